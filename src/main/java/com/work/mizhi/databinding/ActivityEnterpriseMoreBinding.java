/*
 * Wraps the activity_enterprise_more layout as a ViewBinding. The inflate overloads build the view
 * tree from that resource and pass its root to bind, which finds two TextViews, two RecyclerViews
 * and a NestedScrollView by ID and keeps them in final fields. Callers use getRoot as the content
 * view and reach the children through the fields. A binding is constructed only after every lookup
 * succeeds, so no field is ever null.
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

public final class ActivityEnterpriseMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView morenQyTxt;

  @NonNull
  public final TextView morenWzTxt;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityEnterpriseMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView morenQyTxt, @NonNull TextView morenWzTxt,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.morenQyTxt = morenQyTxt;
    this.morenWzTxt = morenWzTxt;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: with no parent the root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while attachment is left to the addView below. For that reason attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, so if both morenQyTxt and scrollView are absent, only morenQyTxt
    // is named in the exception.
    missingId: {
      id = R.id.morenQyTxt;
      TextView morenQyTxt = rootView.findViewById(id);
      if (morenQyTxt == null) {
        break missingId;
      }

      id = R.id.morenWzTxt;
      TextView morenWzTxt = rootView.findViewById(id);
      if (morenWzTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other view type throws
      // ClassCastException here.
      return new ActivityEnterpriseMoreBinding((LinearLayout) rootView, morenQyTxt, morenWzTxt,
          recyclerView1, recyclerView2, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
