/*
 * Binds the fragment_friends layout, a RelativeLayout root with a side bar, an empty-state layout,
 * a linkage view, a refresh layout, a list and two text views. inflate builds the tree and passes
 * it to bind. bind looks up all seven children by id in a fixed order and fails on the first
 * absent one.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;
import com.work.mizhi.widget.LinkageView;
import com.work.mizhi.widget.SideBarView;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SideBarView iMSideBarView;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final LinkageView linkageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvStickyHead;

  private FragmentFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull SideBarView iMSideBarView, @NonNull LinearLayout layoutNotData,
      @NonNull LinkageView linkageView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFriends, @NonNull TextView tipText, @NonNull TextView tvStickyHead) {
    this.rootView = rootView;
    this.iMSideBarView = iMSideBarView;
    this.layoutNotData = layoutNotData;
    this.linkageView = linkageView;
    this.refreshLayout = refreshLayout;
    this.rvFriends = rvFriends;
    this.tipText = tipText;
    this.tvStickyHead = tvStickyHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params without adding
    // it. The manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id to id, so after a break id names the missing view. If the
    // list and the tip text are both absent, only the list's id is reported, because it is
    // searched first.
    missingId: {
      id = R.id.iMSideBarView;
      SideBarView iMSideBarView = rootView.findViewById(id);
      if (iMSideBarView == null) {
        break missingId;
      }

      id = R.id.layoutNotData;
      LinearLayout layoutNotData = rootView.findViewById(id);
      if (layoutNotData == null) {
        break missingId;
      }

      id = R.id.linkageView;
      LinkageView linkageView = rootView.findViewById(id);
      if (linkageView == null) {
        break missingId;
      }

      // This layout names the refresh view refresh_layout, unlike the refreshLayout id used by the
      // other bindings here, so lookups copied between bindings must keep this id.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFriends;
      RecyclerView rvFriends = rootView.findViewById(id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_sticky_head;
      TextView tvStickyHead = rootView.findViewById(id);
      if (tvStickyHead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws a ClassCastException here.
      return new FragmentFriendsBinding((RelativeLayout) rootView, iMSideBarView, layoutNotData,
          linkageView, refreshLayout, rvFriends, tipText, tvStickyHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
