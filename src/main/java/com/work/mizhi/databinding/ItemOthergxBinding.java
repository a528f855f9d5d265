/*
 * Binds the item_othergx layout to typed view references. inflate builds the view tree from that
 * layout resource, attaches it to a parent only on request, and passes it to bind. bind looks up
 * 28 child views by id and hands them, with the LinearLayout root, to the private constructor. The
 * first failed lookup stops bind with a NullPointerException naming that id, so a returned binding
 * never holds a null in any field. The fields and getRoot are read-only after construction.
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
import com.work.mizhi.widget.PicView;

public final class ItemOthergxBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind casts the given view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final ImageView caiImg;

  @NonNull
  public final TextView caiNumTxt;

  @NonNull
  public final TextView caiTxt;

  @NonNull
  public final LinearLayout caiView;

  @NonNull
  public final ImageView ciImg;

  @NonNull
  public final TextView commonNum;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final LinearLayout friendsView;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore2;

  /**
   * line1 to line3 are typed as plain View, so bind accepts a view of any class with these ids and
   * only checks that it exists.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView localTxt;

  /**
   * Typed as the app's PicView; the lookup in bind casts the found view to that class.
   */
  @NonNull
  public final PicView mygridview;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final TextView zanNumTxt;

  @NonNull
  public final TextView zanTxt;

  @NonNull
  public final LinearLayout zanView;

  /**
   * Private, so bind is the only place that builds an instance; it stores each argument as given
   * and does no checks of its own, since bind has already rejected nulls.
   */
  private ItemOthergxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressView,
      @NonNull ImageView caiImg, @NonNull TextView caiNumTxt, @NonNull TextView caiTxt,
      @NonNull LinearLayout caiView, @NonNull ImageView ciImg, @NonNull TextView commonNum,
      @NonNull TextView contactTxt, @NonNull TextView contentTxt, @NonNull LinearLayout friendsView,
      @NonNull LinearLayout headView, @NonNull ImageView headerImg, @NonNull ImageView imgOne,
      @NonNull ImageView ivMore, @NonNull ImageView ivMore2, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView localTxt,
      @NonNull PicView mygridview, @NonNull TextView nameTxt, @NonNull ImageView picImg,
      @NonNull TextView timeTxt, @NonNull TextView tvTitle, @NonNull ImageView zanImg,
      @NonNull TextView zanNumTxt, @NonNull TextView zanTxt, @NonNull LinearLayout zanView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.caiImg = caiImg;
    this.caiNumTxt = caiNumTxt;
    this.caiTxt = caiTxt;
    this.caiView = caiView;
    this.ciImg = ciImg;
    this.commonNum = commonNum;
    this.contactTxt = contactTxt;
    this.contentTxt = contentTxt;
    this.friendsView = friendsView;
    this.headView = headView;
    this.headerImg = headerImg;
    this.imgOne = imgOne;
    this.ivMore = ivMore;
    this.ivMore2 = ivMore2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.localTxt = localTxt;
    this.mygridview = mygridview;
    this.nameTxt = nameTxt;
    this.picImg = picImg;
    this.timeTxt = timeTxt;
    this.tvTitle = tvTitle;
    this.zanImg = zanImg;
    this.zanNumTxt = zanNumTxt;
    this.zanTxt = zanTxt;
    this.zanView = zanView;
  }

  /**
   * Returns the same LinearLayout that bind received on every call, as the ViewBinding contract
   * expects.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemOthergxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOthergxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because the inflater would otherwise return the parent instead of this
    // layout's root; a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_othergx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from item_othergx, or one with the same ids and view classes; every
   * lookup searches rootView and its descendants.
   */
  @NonNull
  public static ItemOthergxBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Lookups run in the fixed order below, so the error names the earliest missing id: if
    // addressView is found but caiImg is not, id still holds R.id.caiImg when the block is left,
    // and later views are not searched.
    missingId: {
      id = R.id.addressView;
      // If an id occurs more than once in the tree, findViewById returns the first match it
      // reaches, and only that view is bound.
      LinearLayout addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.caiImg;
      ImageView caiImg = rootView.findViewById(id);
      if (caiImg == null) {
        break missingId;
      }

      id = R.id.caiNumTxt;
      TextView caiNumTxt = rootView.findViewById(id);
      if (caiNumTxt == null) {
        break missingId;
      }

      id = R.id.caiTxt;
      TextView caiTxt = rootView.findViewById(id);
      if (caiTxt == null) {
        break missingId;
      }

      id = R.id.caiView;
      LinearLayout caiView = rootView.findViewById(id);
      if (caiView == null) {
        break missingId;
      }

      id = R.id.ciImg;
      ImageView ciImg = rootView.findViewById(id);
      if (ciImg == null) {
        break missingId;
      }

      id = R.id.commonNum;
      TextView commonNum = rootView.findViewById(id);
      if (commonNum == null) {
        break missingId;
      }

      id = R.id.contactTxt;
      TextView contactTxt = rootView.findViewById(id);
      if (contactTxt == null) {
        break missingId;
      }

      id = R.id.contentTxt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.friendsView;
      LinearLayout friendsView = rootView.findViewById(id);
      if (friendsView == null) {
        break missingId;
      }

      id = R.id.headView;
      LinearLayout headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.imgOne;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMore2;
      ImageView ivMore2 = rootView.findViewById(id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.localTxt;
      TextView localTxt = rootView.findViewById(id);
      if (localTxt == null) {
        break missingId;
      }

      id = R.id.mygridview;
      // The result is cast to PicView at this assignment, so a view with this id of another class
      // throws ClassCastException here instead of reaching the missing-view error.
      PicView mygridview = rootView.findViewById(id);
      if (mygridview == null) {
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

      id = R.id.timeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zanImg;
      ImageView zanImg = rootView.findViewById(id);
      if (zanImg == null) {
        break missingId;
      }

      id = R.id.zanNumTxt;
      TextView zanNumTxt = rootView.findViewById(id);
      if (zanNumTxt == null) {
        break missingId;
      }

      id = R.id.zanTxt;
      TextView zanTxt = rootView.findViewById(id);
      if (zanTxt == null) {
        break missingId;
      }

      id = R.id.zanView;
      LinearLayout zanView = rootView.findViewById(id);
      if (zanView == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemOthergxBinding((LinearLayout) rootView, addressView, caiImg, caiNumTxt,
          caiTxt, caiView, ciImg, commonNum, contactTxt, contentTxt, friendsView, headView,
          headerImg, imgOne, ivMore, ivMore2, line1, line2, line3, localTxt, mygridview, nameTxt,
          picImg, timeTxt, tvTitle, zanImg, zanNumTxt, zanTxt, zanView);
    }
    // getResourceName yields the full name in package:id/entry form, so the caiImg case above
    // produces a message ending in id/caiImg.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although nothing was dereferenced; the message
    // carries the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
