/*
 * Holds the views of one inflated item_other_sj row, whose root is an RConstraintLayout rather
 * than a LinearLayout. Ten children are exposed as final fields: four ImageViews, an RImageView,
 * an RLinearLayout and four TextViews. The inflate overloads inflate the layout and pass it to
 * bind, which finds each child by ID in declaration order. The binding is constructed only when
 * all ten are present, and the first absent one ends the search with a NullPointerException naming
 * its resource.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.work.mizhi.R;

public final class ItemOtherSjBinding implements ViewBinding {
  /**
   * Typed as RConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivCi;

  @NonNull
  public final ImageView ivGong;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RImageView ivPicture;

  @NonNull
  public final ImageView ivXu;

  @NonNull
  public final RLinearLayout rlNotPicture;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOtherSjBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView ivCi,
      @NonNull ImageView ivGong, @NonNull ImageView ivMore, @NonNull RImageView ivPicture,
      @NonNull ImageView ivXu, @NonNull RLinearLayout rlNotPicture, @NonNull TextView tvAddress,
      @NonNull TextView tvService, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCi = ivCi;
    this.ivGong = ivGong;
    this.ivMore = ivMore;
    this.ivPicture = ivPicture;
    this.ivXu = ivXu;
    this.rlNotPicture = rlNotPicture;
    this.tvAddress = tvAddress;
    this.tvService = tvService;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherSjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachment happens below. With attachToParent true,
    // a null parent would make addView throw.
    View root = inflater.inflate(R.layout.item_other_sj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherSjBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivCi;
      ImageView ivCi = rootView.findViewById(id);
      if (ivCi == null) {
        break missingId;
      }

      id = R.id.ivGong;
      ImageView ivGong = rootView.findViewById(id);
      if (ivGong == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      // The RImageView and RLinearLayout lookups depend on the layout declaring those views with
      // compatible classes, since the generic findViewById result is cast on assignment.
      RImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivXu;
      ImageView ivXu = rootView.findViewById(id);
      if (ivXu == null) {
        break missingId;
      }

      id = R.id.rlNotPicture;
      RLinearLayout rlNotPicture = rootView.findViewById(id);
      if (rlNotPicture == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not an RConstraintLayout fails this cast with ClassCastException, even when
      // every child was found.
      return new ItemOtherSjBinding((RConstraintLayout) rootView, ivCi, ivGong, ivMore, ivPicture,
          ivXu, rlNotPicture, tvAddress, tvService, tvTime, tvTitle);
    }
    // Example: with ivXu missing, id is R.id.ivXu here, and the rlNotPicture through tvTitle
    // lookups were never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
