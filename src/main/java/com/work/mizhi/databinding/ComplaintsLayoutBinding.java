/*
 * Wraps the complaints_layout view tree in one object whose public final fields give typed access
 * to eight named child views: two Buttons, a TextView, an EditText, a RecyclerView, an ImageView
 * and two nested layouts. inflate creates the tree and hands it to bind, and bind can also be
 * called on a tree inflated elsewhere. The fields are set once in the private constructor, which
 * bind calls only after every lookup has succeeded.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ComplaintsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView complaintCountText;

  @NonNull
  public final EditText complaintEdit;

  @NonNull
  public final RecyclerView complaintImgRecycler;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView downImg;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final RelativeLayout selectComplaintLayout;

  private ComplaintsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView complaintCountText, @NonNull EditText complaintEdit,
      @NonNull RecyclerView complaintImgRecycler, @NonNull Button confirmBtn,
      @NonNull ImageView downImg, @NonNull LinearLayout optionLayout,
      @NonNull RelativeLayout selectComplaintLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.complaintCountText = complaintCountText;
    this.complaintEdit = complaintEdit;
    this.complaintImgRecycler = complaintImgRecycler;
    this.confirmBtn = confirmBtn;
    this.downImg = downImg;
    this.optionLayout = optionLayout;
    this.selectComplaintLayout = selectComplaintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout attributes produce
    // no layout params, and the view comes back unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it only reads layout params from parent.
    // Attachment happens through addView below, and only when the caller asks for it, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.complaints_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order and stop at the first null, so the exception names only that
    // id. For example, if both cancel_btn and confirm_btn are absent, the message reports
    // cancel_btn and the later checks never run.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.complaint_count_text;
      TextView complaintCountText = rootView.findViewById(id);
      if (complaintCountText == null) {
        break missingId;
      }

      id = R.id.complaint_edit;
      EditText complaintEdit = rootView.findViewById(id);
      if (complaintEdit == null) {
        break missingId;
      }

      id = R.id.complaint_img_recycler;
      RecyclerView complaintImgRecycler = rootView.findViewById(id);
      if (complaintImgRecycler == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.down_img;
      ImageView downImg = rootView.findViewById(id);
      if (downImg == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = rootView.findViewById(id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.select_complaint_layout;
      RelativeLayout selectComplaintLayout = rootView.findViewById(id);
      if (selectComplaintLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type passed to
      // bind raises ClassCastException here, after all eight lookups have passed.
      return new ComplaintsLayoutBinding((LinearLayout) rootView, cancelBtn, complaintCountText,
          complaintEdit, complaintImgRecycler, confirmBtn, downImg, optionLayout,
          selectComplaintLayout);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable. id always holds the id that failed, because it is reassigned before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
