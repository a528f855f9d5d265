/*
 * Wraps the dialog_recharge layout in a typed holder: a LinearLayout root with closeImg as an
 * ImageView and titleTxt, toCZTxt and wxpayTxt as TextViews. inflate builds the view tree and
 * calls bind. bind resolves the four IDs in order and either returns a holder with all of them or
 * throws for the first one missing. getRoot exposes the root.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class DialogRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView toCZTxt;

  @NonNull
  public final TextView wxpayTxt;

  private DialogRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView titleTxt, @NonNull TextView toCZTxt, @NonNull TextView wxpayTxt) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.titleTxt = titleTxt;
    this.toCZTxt = toCZTxt;
    this.wxpayTxt = wxpayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is detached and has no container LayoutParams until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false only builds LayoutParams; attaching is left to addView so that
    // bind receives the inflated root, not the parent. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.toCZTxt;
      TextView toCZTxt = rootView.findViewById(id);
      if (toCZTxt == null) {
        break missingId;
      }

      id = R.id.wxpayTxt;
      TextView wxpayTxt = rootView.findViewById(id);
      if (wxpayTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogRechargeBinding((LinearLayout) rootView, closeImg, titleTxt, toCZTxt,
          wxpayTxt);
    }
    // Runs only after a break, so id names the first view absent. For example, if toCZTxt is
    // missing, the message names that ID and wxpayTxt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
