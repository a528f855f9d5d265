/*
 * Turns a view tree whose root is a RelativeLayout into typed, non-null handles for its title bar,
 * SmartRefreshLayout and RecyclerView. Both inflate overloads funnel into bind, the one place
 * views are resolved, so the fields can be read only after one of these factories returns. If any
 * required view is absent, bind throws rather than return a partly filled object.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;

public final class ActivityMemberRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTitleBarNewBinding layoutTileBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecharge;

  private ActivityMemberRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBarNewBinding layoutTileBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecharge) {
    this.rootView = rootView;
    this.layoutTileBar = layoutTileBar;
    this.refreshLayout = refreshLayout;
    this.rvRecharge = rvRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // parent only supplies layout parameters, and attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.layoutTileBar;
      View layoutTileBar = rootView.findViewById(id);
      if (layoutTileBar == null) {
        break missingId;
      }
      // The title bar's nested binding is built as soon as its view is found, before the later
      // lookups run.
      LayoutTitleBarNewBinding binding_layoutTileBar = LayoutTitleBarNewBinding.bind(layoutTileBar);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRecharge;
      RecyclerView rvRecharge = rootView.findViewById(id);
      if (rvRecharge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityMemberRechargeBinding((RelativeLayout) rootView, binding_layoutTileBar,
          refreshLayout, rvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
