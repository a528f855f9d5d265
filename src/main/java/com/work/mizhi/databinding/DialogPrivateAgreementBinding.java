/*
 * Provides typed access to the dialog_private_agreement layout: a LinearLayout root with the
 * TextViews completeAgreement, dialogContent, mOk and mRefuseApp. Each inflate overload builds the
 * tree and passes its root to bind. bind looks the four up by ID and either stores them through
 * the private constructor or throws naming the first missing ID. getRoot returns the root for
 * display.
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

public final class DialogPrivateAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeAgreement;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mRefuseApp;

  /**
   * Private, so the only way to get an instance is through bind, which has already verified that
   * all four children exist.
   */
  private DialogPrivateAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeAgreement, @NonNull TextView dialogContent, @NonNull TextView mOk,
      @NonNull TextView mRefuseApp) {
    this.rootView = rootView;
    this.completeAgreement = completeAgreement;
    this.dialogContent = dialogContent;
    this.mOk = mOk;
    this.mRefuseApp = mRefuseApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container LayoutParams; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root equal to the layout's
    // own root even when attaching. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_private_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateAgreementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.complete_agreement;
      TextView completeAgreement = rootView.findViewById(id);
      if (completeAgreement == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.mOk;
      TextView mOk = rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      id = R.id.mRefuseApp;
      TextView mRefuseApp = rootView.findViewById(id);
      if (mRefuseApp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogPrivateAgreementBinding((LinearLayout) rootView, completeAgreement,
          dialogContent, mOk, mRefuseApp);
    }
    // id still holds the ID whose lookup returned null. For example, a tree without mOk reports
    // R.id.mOk even though mRefuseApp is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
