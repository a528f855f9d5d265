/*
 * Binds the item_member_recharge layout to one RImageView and six TextViews under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind checks
 * ivBg, tvInvoiceNumber, tvMemberTime, tvPlayMoney, tvPlayMonty, tvRechargeMonth and tvTime in
 * that order. The first id that is absent ends in a NullPointerException carrying its resource
 * name. When all seven are found, the private constructor stores them with the root as public
 * final fields.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RImageView;
import com.work.mizhi.R;

public final class ItemMemberRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RImageView, so the cast in bind throws ClassCastException if the view with id ivBg
   * is a plain ImageView.
   */
  @NonNull
  public final RImageView ivBg;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvMemberTime;

  /**
   * tvPlayMoney and tvPlayMonty are separate ids with separate lookups, so the layout must contain
   * both.
   */
  @NonNull
  public final TextView tvPlayMoney;

  @NonNull
  public final TextView tvPlayMonty;

  @NonNull
  public final TextView tvRechargeMonth;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind reaches this constructor, after all seven lookups have succeeded.
   */
  private ItemMemberRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivBg, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvMemberTime, @NonNull TextView tvPlayMoney,
      @NonNull TextView tvPlayMonty, @NonNull TextView tvRechargeMonth,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvMemberTime = tvMemberTime;
    this.tvPlayMoney = tvPlayMoney;
    this.tvPlayMonty = tvPlayMonty;
    this.tvRechargeMonth = tvRechargeMonth;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root for bind. Attaching is done on the next step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_member_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup. For example, if tvPlayMoney exists but tvPlayMonty does not,
    // the fifth lookup breaks with id set to tvPlayMonty, and tvRechargeMonth and tvTime are never
    // searched.
    missingId: {
      id = R.id.ivBg;
      RImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumber;
      TextView tvInvoiceNumber = rootView.findViewById(id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvMemberTime;
      TextView tvMemberTime = rootView.findViewById(id);
      if (tvMemberTime == null) {
        break missingId;
      }

      id = R.id.tvPlayMoney;
      TextView tvPlayMoney = rootView.findViewById(id);
      if (tvPlayMoney == null) {
        break missingId;
      }

      id = R.id.tvPlayMonty;
      TextView tvPlayMonty = rootView.findViewById(id);
      if (tvPlayMonty == null) {
        break missingId;
      }

      id = R.id.tvRechargeMonth;
      TextView tvRechargeMonth = rootView.findViewById(id);
      if (tvRechargeMonth == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // seven children were found.
      return new ItemMemberRechargeBinding((ConstraintLayout) rootView, ivBg, tvInvoiceNumber,
          tvMemberTime, tvPlayMoney, tvPlayMonty, tvRechargeMonth, tvTime);
    }
    // Turns the failing id into its resource name so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
