/*
 * Holds the views of one inflated item_new_enterprise_num row: a LinearLayout root, an ImageView
 * and two TextViews. bind looks up three children by ID and reuses the root itself as the
 * rlDoctorInfo field, so getRoot and rlDoctorInfo return the same object. Construction succeeds
 * only when all three lookups do. Otherwise a NullPointerException names the first missing ID.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ItemNewEnterpriseNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnterpriseNum;

  @NonNull
  public final LinearLayout rlDoctorInfo;

  @NonNull
  public final TextView tvEnterpriseNum;

  @NonNull
  public final TextView tvTitle;

  private ItemNewEnterpriseNumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnterpriseNum, @NonNull LinearLayout rlDoctorInfo,
      @NonNull TextView tvEnterpriseNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEnterpriseNum = ivEnterpriseNum;
    this.rlDoctorInfo = rlDoctorInfo;
    this.tvEnterpriseNum = tvEnterpriseNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewEnterpriseNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewEnterpriseNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params only. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_new_enterprise_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewEnterpriseNumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_enterprise_num;
      ImageView ivEnterpriseNum = rootView.findViewById(id);
      if (ivEnterpriseNum == null) {
        break missingId;
      }

      // rlDoctorInfo is the root layout itself.
      LinearLayout rlDoctorInfo = (LinearLayout) rootView;

      // rlDoctorInfo needs no lookup or null check, so it can never be the reported ID; the search
      // resumes here with the TextViews.
      id = R.id.tv_enterprise_num;
      TextView tvEnterpriseNum = rootView.findViewById(id);
      if (tvEnterpriseNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rlDoctorInfo.
      return new ItemNewEnterpriseNumBinding((LinearLayout) rootView, ivEnterpriseNum, rlDoctorInfo,
          tvEnterpriseNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
