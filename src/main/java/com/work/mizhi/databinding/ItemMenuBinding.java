/*
 * Holds the views of one inflated item_menu row: a LinearLayout root with two ImageViews and a
 * TextView, exposed as final fields. The inflate overloads inflate the layout, optionally add it
 * to a parent, and pass it to bind. bind resolves each child by ID and throws if any is absent. It
 * matches the item_menu1 binding except that no videoiconImg view is looked up.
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

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appStoreImg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView txtnum;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView appStoreImg,
      @NonNull ImageView ivDelete, @NonNull TextView txtnum) {
    this.rootView = rootView;
    this.appStoreImg = appStoreImg;
    this.ivDelete = ivDelete;
    this.txtnum = txtnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.app_store_img;
      ImageView appStoreImg = rootView.findViewById(id);
      if (appStoreImg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.txtnum;
      TextView txtnum = rootView.findViewById(id);
      if (txtnum == null) {
        break missingId;
      }

      return new ItemMenuBinding((LinearLayout) rootView, appStoreImg, ivDelete, txtnum);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, if txtnum
    // is absent, the message ends with its resource name in package:id/txtnum form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
