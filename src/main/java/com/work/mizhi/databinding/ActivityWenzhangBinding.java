/*
 * Binds R.layout.activity_wenzhang, a screen combining a platform WebView, several image views,
 * two nested LinearLayouts and many text views, each exposed as a final typed field. Both inflate
 * overloads end in bind, which looks up 22 views by id in a fixed order. The binding is created
 * only after every lookup has succeeded. A single missing view aborts the whole bind with a
 * NullPointerException naming that view, so no partially filled binding is returned and callers
 * can use every field without null checks.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityWenzhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capital first letter because it mirrors R.id.IntroTxt exactly.
   */
  @NonNull
  public final TextView IntroTxt;

  @NonNull
  public final TextView articeAuthTxt;

  @NonNull
  public final ImageView articeImg;

  @NonNull
  public final TextView articeTxt;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView contentNumTxt;

  @NonNull
  public final TextView followNumTxt;

  @NonNull
  public final TextView guanzhuTxt;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout lyGotoDetail;

  /**
   * This is the platform android.webkit.WebView, unlike the SDK WebView used by the webt layout
   * binding.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView qiyeImg;

  @NonNull
  public final ImageView renzhengImg;

  @NonNull
  public final ImageView scImg;

  /**
   * A second nested LinearLayout; it and lyGotoDetail are the only containers exposed besides the
   * root, and the same subtype rule applies to both.
   */
  @NonNull
  public final LinearLayout scView;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final TextView staffNumTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView yueduTxt;

  /**
   * Parameters follow the same order as the field declarations and the lookups in bind, so adding
   * a view means keeping all three lists aligned; the constructor is private, so only bind creates
   * instances.
   */
  private ActivityWenzhangBinding(@NonNull LinearLayout rootView, @NonNull TextView IntroTxt,
      @NonNull TextView articeAuthTxt, @NonNull ImageView articeImg, @NonNull TextView articeTxt,
      @NonNull ImageView backImg, @NonNull TextView contentNumTxt, @NonNull TextView followNumTxt,
      @NonNull TextView guanzhuTxt, @NonNull LinearLayout lyGotoDetail, @NonNull WebView mWebView,
      @NonNull TextView nameTxt, @NonNull ImageView qiyeImg, @NonNull ImageView renzhengImg,
      @NonNull ImageView scImg, @NonNull LinearLayout scView, @NonNull TextView shareTxt,
      @NonNull TextView staffNumTxt, @NonNull TextView timeTxt, @NonNull TextView titleTxt,
      @NonNull TextView tvFeedback, @NonNull TextView tvPrice, @NonNull TextView yueduTxt) {
    this.rootView = rootView;
    this.IntroTxt = IntroTxt;
    this.articeAuthTxt = articeAuthTxt;
    this.articeImg = articeImg;
    this.articeTxt = articeTxt;
    this.backImg = backImg;
    this.contentNumTxt = contentNumTxt;
    this.followNumTxt = followNumTxt;
    this.guanzhuTxt = guanzhuTxt;
    this.lyGotoDetail = lyGotoDetail;
    this.mWebView = mWebView;
    this.nameTxt = nameTxt;
    this.qiyeImg = qiyeImg;
    this.renzhengImg = renzhengImg;
    this.scImg = scImg;
    this.scView = scView;
    this.shareTxt = shareTxt;
    this.staffNumTxt = staffNumTxt;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
    this.tvFeedback = tvFeedback;
    this.tvPrice = tvPrice;
    this.yueduTxt = yueduTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenzhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenzhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params while still
    // returning the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.activity_wenzhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenzhangBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in character order of the ids, so IntroTxt, with its capital letter, comes
    // first. If both scImg and tvPrice were missing, only scImg would be reported because it is
    // checked earlier.
    missingId: {
      id = R.id.IntroTxt;
      TextView IntroTxt = rootView.findViewById(id);
      if (IntroTxt == null) {
        break missingId;
      }

      id = R.id.articeAuthTxt;
      TextView articeAuthTxt = rootView.findViewById(id);
      if (articeAuthTxt == null) {
        break missingId;
      }

      id = R.id.articeImg;
      ImageView articeImg = rootView.findViewById(id);
      if (articeImg == null) {
        break missingId;
      }

      id = R.id.articeTxt;
      TextView articeTxt = rootView.findViewById(id);
      if (articeTxt == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.contentNumTxt;
      TextView contentNumTxt = rootView.findViewById(id);
      if (contentNumTxt == null) {
        break missingId;
      }

      id = R.id.followNumTxt;
      TextView followNumTxt = rootView.findViewById(id);
      if (followNumTxt == null) {
        break missingId;
      }

      id = R.id.guanzhuTxt;
      TextView guanzhuTxt = rootView.findViewById(id);
      if (guanzhuTxt == null) {
        break missingId;
      }

      id = R.id.lyGotoDetail;
      LinearLayout lyGotoDetail = rootView.findViewById(id);
      if (lyGotoDetail == null) {
        break missingId;
      }

      // The layout must declare android.webkit.WebView or a subclass at this id; the SDK WebView
      // class would not match this field type.
      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.qiyeImg;
      ImageView qiyeImg = rootView.findViewById(id);
      if (qiyeImg == null) {
        break missingId;
      }

      id = R.id.renzhengImg;
      ImageView renzhengImg = rootView.findViewById(id);
      if (renzhengImg == null) {
        break missingId;
      }

      id = R.id.scImg;
      ImageView scImg = rootView.findViewById(id);
      if (scImg == null) {
        break missingId;
      }

      id = R.id.scView;
      LinearLayout scView = rootView.findViewById(id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.shareTxt;
      TextView shareTxt = rootView.findViewById(id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.staffNumTxt;
      TextView staffNumTxt = rootView.findViewById(id);
      if (staffNumTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.yueduTxt;
      TextView yueduTxt = rootView.findViewById(id);
      if (yueduTxt == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null; the root cast is the last check that
      // can fail.
      return new ActivityWenzhangBinding((LinearLayout) rootView, IntroTxt, articeAuthTxt, articeImg,
          articeTxt, backImg, contentNumTxt, followNumTxt, guanzhuTxt, lyGotoDetail, mWebView,
          nameTxt, qiyeImg, renzhengImg, scImg, scView, shareTxt, staffNumTxt, timeTxt, titleTxt,
          tvFeedback, tvPrice, yueduTxt);
    }
    // For example, with tvPrice missing the block exits at its check, id is R.id.tvPrice, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
