/*
 * Wraps the tips_dialog_layout view tree, a RelativeLayout root, in typed fields for two buttons
 * and one text view. inflate builds the tree from R.layout.tips_dialog_layout and passes the root
 * to bind, which checks cancel_text, confirm_text and update_desc_text in that order. A null
 * lookup breaks out to a NullPointerException naming that id. Otherwise the private constructor
 * stores all three, none of them null.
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

public final class TipsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelText;

  @NonNull
  public final Button confirmText;

  @NonNull
  public final TextView updateDescText;

  private TipsDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelText,
      @NonNull Button confirmText, @NonNull TextView updateDescText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.updateDescText = updateDescText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is done separately below,
    // which needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.tips_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_text;
      Button cancelText = (Button) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      Button confirmText = (Button) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.update_desc_text;
      TextView updateDescText = (TextView) rootView.findViewById(id);
      if (updateDescText == null) {
        break missingId;
      }

      return new TipsDialogLayoutBinding((RelativeLayout) rootView, cancelText, confirmText,
          updateDescText);
    }
    // Example: with cancel_text present and confirm_text absent, id holds R.id.confirm_text here,
    // so the message names confirm_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
