/*
 * Turns the bill-details layout into a holder of typed references to two parallel sets of views.
 * Each set has a `LinearLayout`, a `RecyclerView`, a `SmartRefreshLayout` from the SmartRefresh
 * library, a `TextView` and a plain `View`. `inflate` loads `R.layout.activity_billdetails` and
 * passes the root to `bind`. `bind` checks all ten children before the final-field holder is
 * built, or throws naming the first id not found.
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

public final class ActivityBilldetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned as-is by `getRoot`; `bind` casts the supplied root to
   * `LinearLayout`.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout layoutView1;

  @NonNull public final LinearLayout layoutView2;

  /**
   * First list; unlike its companion `recyclerView2` and the other paired fields, its name carries
   * no 1 suffix, and it is bound from id `recyclerView`.
   */
  @NonNull public final RecyclerView recyclerView;

  @NonNull public final RecyclerView recyclerView2;

  /**
   * Typed as the library's `SmartRefreshLayout`, so the XML element with this id must be that
   * class or a subclass.
   */
  @NonNull public final SmartRefreshLayout refreshLayout1;

  @NonNull public final SmartRefreshLayout refreshLayout2;

  @NonNull public final TextView text1;

  @NonNull public final TextView text2;

  /**
   * Declared as plain `View`, so any widget type with id `view1` satisfies the lookup; callers get
   * only base `View` methods without a cast.
   */
  @NonNull public final View view1;

  @NonNull public final View view2;

  /**
   * Private; every instance comes from `bind` with all ten views already confirmed non-null.
   */
  private ActivityBilldetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutView1, @NonNull LinearLayout layoutView2,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull SmartRefreshLayout refreshLayout1, @NonNull SmartRefreshLayout refreshLayout2,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.layoutView1 = layoutView1;
    this.layoutView2 = layoutView2;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout1 = refreshLayout1;
    this.refreshLayout2 = refreshLayout2;
    this.text1 = text1;
    this.text2 = text2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBilldetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches, so `bind` works on the layout's own root. When `attachToParent`
    // is true, `parent` must be non-null because `addView` is invoked on it.
    View root = inflater.inflate(R.layout.activity_billdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBilldetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Ten lookups run in the order shown and the first null stops them. For example, if
    // `refreshLayout2` is missing, the first five succeed and the remaining four are never
    // searched.
    missingId: {
      id = R.id.layoutView1;
      LinearLayout layoutView1 = rootView.findViewById(id);
      if (layoutView1 == null) {
        break missingId;
      }

      id = R.id.layoutView2;
      LinearLayout layoutView2 = rootView.findViewById(id);
      if (layoutView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout1;
      // `findViewById` is generic, so a view with this id of a different class would fail with
      // `ClassCastException` on assignment rather than reach the null check.
      SmartRefreshLayout refreshLayout1 = rootView.findViewById(id);
      if (refreshLayout1 == null) {
        break missingId;
      }

      id = R.id.refreshLayout2;
      SmartRefreshLayout refreshLayout2 = rootView.findViewById(id);
      if (refreshLayout2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.view1;
      // Any view type matches here, so this check fails only when the id is absent altogether.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast throws `ClassCastException` if the layout's top element is not a
      // `LinearLayout`.
      return new ActivityBilldetailsBinding((LinearLayout) rootView, layoutView1, layoutView2,
          recyclerView, recyclerView2, refreshLayout1, refreshLayout2, text1, text2, view1, view2);
    }
    // Converts the id to a readable name such as "com.work.mizhi:id/text2" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
