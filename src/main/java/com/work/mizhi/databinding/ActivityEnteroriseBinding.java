/*
 * Gives typed access to the views of layout activity_enterorise: a LinearLayout root holding two
 * RecyclerViews, a NestedScrollView and a TextView. Both inflate overloads end in bind. bind looks
 * up the four views in a fixed order, stops at the first one that is missing, and builds the
 * binding only when all four are present.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityEnteroriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * The type is NestedScrollView, so the view in the layout must be that class or a subclass of
   * it. Otherwise bind's cast fails.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCenterName;

  /**
   * The constructor is private, so bind builds every instance. It stores the four views with no
   * checks of its own.
   */
  private ActivityEnteroriseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCenterName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
    this.tvCenterName = tvCenterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnteroriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnteroriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_enterorise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnteroriseBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findViewById searches every descendant, so the two RecyclerViews can sit inside the
      // NestedScrollView and still be found.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCenterName;
      TextView tvCenterName = (TextView) rootView.findViewById(id);
      if (tvCenterName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout. A layout with another root type throws
      // ClassCastException here.
      return new ActivityEnteroriseBinding((LinearLayout) rootView, recyclerView, recyclerView2,
          scrollView, tvCenterName);
    }
    // For example, if recyclerView is found but recyclerView2 is not, the break leaves id at
    // R.id.recyclerView2, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
