/*
 * Turns the change-background layout into a holder of typed references to three `TextView`s under
 * a `LinearLayout` root. `inflate` loads `R.layout.activity_changebgwall` and passes the root to
 * `bind`, which checks each id and builds the immutable holder or throws with the first missing
 * id.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityChangebgwallBinding implements ViewBinding {
  /**
   * Top of the layout, returned by `getRoot`; `bind` casts the given root to this type.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView pyzTxt;

  @NonNull public final TextView xcTxt;

  @NonNull public final TextView xtxzTxt;

  private ActivityChangebgwallBinding(@NonNull LinearLayout rootView, @NonNull TextView pyzTxt,
      @NonNull TextView xcTxt, @NonNull TextView xtxzTxt) {
    this.rootView = rootView;
    this.pyzTxt = pyzTxt;
    this.xcTxt = xcTxt;
    this.xtxzTxt = xtxzTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangebgwallBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload leaves the root's layout attributes unresolved and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangebgwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so `bind` receives it directly. Attaching requires a non-null
    // `parent`.
    View root = inflater.inflate(R.layout.activity_changebgwall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangebgwallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The three lookups stop at the first null. For example, if only `xtxzTxt` is absent, `id`
    // ends as `R.id.xtxzTxt`.
    missingId: {
      id = R.id.pyzTxt;
      TextView pyzTxt = rootView.findViewById(id);
      if (pyzTxt == null) {
        break missingId;
      }

      id = R.id.xcTxt;
      TextView xcTxt = rootView.findViewById(id);
      if (xcTxt == null) {
        break missingId;
      }

      id = R.id.xtxzTxt;
      TextView xtxzTxt = rootView.findViewById(id);
      if (xtxzTxt == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the root element is not a `LinearLayout`.
      return new ActivityChangebgwallBinding((LinearLayout) rootView, pyzTxt, xcTxt, xtxzTxt);
    }
    // Resolves the int id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
