/*
 * Wraps the activity_pay layout so callers reach its ten named views through final fields instead
 * of repeated lookups: the two MyRadioButton choices, the two pay rows, the button and the text
 * views. inflate creates the tree and always ends in bind. bind verifies each view in declaration
 * order and throws on the first one absent, so a returned binding is complete. The root is the
 * LinearLayout handed to bind and is reached through getRoot.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;
import com.work.mizhi.widget.MyRadioButton;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beizhuTxt;

  @NonNull
  public final MyRadioButton checkbox1;

  @NonNull
  public final MyRadioButton checkbox2;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView userAgreementText2;

  @NonNull
  public final TextView userAgreementText3;

  @NonNull
  public final LinearLayout wxPayView;

  @NonNull
  public final LinearLayout yuePayView;

  /**
   * Only bind calls this, after null-checking every argument, so the non-null annotations hold for
   * each field.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull TextView beizhuTxt,
      @NonNull MyRadioButton checkbox1, @NonNull MyRadioButton checkbox2,
      @NonNull TextView moneyTxt, @NonNull Button sureBtn, @NonNull TextView userAgreementText,
      @NonNull TextView userAgreementText2, @NonNull TextView userAgreementText3,
      @NonNull LinearLayout wxPayView, @NonNull LinearLayout yuePayView) {
    this.rootView = rootView;
    this.beizhuTxt = beizhuTxt;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.moneyTxt = moneyTxt;
    this.sureBtn = sureBtn;
    this.userAgreementText = userAgreementText;
    this.userAgreementText2 = userAgreementText2;
    this.userAgreementText3 = userAgreementText3;
    this.wxPayView = wxPayView;
    this.yuePayView = yuePayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes yield no layout
    // parameters until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the layout's
    // root and not the parent; the parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order the views are declared; if, say, moneyTxt and sure_btn were both
    // missing, the break at moneyTxt leaves id as R.id.moneyTxt and only that name is reported.
    missingId: {
      id = R.id.beizhuTxt;
      TextView beizhuTxt = (TextView) rootView.findViewById(id);
      if (beizhuTxt == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      MyRadioButton checkbox1 = (MyRadioButton) rootView.findViewById(id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      MyRadioButton checkbox2 = (MyRadioButton) rootView.findViewById(id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.moneyTxt;
      TextView moneyTxt = (TextView) rootView.findViewById(id);
      if (moneyTxt == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = (Button) rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.user_agreement_text;
      TextView userAgreementText = (TextView) rootView.findViewById(id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.user_agreement_text2;
      TextView userAgreementText2 = (TextView) rootView.findViewById(id);
      if (userAgreementText2 == null) {
        break missingId;
      }

      id = R.id.user_agreement_text3;
      TextView userAgreementText3 = (TextView) rootView.findViewById(id);
      if (userAgreementText3 == null) {
        break missingId;
      }

      id = R.id.wxPayView;
      LinearLayout wxPayView = (LinearLayout) rootView.findViewById(id);
      if (wxPayView == null) {
        break missingId;
      }

      id = R.id.yuePayView;
      LinearLayout yuePayView = (LinearLayout) rootView.findViewById(id);
      if (yuePayView == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityPayBinding((LinearLayout) rootView, beizhuTxt, checkbox1, checkbox2,
          moneyTxt, sureBtn, userAgreementText, userAgreementText2, userAgreementText3, wxPayView,
          yuePayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
