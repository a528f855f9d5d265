/*
 * Binds the activity_new_enterprise layout to typed fields. inflate builds the tree without
 * attaching it, optionally adds it to a parent, then bind checks for the side bar, the enterprise
 * list and the sticky header in that order before calling the private constructor. Only bind calls
 * that constructor, so every public field holds a found view.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;
import com.work.mizhi.widget.SideBarView;

public final class ActivityNewEnterpriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SideBarView iMSideBarView;

  @NonNull
  public final RecyclerView rvEnterprise;

  @NonNull
  public final TextView tvStickyHead;

  private ActivityNewEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull SideBarView iMSideBarView, @NonNull RecyclerView rvEnterprise,
      @NonNull TextView tvStickyHead) {
    this.rootView = rootView;
    this.iMSideBarView = iMSideBarView;
    this.rvEnterprise = rvEnterprise;
    this.tvStickyHead = tvStickyHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only lends layout parameters to the root here; adding it
    // afterwards keeps bind working on the layout's own root rather than on the parent. Passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEnterpriseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iMSideBarView;
      SideBarView iMSideBarView = (SideBarView) rootView.findViewById(id);
      if (iMSideBarView == null) {
        break missingId;
      }

      id = R.id.rv_enterprise;
      RecyclerView rvEnterprise = (RecyclerView) rootView.findViewById(id);
      if (rvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_sticky_head;
      TextView tvStickyHead = (TextView) rootView.findViewById(id);
      if (tvStickyHead == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException before
      // any binding is returned.
      return new ActivityNewEnterpriseBinding((RelativeLayout) rootView, iMSideBarView,
          rvEnterprise, tvStickyHead);
    }
    // The local String shares the label's name, which Java allows because labels have their own
    // namespace; getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
