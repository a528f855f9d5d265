/*
 * Binds main_activity_layout, exposing its JPTabBar and NoScrollViewPager under a RelativeLayout
 * root. bind requires both children and throws a NullPointerException that names the first one
 * missing.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jpeng.jptabbar.JPTabBar;
import com.work.mizhi.R;
import com.work.mizhi.widget.NoScrollViewPager;

public final class MainActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JPTabBar tabbar;

  @NonNull
  public final NoScrollViewPager viewPager;

  private MainActivityLayoutBinding(@NonNull RelativeLayout rootView, @NonNull JPTabBar tabbar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabbar = tabbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params, and attachment is handled explicitly below.
    View root = inflater.inflate(R.layout.main_activity_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityLayoutBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup, so the failure message can name it.
    int id;
    missingId: {
      id = R.id.tabbar;
      // tabbar is checked before view_pager. If both are missing, only tabbar is reported.
      JPTabBar tabbar = rootView.findViewById(id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after both children are confirmed.
      return new MainActivityLayoutBinding((RelativeLayout) rootView, tabbar, viewPager);
    }
    // Reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
