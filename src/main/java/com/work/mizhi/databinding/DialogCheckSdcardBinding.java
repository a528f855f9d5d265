/*
 * Binds dialog_check_sdcard, whose RelativeLayout root holds two Buttons, cancelText and
 * confirmText, and two TextViews, verifyCodeEdit and verifyImage. inflate produces the tree and
 * passes it to bind. bind checks all four ids in order before the private constructor stores them,
 * so a returned binding always exposes non-null views of these static types.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class DialogCheckSdcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelText;

  @NonNull
  public final Button confirmText;

  /**
   * Declared as TextView, and bind assigns the lookup to this type. The view with id
   * verify_code_edit must therefore be a TextView or a subclass, or the implicit cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView verifyCodeEdit;

  @NonNull
  public final TextView verifyImage;

  private DialogCheckSdcardBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelText,
      @NonNull Button confirmText, @NonNull TextView verifyCodeEdit, @NonNull TextView verifyImage) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.verifyCodeEdit = verifyCodeEdit;
    this.verifyImage = verifyImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckSdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckSdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent's layout params here. The addView below performs the
    // attachment for a true flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_sdcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckSdcardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order cancel_text, confirm_text, verify_code_edit, verify_image. If, say,
      // confirm_text and verify_image are both absent, the exception names confirm_text.
      id = R.id.cancel_text;
      Button cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      Button confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.verify_code_edit;
      TextView verifyCodeEdit = rootView.findViewById(id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.verify_image;
      TextView verifyImage = rootView.findViewById(id);
      if (verifyImage == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; a root of another type fails this cast after all
      // four lookups succeed.
      return new DialogCheckSdcardBinding((RelativeLayout) rootView, cancelText, confirmText,
          verifyCodeEdit, verifyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
