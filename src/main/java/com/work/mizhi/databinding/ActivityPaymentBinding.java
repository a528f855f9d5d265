/*
 * Binds the two LinearLayout rows of the activity_payment layout. inflate builds the tree and
 * calls bind, bind requires both rows to be present and then builds the instance, and getRoot
 * hands back the root LinearLayout.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changepsdView;

  @NonNull
  public final LinearLayout forgetpsdView;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changepsdView, @NonNull LinearLayout forgetpsdView) {
    this.rootView = rootView;
    this.changepsdView = changepsdView;
    this.forgetpsdView = forgetpsdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind always receives it; when attachToParent is true it is
    // added to the parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If changepsdView is missing, the first break fires and forgetpsdView is never looked up, so
    // the error names only changepsdView.
    missingId: {
      id = R.id.changepsdView;
      LinearLayout changepsdView = (LinearLayout) rootView.findViewById(id);
      if (changepsdView == null) {
        break missingId;
      }

      id = R.id.forgetpsdView;
      LinearLayout forgetpsdView = (LinearLayout) rootView.findViewById(id);
      if (forgetpsdView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPaymentBinding((LinearLayout) rootView, changepsdView, forgetpsdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
