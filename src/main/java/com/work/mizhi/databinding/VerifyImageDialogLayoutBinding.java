/*
 * Binds the verification-image dialog layout. inflate builds the view tree and passes it to bind,
 * which looks up two buttons, a text field and an image by ID and keeps them in final fields.
 * Callers then use those fields and getRoot() without looking up any views again.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class VerifyImageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelText;

  @NonNull
  public final Button confirmText;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final ImageView verifyImage;

  private VerifyImageDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelText, @NonNull Button confirmText, @NonNull EditText verifyCodeEdit,
      @NonNull ImageView verifyImage) {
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
  public static VerifyImageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no container layout params and is not attached; the
    // caller adds getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyImageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for that parent without
    // attaching the view. Attachment happens only in addView below, so attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.verify_image_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyImageDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so after a break it holds the ID of the missing view. For
    // example, if confirm_text is absent, cancel_text has already passed and the message names
    // confirm_text.
    missingId: {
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
      EditText verifyCodeEdit = rootView.findViewById(id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.verify_image;
      ImageView verifyImage = rootView.findViewById(id);
      if (verifyImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new VerifyImageDialogLayoutBinding((RelativeLayout) rootView, cancelText, confirmText,
          verifyCodeEdit, verifyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
