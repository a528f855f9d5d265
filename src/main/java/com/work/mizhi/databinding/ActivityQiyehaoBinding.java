/*
 * Gives the activity_qiyehao screen its sixteen views as typed final fields: plain text and image
 * views, the back row, a TabLayout, a ViewPager and an RTextView. Both inflate overloads build the
 * tree and finish in bind, which fetches each view by id in declaration order and throws a
 * NullPointerException naming the first absent one. Only when all sixteen are found does it call
 * the private constructor. getRoot then returns the root LinearLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;
import com.work.mizhi.R;

public final class ActivityQiyehaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like its id, R.id.IntroTxt, including the leading capital.
   */
  @NonNull
  public final TextView IntroTxt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final TextView contentNumTxt;

  @NonNull
  public final TextView followNumTxt;

  @NonNull
  public final TextView guanzhuTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView qiyeImg;

  @NonNull
  public final ImageView renzhengImg;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView staffNumTxt;

  @NonNull
  public final TextView szlyTxt;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView titleTxt;

  /**
   * The cast in bind requires the view under R.id.tvCheckShRights to be an RTextView or a subclass
   * of it.
   */
  @NonNull
  public final RTextView tvCheckShRights;

  @NonNull
  public final ViewPager viewpager;

  private ActivityQiyehaoBinding(@NonNull LinearLayout rootView, @NonNull TextView IntroTxt,
      @NonNull ImageView back, @NonNull LinearLayout backView, @NonNull TextView contentNumTxt,
      @NonNull TextView followNumTxt, @NonNull TextView guanzhuTxt, @NonNull TextView nameTxt,
      @NonNull ImageView qiyeImg, @NonNull ImageView renzhengImg, @NonNull ImageView searchImg,
      @NonNull TextView staffNumTxt, @NonNull TextView szlyTxt, @NonNull TabLayout tablayout,
      @NonNull TextView titleTxt, @NonNull RTextView tvCheckShRights, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.IntroTxt = IntroTxt;
    this.back = back;
    this.backView = backView;
    this.contentNumTxt = contentNumTxt;
    this.followNumTxt = followNumTxt;
    this.guanzhuTxt = guanzhuTxt;
    this.nameTxt = nameTxt;
    this.qiyeImg = qiyeImg;
    this.renzhengImg = renzhengImg;
    this.searchImg = searchImg;
    this.staffNumTxt = staffNumTxt;
    this.szlyTxt = szlyTxt;
    this.tablayout = tablayout;
    this.titleTxt = titleTxt;
    this.tvCheckShRights = tvCheckShRights;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiyehaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached and its layout_ attributes give no
    // layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiyehaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; attaching,
    // when asked for, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qiyehao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiyehaoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup leaves the block with id set to that view's id. For example, if tablayout
    // and viewpager were both absent, the break after R.id.tablayout fires first and the message
    // names only tablayout; later lookups never run.
    missingId: {
      id = R.id.IntroTxt;
      TextView IntroTxt = (TextView) rootView.findViewById(id);
      if (IntroTxt == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backView;
      LinearLayout backView = (LinearLayout) rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.contentNumTxt;
      TextView contentNumTxt = (TextView) rootView.findViewById(id);
      if (contentNumTxt == null) {
        break missingId;
      }

      id = R.id.followNumTxt;
      TextView followNumTxt = (TextView) rootView.findViewById(id);
      if (followNumTxt == null) {
        break missingId;
      }

      id = R.id.guanzhuTxt;
      TextView guanzhuTxt = (TextView) rootView.findViewById(id);
      if (guanzhuTxt == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = (TextView) rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.qiyeImg;
      ImageView qiyeImg = (ImageView) rootView.findViewById(id);
      if (qiyeImg == null) {
        break missingId;
      }

      id = R.id.renzhengImg;
      ImageView renzhengImg = (ImageView) rootView.findViewById(id);
      if (renzhengImg == null) {
        break missingId;
      }

      id = R.id.searchImg;
      ImageView searchImg = (ImageView) rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.staffNumTxt;
      TextView staffNumTxt = (TextView) rootView.findViewById(id);
      if (staffNumTxt == null) {
        break missingId;
      }

      id = R.id.szlyTxt;
      TextView szlyTxt = (TextView) rootView.findViewById(id);
      if (szlyTxt == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // A view found under this id but of a different class throws ClassCastException here instead
      // of taking the missing-view path.
      TabLayout tablayout = (TabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = (TextView) rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tvCheckShRights;
      RTextView tvCheckShRights = (RTextView) rootView.findViewById(id);
      if (tvCheckShRights == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ActivityQiyehaoBinding((LinearLayout) rootView, IntroTxt, back, backView,
          contentNumTxt, followNumTxt, guanzhuTxt, nameTxt, qiyeImg, renzhengImg, searchImg,
          staffNumTxt, szlyTxt, tablayout, titleTxt, tvCheckShRights, viewpager);
    }
    // getResourceName gives the full package-qualified name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
