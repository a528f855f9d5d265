/*
 * Binds a LinearLayout-rooted tree that combines a custom CharIndexView and LinkageView with a
 * SmartRefreshLayout, a RecyclerView and a TextView, all required. Construction runs inflate then
 * bind, or bind alone on an existing tree; bind checks the five IDs in field order and stops at
 * the first that is absent. The fields are final, so a binding never changes which views it points
 * to; pointing at a new tree means calling bind again.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;
import com.work.mizhi.widget.IndexesRecycleview.CharIndexView;
import com.work.mizhi.widget.LinkageView;

public final class ActivityMorefriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the custom CharIndexView type, so the view under R.id.iv_main must be that class
   * or a subclass.
   */
  @NonNull
  public final CharIndexView ivMain;

  @NonNull
  public final LinkageView linkageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvIndex;

  private ActivityMorefriendsBinding(@NonNull LinearLayout rootView, @NonNull CharIndexView ivMain,
      @NonNull LinkageView linkageView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMain, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.linkageView = linkageView;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorefriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorefriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which keeps the return value the layout
    // root so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_morefriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorefriendsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv_main;
      // findViewById is generic, so assigning to CharIndexView inserts a cast: a view of another
      // class under this ID raises ClassCastException here instead of reaching the null check.
      CharIndexView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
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

      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      // Each lookup walks the tree again, so bind is best called once per tree with the binding
      // kept for later use.
      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ActivityMorefriendsBinding((LinearLayout) rootView, ivMain, linkageView,
          refreshLayout, rvMain, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
