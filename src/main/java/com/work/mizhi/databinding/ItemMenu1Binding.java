/*
 * Holds the views of one inflated item_menu1 row: a LinearLayout root with three ImageViews and
 * one TextView, each exposed as a final field. Both inflate overloads route through bind, which
 * looks the children up by ID in a fixed order. It builds the object only when all four exist, and
 * otherwise throws, naming the first missing ID. The binding keeps no other state and stays tied
 * to the view tree it was built from.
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

public final class ItemMenu1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appStoreImg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView txtnum;

  @NonNull
  public final ImageView videoiconImg;

  private ItemMenu1Binding(@NonNull LinearLayout rootView, @NonNull ImageView appStoreImg,
      @NonNull ImageView ivDelete, @NonNull TextView txtnum, @NonNull ImageView videoiconImg) {
    this.rootView = rootView;
    this.appStoreImg = appStoreImg;
    this.ivDelete = ivDelete;
    this.txtnum = txtnum;
    this.videoiconImg = videoiconImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater size the root from parent's layout
    // params without adding it. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_menu1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenu1Binding bind(@NonNull View rootView) {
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

      id = R.id.videoiconImg;
      ImageView videoiconImg = rootView.findViewById(id);
      if (videoiconImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemMenu1Binding((LinearLayout) rootView, appStoreImg, ivDelete, txtnum,
          videoiconImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
