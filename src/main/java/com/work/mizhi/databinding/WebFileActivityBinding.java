/*
 * Binds a layout whose root is a RelativeLayout and exposes that root twice, as getRoot() and as
 * rlRoot. bind does no ID lookup, so it fails only on a null view or a root of another type.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class WebFileActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  private WebFileActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_file_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebFileActivityBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and yield a binding whose root and rlRoot are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlRoot is the same object as rootView; a root that is not a RelativeLayout throws
    // ClassCastException.
    RelativeLayout rlRoot = (RelativeLayout) rootView;

    return new WebFileActivityBinding((RelativeLayout) rootView, rlRoot);
  }
}
