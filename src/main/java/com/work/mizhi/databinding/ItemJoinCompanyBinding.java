/*
 * Binds the item_join_company layout. inflate builds the tree and passes its root to bind, which
 * requires iv_join_select and tv_join_title under a ConstraintLayout root and stores them as
 * ivJoinSelect and tvJoinTitle. A missing id throws NullPointerException naming it, and a
 * different root type throws ClassCastException.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ItemJoinCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the snake_case id iv_join_select. Renaming that id in the layout breaks the lookup
   * in bind.
   */
  @NonNull
  public final ImageView ivJoinSelect;

  @NonNull
  public final TextView tvJoinTitle;

  /**
   * Only bind calls this constructor, and only after both lookups have succeeded.
   */
  private ItemJoinCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivJoinSelect,
      @NonNull TextView tvJoinTitle) {
    this.rootView = rootView;
    this.ivJoinSelect = ivJoinSelect;
    this.tvJoinTitle = tvJoinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the row is not attached and is inflated without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root rather than the parent because attachToParent is always false here.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_join_company, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Two lookups in order. If iv_join_select is missing, tv_join_title is never searched and the
    // message names iv_join_select.
    missingId: {
      id = R.id.iv_join_select;
      ImageView ivJoinSelect = rootView.findViewById(id);
      if (ivJoinSelect == null) {
        break missingId;
      }

      id = R.id.tv_join_title;
      TextView tvJoinTitle = rootView.findViewById(id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      return new ItemJoinCompanyBinding((ConstraintLayout) rootView, ivJoinSelect, tvJoinTitle);
    }
    // The message shows the layout's snake_case resource name, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
