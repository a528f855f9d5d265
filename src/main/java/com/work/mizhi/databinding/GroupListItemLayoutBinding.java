/*
 * Binds the group_list_item_layout resource: a LinearLayout root that holds a TextView
 * groupNameTxt and an ImageView header_img. Inflation hands the root to bind, which checks
 * groupNameTxt first and then header_img. It builds the binding only when both are present;
 * otherwise it throws a NullPointerException carrying the name of the first ID it could not find.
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

public final class GroupListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupNameTxt;

  @NonNull
  public final ImageView headerImg;

  private GroupListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView groupNameTxt,
      @NonNull ImageView headerImg) {
    this.rootView = rootView;
    this.groupNameTxt = groupNameTxt;
    this.headerImg = headerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root instead of parent. parent only
    // supplies layout params, and addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.group_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.groupNameTxt;
      TextView groupNameTxt = rootView.findViewById(id);
      if (groupNameTxt == null) {
        break missingId;
      }

      // header_img is read as a plain ImageView here, so any ImageView subclass in this layout is
      // accepted.
      id = R.id.header_img;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new GroupListItemLayoutBinding((LinearLayout) rootView, groupNameTxt, headerImg);
    }
    // Worked case: groupNameTxt is present but header_img is not. id then still holds
    // R.id.header_img, and the message ends with its resource name, such as
    // com.work.mizhi:id/header_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
