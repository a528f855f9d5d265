/*
 * Binds the item_link2 layout. inflate builds the tree and passes its root to bind, which requires
 * a single TextView child, tipsTxt, under a LinearLayout root. A missing tipsTxt throws
 * NullPointerException naming it, and any other root type throws ClassCastException.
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

public final class ItemLink2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on any constructed instance, because bind only constructs after finding it.
   */
  @NonNull
  public final TextView tipsTxt;

  private ItemLink2Binding(@NonNull LinearLayout rootView, @NonNull TextView tipsTxt) {
    this.rootView = rootView;
    this.tipsTxt = tipsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLink2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLink2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the row root. The real attach
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_link2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLink2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup, a break here always means tipsTxt is absent.
    missingId: {
      id = R.id.tipsTxt;
      TextView tipsTxt = rootView.findViewById(id);
      if (tipsTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLink2Binding((LinearLayout) rootView, tipsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
