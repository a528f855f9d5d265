/*
 * Gives typed access to the views of layout activity_enterprise_list, whose root is a
 * LinearLayout. The layout holds an ImageView, an included layout exposed as a
 * LayoutTitle2Binding, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and hands
 * it to bind. bind checks each id in order, binds the included layout with its own bind, and
 * returns a binding only if every step succeeds.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;

public final class ActivityEnterpriseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * This is a nested binding for the included layout found under ll_top_bar, not a view.
   */
  @NonNull
  public final LayoutTitle2Binding llTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityEnterpriseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull LayoutTitle2Binding llTopBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.llTopBar = llTopBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. The view is added below if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enterprise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseListBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      // The included layout's root is fetched as a plain View. Only its presence is checked before
      // the nested binding takes over.
      View llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }
      // Any exception from LayoutTitle2Binding.bind propagates out of this method, so recyclerView
      // and refreshLayout are not checked in that case.
      LayoutTitle2Binding binding_llTopBar = LayoutTitle2Binding.bind(llTopBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast requires a SmartRefreshLayout under refreshLayout. A different view type there
      // throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is passed to the constructor as llTopBar.
      return new ActivityEnterpriseListBinding((LinearLayout) rootView, backImg, binding_llTopBar,
          recyclerView, refreshLayout);
    }
    // For example, if backImg is present but ll_top_bar is absent, id is R.id.ll_top_bar at the
    // break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
