/*
 * Binds R.layout.apply_friend_layout, exposing a button, a RoundedImageView, a plain ImageView and
 * four text views as final fields. Inflation always ends in bind, which looks up the seven ids in
 * alphabetical order and returns a binding only when all are found. The first missing id is
 * reported through a NullPointerException built from its resource name, so an instance never holds
 * a null field.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;
import com.work.mizhi.widget.roundimg.RoundedImageView;

public final class ApplyFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyFriendBtn;

  @NonNull
  public final TextView followIndustryRelationText;

  /**
   * Typed as the project's RoundedImageView, so the view at R.id.header_img must be that class or
   * a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundedImageView headerImg;

  @NonNull
  public final TextView industryRelationText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ImageView userTypeImg;

  /**
   * Argument order matches the lookup order in bind; the constructor is private, so instances come
   * only from bind.
   */
  private ApplyFriendLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button applyFriendBtn,
      @NonNull TextView followIndustryRelationText, @NonNull RoundedImageView headerImg,
      @NonNull TextView industryRelationText, @NonNull TextView nickNameText,
      @NonNull TextView positionText, @NonNull ImageView userTypeImg) {
    this.rootView = rootView;
    this.applyFriendBtn = applyFriendBtn;
    this.followIndustryRelationText = followIndustryRelationText;
    this.headerImg = headerImg;
    this.industryRelationText = industryRelationText;
    this.nickNameText = nickNameText;
    this.positionText = positionText;
    this.userTypeImg = userTypeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the inflated root rather than parent itself.
    View root = inflater.inflate(R.layout.apply_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyFriendLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup first stores its id and then breaks out on null, so the throw below always has
    // the id of the view that failed.
    missingId: {
      id = R.id.apply_friend_btn;
      Button applyFriendBtn = rootView.findViewById(id);
      if (applyFriendBtn == null) {
        break missingId;
      }

      id = R.id.follow_industry_relation_text;
      TextView followIndustryRelationText = rootView.findViewById(id);
      if (followIndustryRelationText == null) {
        break missingId;
      }

      id = R.id.header_img;
      RoundedImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.industry_relation_text;
      TextView industryRelationText = rootView.findViewById(id);
      if (industryRelationText == null) {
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

      id = R.id.user_type_img;
      ImageView userTypeImg = rootView.findViewById(id);
      if (userTypeImg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast still requires the layout root to
      // be a LinearLayout.
      return new ApplyFriendLayoutBinding((LinearLayout) rootView, applyFriendBtn,
          followIndustryRelationText, headerImg, industryRelationText, nickNameText, positionText,
          userTypeImg);
    }
    // For instance, a layout lacking position_text passes the first five checks and breaks at the
    // sixth with id set to R.id.position_text. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
