/*
 * Binds an empty-state layout whose root is a LinearLayout holding a tip TextView. inflate builds
 * the tree, optionally attaches it to a parent, and passes it to bind. bind needs only tipText to
 * be found and throws otherwise.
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

public final class ViewEmptyCgxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView tipText;

  private ViewEmptyCgxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCgxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCgxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView attaches it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_cgx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCgxBinding bind(@NonNull View rootView) {
    // emptyView is the root itself, cast rather than looked up, so emptyView and getRoot() are the
    // same object. A root that is not a LinearLayout throws ClassCastException.
    LinearLayout emptyView = (LinearLayout) rootView;

    int id = R.id.tipText;
    TextView tipText = rootView.findViewById(id);
    if (tipText == null) {
      // getResourceName turns the numeric ID into its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewEmptyCgxBinding((LinearLayout) rootView, emptyView, tipText);
  }
}
