/*
 * Binds R.layout.new_friend_item_layout: bind resolves eight required views under a LinearLayout
 * root and keeps them in final fields. These include add and refund TextViews, a delete image, a
 * RoundedImageView header and a checking image. inflate builds the tree and passes it to bind. The
 * first id not found aborts with a NullPointerException naming its resource, and a root of another
 * type fails the final cast.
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
import com.work.mizhi.widget.roundimg.RoundedImageView;

public final class NewFriendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final ImageView deleteImg;

  /**
   * Declared as the app's RoundedImageView, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView headerImg;

  @NonNull
  public final ImageView isCheckingImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView refundBtn;

  private NewFriendItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull ImageView deleteImg, @NonNull RoundedImageView headerImg,
      @NonNull ImageView isCheckingImg, @NonNull LinearLayout ll, @NonNull TextView nickNameText,
      @NonNull TextView positionText, @NonNull TextView refundBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.deleteImg = deleteImg;
    this.headerImg = headerImg;
    this.isCheckingImg = isCheckingImg;
    this.ll = ll;
    this.nickNameText = nickNameText;
    this.positionText = positionText;
    this.refundBtn = refundBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFriendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFriendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with the parent only supplying layout params, so one call
    // serves both a standalone inflate and one that attaches through addView below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.new_friend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFriendItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are absent only the first one in this
      // sequence is named in the exception.
      id = R.id.add_btn;
      TextView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.header_img;
      RoundedImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.is_checking_img;
      ImageView isCheckingImg = rootView.findViewById(id);
      if (isCheckingImg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.nick_name_text;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.refund_btn;
      TextView refundBtn = rootView.findViewById(id);
      if (refundBtn == null) {
        break missingId;
      }

      // The argument order must match the private constructor exactly. Several parameters share
      // the TextView and ImageView types, so a swapped pair would still compile and bind the wrong
      // views.
      return new NewFriendItemLayoutBinding((LinearLayout) rootView, addBtn, deleteImg, headerImg,
          isCheckingImg, ll, nickNameText, positionText, refundBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
