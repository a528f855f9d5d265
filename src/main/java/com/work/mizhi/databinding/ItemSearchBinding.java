/*
 * Wraps the item_search layout: a LinearLayout root holding two TextViews, detailTxt and nameTxt,
 * and an ImageView, picImg. inflate builds the tree and attaches it only on request. bind then
 * looks up the three views and either returns a binding holding all of them or throws a
 * NullPointerException naming the first one missing.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView picImg;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView detailTxt,
      @NonNull TextView nameTxt, @NonNull ImageView picImg) {
    this.rootView = rootView;
    this.detailTxt = detailTxt;
    this.nameTxt = nameTxt;
    this.picImg = picImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this item's root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Lookups go detailTxt, nameTxt, picImg; if only picImg is missing, the first two succeed and
    // the message names picImg.
    missingId: {
      id = R.id.detailTxt;
      TextView detailTxt = rootView.findViewById(id);
      if (detailTxt == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.picImg;
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemSearchBinding((LinearLayout) rootView, detailTxt, nameTxt, picImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
