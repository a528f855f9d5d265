/*
 * Binds the dialog_bottom layout, a LinearLayout containing three TextViews stored as cancleTxt,
 * contentTxt and sureTxt. Inflation and binding are split so the same bind step serves both
 * freshly inflated trees and views obtained elsewhere. bind checks the three ids in order and
 * either returns a fully populated instance or throws.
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

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTxt;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TextView sureTxt;

  private DialogBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTxt,
      @NonNull TextView contentTxt, @NonNull TextView sureTxt) {
    this.rootView = rootView;
    this.cancleTxt = cancleTxt;
    this.contentTxt = contentTxt;
    this.sureTxt = sureTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. addView below attaches it only for a true flag,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any null lookup jumps past the return to the throw, with id still holding that view's id;
    // none of the later lookups run.
    missingId: {
      id = R.id.cancleTxt;
      TextView cancleTxt = rootView.findViewById(id);
      if (cancleTxt == null) {
        break missingId;
      }

      id = R.id.contentTxt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.sureTxt;
      TextView sureTxt = rootView.findViewById(id);
      if (sureTxt == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; otherwise a ClassCastException is thrown here
      // after all three lookups passed.
      return new DialogBottomBinding((LinearLayout) rootView, cancleTxt, contentTxt, sureTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
