/*
 * Wraps the fragment_sj layout: a FrameLayout root holding a LinkageView, a RecyclerView and a
 * SmartRefreshLayout, each exposed as a non-null public field. inflate creates the hierarchy and
 * hands it to bind. bind finds the three children by id in order and constructs the holder only
 * when all are present. Otherwise it throws with the missing id's resource name.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;
import com.work.mizhi.widget.LinkageView;

public final class FragmentSjBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinkageView linkageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSjBinding(@NonNull FrameLayout rootView, @NonNull LinkageView linkageView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.linkageView = linkageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching below keeps the returned view the
    // layout's own top view rather than the parent, which bind requires for its FrameLayout cast.
    View root = inflater.inflate(R.layout.fragment_sj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSjBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.linkageView;
      LinkageView linkageView = rootView.findViewById(id);
      if (linkageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Example: if linkageView is found but recyclerView is not, id is R.id.recyclerView when the
      // block breaks, and refreshLayout is never searched.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If the layout's top element is not a FrameLayout, this cast throws ClassCastException
      // rather than the missing-view error.
      return new FragmentSjBinding((FrameLayout) rootView, linkageView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
