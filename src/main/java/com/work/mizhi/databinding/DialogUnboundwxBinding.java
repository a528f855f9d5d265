/*
 * Gives typed access to the dialog_unboundwx layout: three TextViews, cancelTxt, titleTxt and
 * unboundTxt, under a LinearLayout root. Inflation returns the layout root, attached to the parent
 * only when asked, and bind resolves the three IDs in that order. The first lookup that returns
 * null ends the search, and its resource name goes into the thrown NullPointerException. Otherwise
 * all three views and the root are stored in final fields.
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

public final class DialogUnboundwxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView unboundTxt;

  private DialogUnboundwxBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTxt,
      @NonNull TextView titleTxt, @NonNull TextView unboundTxt) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.titleTxt = titleTxt;
    this.unboundTxt = unboundTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnboundwxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnboundwxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the inflater returns the new root; the
    // parent is still used for its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_unboundwx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnboundwxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancelTxt;
      TextView cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.unboundTxt;
      TextView unboundTxt = rootView.findViewById(id);
      if (unboundTxt == null) {
        break missingId;
      }

      return new DialogUnboundwxBinding((LinearLayout) rootView, cancelTxt, titleTxt, unboundTxt);
    }
    // For example, if titleTxt is absent, id was last set to R.id.titleTxt and unboundTxt is never
    // looked up, so the message names titleTxt's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
