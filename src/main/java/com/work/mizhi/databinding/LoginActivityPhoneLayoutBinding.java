/*
 * Holds references to the login_activity_phone_layout views: the phone and verification-code
 * fields, the code request text, the login button and the related links, under a RelativeLayout
 * root. The included sloan_layout is not exposed as a raw view. bind wraps it in its own
 * ChildSloganLayoutBinding before building this one. Lookups run in a fixed order, and the first
 * absent ID ends binding with a NullPointerException that names that ID.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class LoginActivityPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forgetPwdText;

  @NonNull
  public final TextView getVerifyCodeText;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginByPwdText;

  @NonNull
  public final EditText phoneNumEdit;

  @NonNull
  public final TextView registerText;

  /**
   * This field holds a binding object for the included layout, not the included view itself.
   */
  @NonNull
  public final ChildSloganLayoutBinding sloanLayout;

  @NonNull
  public final EditText verifyEdit;

  /**
   * The constructor is private, so the nested binding and every view arrive already checked by
   * bind.
   */
  private LoginActivityPhoneLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView forgetPwdText, @NonNull TextView getVerifyCodeText,
      @NonNull Button loginBtn, @NonNull TextView loginByPwdText, @NonNull EditText phoneNumEdit,
      @NonNull TextView registerText, @NonNull ChildSloganLayoutBinding sloanLayout,
      @NonNull EditText verifyEdit) {
    this.rootView = rootView;
    this.forgetPwdText = forgetPwdText;
    this.getVerifyCodeText = getVerifyCodeText;
    this.loginBtn = loginBtn;
    this.loginByPwdText = loginByPwdText;
    this.phoneNumEdit = phoneNumEdit;
    this.registerText = registerText;
    this.sloanLayout = sloanLayout;
    this.verifyEdit = verifyEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params, and attachment is done separately below.
    View root = inflater.inflate(R.layout.login_activity_phone_layout, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityPhoneLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID for the error message after a break.
    int id;
    missingId: {
      id = R.id.forget_pwd_text;
      TextView forgetPwdText = rootView.findViewById(id);
      if (forgetPwdText == null) {
        break missingId;
      }

      id = R.id.get_verify_code_text;
      TextView getVerifyCodeText = rootView.findViewById(id);
      if (getVerifyCodeText == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_by_pwd_text;
      TextView loginByPwdText = rootView.findViewById(id);
      if (loginByPwdText == null) {
        break missingId;
      }

      id = R.id.phone_num_edit;
      EditText phoneNumEdit = rootView.findViewById(id);
      if (phoneNumEdit == null) {
        break missingId;
      }

      id = R.id.register_text;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.sloan_layout;
      // The include is fetched as a plain View, because its contents are bound by
      // ChildSloganLayoutBinding.
      View sloanLayout = rootView.findViewById(id);
      if (sloanLayout == null) {
        break missingId;
      }
      // The nested binding is created before verify_edit is looked up. Any exception from this
      // bind therefore comes ahead of a missing verify_edit report.
      ChildSloganLayoutBinding binding_sloanLayout = ChildSloganLayoutBinding.bind(sloanLayout);

      id = R.id.verify_edit;
      EditText verifyEdit = rootView.findViewById(id);
      if (verifyEdit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children and the nested binding are
      // ready.
      return new LoginActivityPhoneLayoutBinding((RelativeLayout) rootView, forgetPwdText,
          getVerifyCodeText, loginBtn, loginByPwdText, phoneNumEdit, registerText,
          binding_sloanLayout, verifyEdit);
    }
    // Builds the message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
