/*
 * Links RegisterActivity's fields to views in a layout by id, and sends clicks on seven of them to
 * onViewClicked through debouncing listeners that ignore rapid repeat taps. The constructor fills
 * the target's fields and keeps its own reference to each clickable view. unbind later uses those
 * references to remove the listeners and clears every field it set. After unbind the object cannot
 * be used again.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View getVerifyCodeTextView;
  private View userAgreementTextView;
  private View privacyAgreementTextView;
  private View nextStepBtnView;
  private View eyeImgView;
  private View eyeImg2View;
  private View loginTxtView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without a given root view, lookups search the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // "Required" lookups throw if the id is missing from the layout; the quoted text names the
    // field in that error.
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNumEdit'", EditText.class);
    target.wrongPhoneTips = Utils.findRequiredViewAsType(source, R.id.wrong_phone_tips, "field 'wrongPhoneTips'", TextView.class);
    target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.verify_edit, "field 'verifyEdit'", EditText.class);
    // Clickable views are found once as plain Views and then cast, so the same reference serves
    // the typed field, the stored view and the listener.
    view = Utils.findRequiredView(source, R.id.get_verify_code_text, "field 'getVerifyCodeText' and method 'onViewClicked'");
    target.getVerifyCodeText = Utils.castView(view, R.id.get_verify_code_text, "field 'getVerifyCodeText'", TextView.class);
    getVerifyCodeTextView = view;
    // Every listener forwards the clicked view, so onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wrongVerifyText = Utils.findRequiredViewAsType(source, R.id.wrong_verify_text, "field 'wrongVerifyText'", TextView.class);
    target.newPwdEdit = Utils.findRequiredViewAsType(source, R.id.new_pwd_edit, "field 'newPwdEdit'", EditText.class);
    target.wrongNewPwdText = Utils.findRequiredViewAsType(source, R.id.wrong_new_pwd_text, "field 'wrongNewPwdText'", TextView.class);
    target.againPwdEdit = Utils.findRequiredViewAsType(source, R.id.again_pwd_edit, "field 'againPwdEdit'", EditText.class);
    target.wrongAgainPwdText = Utils.findRequiredViewAsType(source, R.id.wrong_again_pwd_text, "field 'wrongAgainPwdText'", TextView.class);
    target.agreeCheckBox = Utils.findRequiredViewAsType(source, R.id.agree_check_box, "field 'agreeCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.user_agreement_text, "field 'userAgreementText' and method 'onViewClicked'");
    target.userAgreementText = Utils.castView(view, R.id.user_agreement_text, "field 'userAgreementText'", TextView.class);
    userAgreementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement_text, "field 'privacyAgreementText' and method 'onViewClicked'");
    target.privacyAgreementText = Utils.castView(view, R.id.privacy_agreement_text, "field 'privacyAgreementText'", TextView.class);
    privacyAgreementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn' and method 'onViewClicked'");
    target.nextStepBtn = Utils.castView(view, R.id.next_step_btn, "field 'nextStepBtn'", Button.class);
    nextStepBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeImg, "field 'eyeImg' and method 'onViewClicked'");
    target.eyeImg = Utils.castView(view, R.id.eyeImg, "field 'eyeImg'", ImageView.class);
    eyeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeImg2, "field 'eyeImg2' and method 'onViewClicked'");
    target.eyeImg2 = Utils.castView(view, R.id.eyeImg2, "field 'eyeImg2'", ImageView.class);
    eyeImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'loginTxt' and method 'onViewClicked'");
    target.loginTxt = Utils.castView(view, R.id.login, "field 'loginTxt'", TextView.class);
    loginTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here instead of setting fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity reference before clearing the activity's fields.
    this.target = null;

    target.phoneNumEdit = null;
    target.wrongPhoneTips = null;
    target.verifyEdit = null;
    target.getVerifyCodeText = null;
    target.wrongVerifyText = null;
    target.newPwdEdit = null;
    target.wrongNewPwdText = null;
    target.againPwdEdit = null;
    target.wrongAgainPwdText = null;
    target.agreeCheckBox = null;
    target.userAgreementText = null;
    target.privacyAgreementText = null;
    target.nextStepBtn = null;
    target.eyeImg = null;
    target.eyeImg2 = null;
    target.loginTxt = null;

    // Removing listeners stops each view holding a listener that still refers to the activity
    // after unbind.
    getVerifyCodeTextView.setOnClickListener(null);
    getVerifyCodeTextView = null;
    userAgreementTextView.setOnClickListener(null);
    userAgreementTextView = null;
    privacyAgreementTextView.setOnClickListener(null);
    privacyAgreementTextView = null;
    nextStepBtnView.setOnClickListener(null);
    nextStepBtnView = null;
    eyeImgView.setOnClickListener(null);
    eyeImgView = null;
    eyeImg2View.setOnClickListener(null);
    eyeImg2View = null;
    loginTxtView.setOnClickListener(null);
    loginTxtView = null;
  }
}
