/*
 * Binds the activity_friendshome layout to typed view fields so callers reach its children without
 * repeated lookups. Either inflate overload creates the view tree and hands it to bind. Bind looks
 * up each of the 24 child ids in turn and builds the object through the private constructor only
 * when all are found. Callers can also call bind directly on a tree they inflated themselves, as
 * long as its root is a FrameLayout. The instance keeps no state beyond these final references, so
 * one binding stays tied to one inflated tree.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once there.
 */
public final class ActivityFriendshomeBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; getRoot returns it with that narrower type instead of
   * plain View, so callers can use FrameLayout methods without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout DetailsView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ImageView detailsImg;

  @NonNull
  public final TextView fild1Txt;

  @NonNull
  public final TextView fild2Txt;

  @NonNull
  public final TextView fild3Txt;

  @NonNull
  public final TextView filds1NumTxt;

  @NonNull
  public final TextView filds1Txt;

  @NonNull
  public final TextView filds2NumTxt;

  @NonNull
  public final TextView filds2Txt;

  @NonNull
  public final TextView friendsNumTxt;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView nicknameTxt;

  @NonNull
  public final ImageView qiyeImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHy;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shImg;

  @NonNull
  public final LinearLayout tabview;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView verifiedImg;

  @NonNull
  public final ImageView vipImg;

  private ActivityFriendshomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout DetailsView, @NonNull ImageView back, @NonNull LinearLayout backView,
      @NonNull ImageView detailsImg, @NonNull TextView fild1Txt, @NonNull TextView fild2Txt,
      @NonNull TextView fild3Txt, @NonNull TextView filds1NumTxt, @NonNull TextView filds1Txt,
      @NonNull TextView filds2NumTxt, @NonNull TextView filds2Txt, @NonNull TextView friendsNumTxt,
      @NonNull ImageView headImg, @NonNull ImageView ivBg, @NonNull TextView nicknameTxt,
      @NonNull ImageView qiyeImg, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewHy, @NonNull NestedScrollView scrollView,
      @NonNull ImageView shImg, @NonNull LinearLayout tabview, @NonNull TextView titleTxt,
      @NonNull ImageView verifiedImg, @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.DetailsView = DetailsView;
    this.back = back;
    this.backView = backView;
    this.detailsImg = detailsImg;
    this.fild1Txt = fild1Txt;
    this.fild2Txt = fild2Txt;
    this.fild3Txt = fild3Txt;
    this.filds1NumTxt = filds1NumTxt;
    this.filds1Txt = filds1Txt;
    this.filds2NumTxt = filds2NumTxt;
    this.filds2Txt = filds2Txt;
    this.friendsNumTxt = friendsNumTxt;
    this.headImg = headImg;
    this.ivBg = ivBg;
    this.nicknameTxt = nicknameTxt;
    this.qiyeImg = qiyeImg;
    this.recyclerView = recyclerView;
    this.recyclerViewHy = recyclerViewHy;
    this.scrollView = scrollView;
    this.shImg = shImg;
    this.tabview = tabview;
    this.titleTxt = titleTxt;
    this.verifiedImg = verifiedImg;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendshomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a window or view itself, for example via
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendshomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for it.
    // Attachment is always false here, so the addView below is the only place the view gets
    // attached. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_friendshome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendshomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the error names only the
    // first; e.g. if both back and vipImg were absent, the message would name back.
    missingId: {
      id = R.id.DetailsView;
      // findViewById searches the root and all its descendants. The result is cast to the declared
      // type on assignment, so a view with this id but a different class throws ClassCastException
      // instead of reaching the null check.
      LinearLayout DetailsView = rootView.findViewById(id);
      if (DetailsView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backView;
      LinearLayout backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.detailsImg;
      ImageView detailsImg = rootView.findViewById(id);
      if (detailsImg == null) {
        break missingId;
      }

      id = R.id.fild1Txt;
      TextView fild1Txt = rootView.findViewById(id);
      if (fild1Txt == null) {
        break missingId;
      }

      id = R.id.fild2Txt;
      TextView fild2Txt = rootView.findViewById(id);
      if (fild2Txt == null) {
        break missingId;
      }

      id = R.id.fild3Txt;
      TextView fild3Txt = rootView.findViewById(id);
      if (fild3Txt == null) {
        break missingId;
      }

      id = R.id.filds1NumTxt;
      TextView filds1NumTxt = rootView.findViewById(id);
      if (filds1NumTxt == null) {
        break missingId;
      }

      id = R.id.filds1Txt;
      TextView filds1Txt = rootView.findViewById(id);
      if (filds1Txt == null) {
        break missingId;
      }

      id = R.id.filds2NumTxt;
      TextView filds2NumTxt = rootView.findViewById(id);
      if (filds2NumTxt == null) {
        break missingId;
      }

      id = R.id.filds2Txt;
      TextView filds2Txt = rootView.findViewById(id);
      if (filds2Txt == null) {
        break missingId;
      }

      id = R.id.friendsNumTxt;
      TextView friendsNumTxt = rootView.findViewById(id);
      if (friendsNumTxt == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      // The field is ivBg but the layout id is iv_bg; renaming the field does not change which
      // view is looked up.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.nicknameTxt;
      TextView nicknameTxt = rootView.findViewById(id);
      if (nicknameTxt == null) {
        break missingId;
      }

      id = R.id.qiyeImg;
      ImageView qiyeImg = rootView.findViewById(id);
      if (qiyeImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewHy;
      RecyclerView recyclerViewHy = rootView.findViewById(id);
      if (recyclerViewHy == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shImg;
      ImageView shImg = rootView.findViewById(id);
      if (shImg == null) {
        break missingId;
      }

      id = R.id.tabview;
      LinearLayout tabview = rootView.findViewById(id);
      if (tabview == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.verifiedImg;
      ImageView verifiedImg = rootView.findViewById(id);
      if (verifiedImg == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a root of the wrong type, which would fail here with ClassCastException.
      return new ActivityFriendshomeBinding((FrameLayout) rootView, DetailsView, back, backView,
          detailsImg, fild1Txt, fild2Txt, fild3Txt, filds1NumTxt, filds1Txt, filds2NumTxt,
          filds2Txt, friendsNumTxt, headImg, ivBg, nicknameTxt, qiyeImg, recyclerView,
          recyclerViewHy, scrollView, shImg, tabview, titleTxt, verifiedImg, vipImg);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
