/*
 * Holds the views of one inflated item_mygx row: a LinearLayout root whose ten children mix
 * TextViews and ImageViews with two RTextViews and a PicView, each a final field. Both inflate
 * overloads end in bind, which resolves the children by ID in declaration order. It builds the
 * binding only when every lookup succeeds. The first failing lookup ends the search and throws
 * with that ID's resource name.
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

import com.ruffian.library.widget.RTextView;
import com.work.mizhi.R;
import com.work.mizhi.widget.PicView;

public final class ItemMygxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final RTextView deteleTxt;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final PicView mygridview;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final RTextView putTopTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMyGxTitle;

  @NonNull
  public final TextView yueTxt;

  private ItemMygxBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTxt,
      @NonNull RTextView deteleTxt, @NonNull ImageView imgOne, @NonNull PicView mygridview,
      @NonNull ImageView picImg, @NonNull RTextView putTopTxt, @NonNull TextView timeTxt,
      @NonNull TextView tvAddress, @NonNull TextView tvMyGxTitle, @NonNull TextView yueTxt) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.deteleTxt = deteleTxt;
    this.imgOne = imgOne;
    this.mygridview = mygridview;
    this.picImg = picImg;
    this.putTopTxt = putTopTxt;
    this.timeTxt = timeTxt;
    this.tvAddress = tvAddress;
    this.tvMyGxTitle = tvMyGxTitle;
    this.yueTxt = yueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as the view passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemMygxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMygxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params without
    // adding it; the optional addView follows.
    View root = inflater.inflate(R.layout.item_mygx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMygxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.contentTxt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.deteleTxt;
      // findViewById's generic result is cast on assignment, so this RTextView lookup relies on
      // the layout declaring a compatible class at this ID. A mismatch throws ClassCastException
      // rather than the NullPointerException below.
      RTextView deteleTxt = rootView.findViewById(id);
      if (deteleTxt == null) {
        break missingId;
      }

      id = R.id.imgOne;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.mygridview;
      PicView mygridview = rootView.findViewById(id);
      if (mygridview == null) {
        break missingId;
      }

      id = R.id.picImg;
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.putTopTxt;
      RTextView putTopTxt = rootView.findViewById(id);
      if (putTopTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      // The field is tvAddress but the resource ID is tv_address, unlike the camel-case IDs around
      // it, so renaming either side must keep this pair matched.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMyGxTitle;
      TextView tvMyGxTitle = rootView.findViewById(id);
      if (tvMyGxTitle == null) {
        break missingId;
      }

      id = R.id.yueTxt;
      TextView yueTxt = rootView.findViewById(id);
      if (yueTxt == null) {
        break missingId;
      }

      return new ItemMygxBinding((LinearLayout) rootView, contentTxt, deteleTxt, imgOne, mygridview,
          picImg, putTopTxt, timeTxt, tvAddress, tvMyGxTitle, yueTxt);
    }
    // Example: if putTopTxt is absent, id was last set to R.id.putTopTxt, so the timeTxt,
    // tv_address, tvMyGxTitle and yueTxt lookups are skipped and the message names putTopTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
