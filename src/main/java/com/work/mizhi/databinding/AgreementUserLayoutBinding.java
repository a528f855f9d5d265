/*
 * Binds R.layout.agreement_user_layout with no child fields, keeping only the LinearLayout root
 * that getRoot returns. The inflate overloads and bind behave as in the privacy agreement binding:
 * bind checks for null and casts, with no view lookups.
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

public final class AgreementUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AgreementUserLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementUserLayoutBinding bind(@NonNull View rootView) {
    // This is the only failure bind reports by itself, since there are no required child ids to
    // check; a non-LinearLayout root still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AgreementUserLayoutBinding((LinearLayout) rootView);
  }
}
