/*
 * Binds the fragment_hy layout: a LinearLayout root containing a FrameLayout container, a linkage
 * view and a refresh layout. inflate builds the tree and passes it to bind, which requires all
 * three children and constructs the binding only when each one is found.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;
import com.work.mizhi.widget.LinkageView;

public final class FragmentHyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contactFrameLayout;

  @NonNull
  public final LinkageView linkageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contactFrameLayout, @NonNull LinkageView linkageView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contactFrameLayout = contactFrameLayout;
    this.linkageView = linkageView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching is done by the addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_hy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, linkage view, refresh layout. id is set before each
    // search, so the exception after the block names the first missing one in that order.
    missingId: {
      id = R.id.contact_frameLayout;
      FrameLayout contactFrameLayout = rootView.findViewById(id);
      if (contactFrameLayout == null) {
        break missingId;
      }

      id = R.id.linkageView;
      LinkageView linkageView = rootView.findViewById(id);
      if (linkageView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new FragmentHyBinding((LinearLayout) rootView, contactFrameLayout, linkageView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
