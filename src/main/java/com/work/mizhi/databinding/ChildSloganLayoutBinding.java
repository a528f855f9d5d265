/*
 * Wraps child_slogan_layout, whose binding keeps only its root LinearLayout. inflate inflates the
 * layout, optionally attaches it, and passes the root to bind. With no child lookups, bind can
 * fail only on a null root or on a root that is not a LinearLayout.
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

public final class ChildSloganLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChildSloganLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildSloganLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildSloganLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_slogan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildSloganLayoutBinding bind(@NonNull View rootView) {
    // With no child views to look up, this explicit check is the only guard. A null root fails
    // here with the message rootView instead of passing through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChildSloganLayoutBinding((LinearLayout) rootView);
  }
}
