package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mizhi.R;

/**
 * Looks up ForgetPwdActivity's views by id, stores them in its fields, and routes clicks on the
 * code text, the submit button and both eye icons to onViewClicked. Each lookup throws when a view
 * is missing or has the wrong type, so the activity's layout must be in place before construction.
 * unbind reverses the work: it clears every field and listener, then drops the target so that a
 * second call throws.
 */
public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Kept so that unbind can remove the listeners set in the constructor.
   */
  private View getVerifyCodeClick;
  private View submitClick;
  private View eyeImgClick;
  private View eyeImg2Click;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null, so a layout without this id fails
    // here rather than later in the activity.
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNumEdit'", EditText.class);
    target.wrongPhoneTips = Utils.findRequiredViewAsType(source, R.id.wrong_phone_tips, "field 'wrongPhoneTips'", TextView.class);
    target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.verify_edit, "field 'verifyEdit'", EditText.class);
    // findRequiredView followed by castView is used because this view is both stored as a field
    // and used as a click source.
    view = Utils.findRequiredView(source, R.id.get_verify_code_text, "field 'getVerifyCodeText' and method 'onViewClicked'");
    target.getVerifyCodeText = Utils.castView(view, R.id.get_verify_code_text, "field 'getVerifyCodeText'", TextView.class);
    getVerifyCodeClick = view;
    // DebouncingOnClickListener ignores a click that comes too soon after an earlier one, so a
    // fast double tap triggers a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wrongVerifyText = Utils.findRequiredViewAsType(source, R.id.wrong_verify_text, "field 'wrongVerifyText'", TextView.class);
    target.newPwdEdit = Utils.findRequiredViewAsType(source, R.id.new_pwd_edit, "field 'newPwdEdit'", EditText.class);
    target.wrongNewPwdText = Utils.findRequiredViewAsType(source, R.id.wrong_new_pwd_text, "field 'wrongNewPwdText'", TextView.class);
    target.againPwdEdit = Utils.findRequiredViewAsType(source, R.id.again_pwd_edit, "field 'againPwdEdit'", EditText.class);
    target.wrongAgainPwdText = Utils.findRequiredViewAsType(source, R.id.wrong_again_pwd_text, "field 'wrongAgainPwdText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeImg, "field 'eyeImg' and method 'onViewClicked'");
    target.eyeImg = Utils.castView(view, R.id.eyeImg, "field 'eyeImg'", ImageView.class);
    eyeImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeImg2, "field 'eyeImg2' and method 'onViewClicked'");
    target.eyeImg2 = Utils.castView(view, R.id.eyeImg2, "field 'eyeImg2'", ImageView.class);
    eyeImg2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.submitBtn = null;
    target.eyeImg = null;
    target.eyeImg2 = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes after unbind.
    getVerifyCodeClick.setOnClickListener(null);
    getVerifyCodeClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    eyeImgClick.setOnClickListener(null);
    eyeImgClick = null;
    eyeImg2Click.setOnClickListener(null);
    eyeImg2Click = null;
  }
}
