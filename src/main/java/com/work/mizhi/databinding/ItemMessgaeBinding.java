/*
 * Holds the views of one inflated item_messgae row: a LinearLayout root with five TextViews and
 * two ImageViews, exposed as final fields. inflate builds the view tree and hands it to bind,
 * which checks the seven children in the order the fields are declared. The binding is constructed
 * only once all seven are found. A missing child stops the search at once and raises a
 * NullPointerException carrying that child's resource name, so later IDs are never checked.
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

public final class ItemMessgaeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView otherTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView tvReply;

  private ItemMessgaeBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTxt,
      @NonNull ImageView headerImg, @NonNull ImageView ivReply, @NonNull TextView nameTxt,
      @NonNull TextView otherTxt, @NonNull TextView timeTxt, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.headerImg = headerImg;
    this.ivReply = ivReply;
    this.nameTxt = nameTxt;
    this.otherTxt = otherTxt;
    this.timeTxt = timeTxt;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; every child field is a descendant of it, found by
    // findViewById.
    return rootView;
  }

  @NonNull
  public static ItemMessgaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessgaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here, and attachment is done by hand below.
    // addView on a null parent would throw, so attachToParent needs a parent.
    View root = inflater.inflate(R.layout.item_messgae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessgaeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.contentTxt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.ivReply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.otherTxt;
      TextView otherTxt = rootView.findViewById(id);
      if (otherTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast requires the layout's top view
      // to be a LinearLayout.
      return new ItemMessgaeBinding((LinearLayout) rootView, contentTxt, headerImg, ivReply,
          nameTxt, otherTxt, timeTxt, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
