/*
 * Binds the remark editing layout: inflate builds R.layout.modify_remark_info_layout, and bind
 * finds its confirm Button and EditText under a RelativeLayout root. Either view missing ends
 * binding with a NullPointerException naming its resource.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ModifyRemarkInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText remarkEdit;

  private ModifyRemarkInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmBtn, @NonNull EditText remarkEdit) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.remarkEdit = remarkEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyRemarkInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyRemarkInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modify_remark_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyRemarkInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when both views are missing the exception names confirm_btn, not
      // remark_edit.
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      EditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. A root that is not a RelativeLayout still fails
      // this cast with ClassCastException.
      return new ModifyRemarkInfoLayoutBinding((RelativeLayout) rootView, confirmBtn, remarkEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
