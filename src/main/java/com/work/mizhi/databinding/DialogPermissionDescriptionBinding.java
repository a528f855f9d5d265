/*
 * Gives typed access to the dialog_permission_description layout. Its root is a RelativeLayout
 * holding two Buttons, cancelText and confirmText, and two TextViews, verifyCodeEdit and
 * verifyImage. Both inflate overloads end in bind, which finds the four children by ID in a fixed
 * order and throws on the first one absent. The private constructor then stores them in final
 * fields, and getRoot hands back the RelativeLayout.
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

public final class DialogPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelText;

  @NonNull
  public final Button confirmText;

  /**
   * Declared as TextView, so only TextView members are reachable through this field without a
   * cast, whatever subclass the layout element actually is.
   */
  @NonNull
  public final TextView verifyCodeEdit;

  @NonNull
  public final TextView verifyImage;

  private DialogPermissionDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelText, @NonNull Button confirmText, @NonNull TextView verifyCodeEdit,
      @NonNull TextView verifyImage) {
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
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the layout's own RelativeLayout; parent only
    // contributes LayoutParams. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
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
      TextView verifyCodeEdit = rootView.findViewById(id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.verify_image;
      TextView verifyImage = rootView.findViewById(id);
      if (verifyImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a tree rooted in another view type throws
      // ClassCastException.
      return new DialogPermissionDescriptionBinding((RelativeLayout) rootView, cancelText,
          confirmText, verifyCodeEdit, verifyImage);
    }
    // id holds the last ID tried, which is the missing one. For example, a layout lacking
    // verify_image reaches here with id set to R.id.verify_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
