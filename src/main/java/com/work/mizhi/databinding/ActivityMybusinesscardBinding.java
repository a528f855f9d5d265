/*
 * Resolves a FrameLayout-rooted tree into thirty-one required views, TextViews, ImageViews,
 * LinearLayouts and a single Button, each exposed as a non-null final field. inflate creates the
 * tree from R.layout.activity_mybusinesscard and passes the root to bind, and bind can also wrap a
 * tree the caller already has. bind checks IDs in declared field order, stops at the first absent
 * one and throws, so a returned binding always has every field set. The class holds view
 * references only; filling text, images or click handling is left to the code that uses it.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityMybusinesscardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the FrameLayout type so callers can
   * add it to a container without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final ImageView back;

  /**
   * back is an ImageView and backView a LinearLayout; they are distinct views under R.id.back and
   * R.id.backView, so one cannot stand in for the other when binding.
   */
  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ImageView busiCardImg;

  @NonNull
  public final LinearLayout callView;

  @NonNull
  public final ImageView companyClickImg;

  @NonNull
  public final TextView companyTxt;

  @NonNull
  public final LinearLayout companyView;

  @NonNull
  public final TextView deptTxt;

  @NonNull
  public final TextView gzlyTxt;

  @NonNull
  public final ImageView headerImg;

  /**
   * imgpic1 to imgpic3 are three independent required ImageViews; a layout that shows fewer
   * pictures must still contain all three IDs for bind to succeed.
   */
  @NonNull
  public final ImageView imgpic1;

  @NonNull
  public final ImageView imgpic2;

  @NonNull
  public final ImageView imgpic3;

  @NonNull
  public final LinearLayout imgsView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final TextView mainBusinessTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final ImageView qiyeImg;

  @NonNull
  public final ImageView shImg;

  @NonNull
  public final ImageView shanghuiClickImg;

  @NonNull
  public final TextView shanghuiTxt;

  @NonNull
  public final LinearLayout shanghuiView;

  /**
   * The only Button among the fields; every other field is a TextView, ImageView or LinearLayout.
   */
  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView szlyTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView verifiedImg;

  @NonNull
  public final ImageView vipImg;

  /**
   * Thirty-two parameters in the same order as the fields, root first; since all are views,
   * swapping two of the same type would still compile, so bind must keep its argument order in
   * step.
   */
  private ActivityMybusinesscardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressTxt, @NonNull ImageView back, @NonNull LinearLayout backView,
      @NonNull ImageView busiCardImg, @NonNull LinearLayout callView,
      @NonNull ImageView companyClickImg, @NonNull TextView companyTxt,
      @NonNull LinearLayout companyView, @NonNull TextView deptTxt, @NonNull TextView gzlyTxt,
      @NonNull ImageView headerImg, @NonNull ImageView imgpic1, @NonNull ImageView imgpic2,
      @NonNull ImageView imgpic3, @NonNull LinearLayout imgsView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClub, @NonNull ImageView ivCompany, @NonNull TextView mainBusinessTxt,
      @NonNull TextView nameTxt, @NonNull TextView phoneTxt, @NonNull ImageView qiyeImg,
      @NonNull ImageView shImg, @NonNull ImageView shanghuiClickImg, @NonNull TextView shanghuiTxt,
      @NonNull LinearLayout shanghuiView, @NonNull Button sureBtn, @NonNull TextView szlyTxt,
      @NonNull TextView titleTxt, @NonNull ImageView verifiedImg, @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.back = back;
    this.backView = backView;
    this.busiCardImg = busiCardImg;
    this.callView = callView;
    this.companyClickImg = companyClickImg;
    this.companyTxt = companyTxt;
    this.companyView = companyView;
    this.deptTxt = deptTxt;
    this.gzlyTxt = gzlyTxt;
    this.headerImg = headerImg;
    this.imgpic1 = imgpic1;
    this.imgpic2 = imgpic2;
    this.imgpic3 = imgpic3;
    this.imgsView = imgsView;
    this.ivBg = ivBg;
    this.ivClub = ivClub;
    this.ivCompany = ivCompany;
    this.mainBusinessTxt = mainBusinessTxt;
    this.nameTxt = nameTxt;
    this.phoneTxt = phoneTxt;
    this.qiyeImg = qiyeImg;
    this.shImg = shImg;
    this.shanghuiClickImg = shanghuiClickImg;
    this.shanghuiTxt = shanghuiTxt;
    this.shanghuiView = shanghuiView;
    this.sureBtn = sureBtn;
    this.szlyTxt = szlyTxt;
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
  public static ActivityMybusinesscardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout_width and layout_height unapplied, so the caller
    // must supply layout params when attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybusinesscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach, so the call returns the FrameLayout root that bind
    // expects; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_mybusinesscard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybusinesscardBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      // Every lookup follows one pattern: store the ID in id, find the view, break out on null, so
      // the shared throw below always reports the ID checked last.
      id = R.id.addressTxt;
      TextView addressTxt = rootView.findViewById(id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.back;
      // Assigning to ImageView casts the found view; a view of another class under this ID throws
      // ClassCastException, not the missing-view error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backView;
      LinearLayout backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.busiCardImg;
      ImageView busiCardImg = rootView.findViewById(id);
      if (busiCardImg == null) {
        break missingId;
      }

      id = R.id.callView;
      LinearLayout callView = rootView.findViewById(id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.companyClickImg;
      ImageView companyClickImg = rootView.findViewById(id);
      if (companyClickImg == null) {
        break missingId;
      }

      id = R.id.companyTxt;
      TextView companyTxt = rootView.findViewById(id);
      if (companyTxt == null) {
        break missingId;
      }

      id = R.id.companyView;
      LinearLayout companyView = rootView.findViewById(id);
      if (companyView == null) {
        break missingId;
      }

      id = R.id.deptTxt;
      TextView deptTxt = rootView.findViewById(id);
      if (deptTxt == null) {
        break missingId;
      }

      id = R.id.gzlyTxt;
      TextView gzlyTxt = rootView.findViewById(id);
      if (gzlyTxt == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.imgpic1;
      ImageView imgpic1 = rootView.findViewById(id);
      if (imgpic1 == null) {
        break missingId;
      }

      // If imgpic2 and vipImg are both absent, bind breaks here at imgpic2 and reports only that
      // ID; vipImg is never looked up.
      id = R.id.imgpic2;
      ImageView imgpic2 = rootView.findViewById(id);
      if (imgpic2 == null) {
        break missingId;
      }

      id = R.id.imgpic3;
      ImageView imgpic3 = rootView.findViewById(id);
      if (imgpic3 == null) {
        break missingId;
      }

      id = R.id.imgsView;
      LinearLayout imgsView = rootView.findViewById(id);
      if (imgsView == null) {
        break missingId;
      }

      // The ID is iv_bg while the field is ivBg, so searching the XML for the field name will not
      // find the view.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClub;
      ImageView ivClub = rootView.findViewById(id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      // The mixed-style ID main_businessTxt maps to the field mainBusinessTxt.
      id = R.id.main_businessTxt;
      TextView mainBusinessTxt = rootView.findViewById(id);
      if (mainBusinessTxt == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.phoneTxt;
      TextView phoneTxt = rootView.findViewById(id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.qiyeImg;
      ImageView qiyeImg = rootView.findViewById(id);
      if (qiyeImg == null) {
        break missingId;
      }

      id = R.id.shImg;
      ImageView shImg = rootView.findViewById(id);
      if (shImg == null) {
        break missingId;
      }

      id = R.id.shanghuiClickImg;
      ImageView shanghuiClickImg = rootView.findViewById(id);
      if (shanghuiClickImg == null) {
        break missingId;
      }

      id = R.id.shanghuiTxt;
      TextView shanghuiTxt = rootView.findViewById(id);
      if (shanghuiTxt == null) {
        break missingId;
      }

      id = R.id.shanghuiView;
      LinearLayout shanghuiView = rootView.findViewById(id);
      if (shanghuiView == null) {
        break missingId;
      }

      // Its resource ID is sure_btn, spelled differently from the field sureBtn; a plain TextView
      // under this ID fails the cast here because Button is a TextView subclass, not the reverse.
      id = R.id.sure_btn;
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.szlyTxt;
      TextView szlyTxt = rootView.findViewById(id);
      if (szlyTxt == null) {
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

      // Reached only after all thirty-one lookups succeed; the cast to FrameLayout throws
      // ClassCastException if the root passed to bind is any other type.
      return new ActivityMybusinesscardBinding((FrameLayout) rootView, addressTxt, back, backView,
          busiCardImg, callView, companyClickImg, companyTxt, companyView, deptTxt, gzlyTxt,
          headerImg, imgpic1, imgpic2, imgpic3, imgsView, ivBg, ivClub, ivCompany, mainBusinessTxt,
          nameTxt, phoneTxt, qiyeImg, shImg, shanghuiClickImg, shanghuiTxt, shanghuiView, sureBtn,
          szlyTxt, titleTxt, verifiedImg, vipImg);
    }
    // getResourceName turns id into a package:id/name string, so the message names the XML ID, for
    // example ending in id/shanghuiView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
