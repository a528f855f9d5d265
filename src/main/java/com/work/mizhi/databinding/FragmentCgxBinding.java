/*
 * Binds the views of the fragment_cgx layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up five child views by id and returns a
 * binding only when all of them are found; it can also be called on a tree inflated elsewhere.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;
import com.work.mizhi.widget.IndexesRecycleview.CharIndexView;
import com.work.mizhi.widget.LinkageView;

public final class FragmentCgxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private FragmentCgxBinding(@NonNull FrameLayout rootView, @NonNull CharIndexView ivMain,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // suited to that parent without adding it yet. The add happens just below, so a true flag with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_cgx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id on the first view not
    // found. For example, if the index view exists but the linkage view does not, id ends as
    // R.id.linkageView.
    missingId: {
      id = R.id.iv_main;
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

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentCgxBinding((FrameLayout) rootView, ivMain, linkageView, refreshLayout,
          rvMain, tvIndex);
    }
    // The numeric id is turned into its resource name so the message names the missing view; only
    // the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
