/*
 * Holds direct references to the sixteen child views of login_activity_layout, under a
 * RelativeLayout root: the agreement checkbox and text, the phone and password fields, the eye
 * icon, the login button and the related links and layout rows. inflate creates the layout and
 * passes its root to bind. bind fetches each child by ID and returns a binding only when all of
 * them are present. When one is missing, it throws a NullPointerException that names the resource
 * of the first absent ID in lookup order.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class LoginActivityLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns. It is stored only after bind casts the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView agreeTxt;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final TextView forgetPwdText;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginByVerifyText;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final EditText phoneNumEdit;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final TextView registerText;

  /**
   * viewLine and viewLine2 are typed as plain View, so any view class carrying these IDs satisfies
   * bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private LoginActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreeCheckBox, @NonNull TextView agreeTxt, @NonNull ImageView eyeImg,
      @NonNull TextView forgetPwdText, @NonNull ImageView ivSlogan, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPwd, @NonNull Button loginBtn,
      @NonNull TextView loginByVerifyText, @NonNull ImageView loginIcon,
      @NonNull EditText phoneNumEdit, @NonNull EditText pwdEdit, @NonNull TextView registerText,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.agreeTxt = agreeTxt;
    this.eyeImg = eyeImg;
    this.forgetPwdText = forgetPwdText;
    this.ivSlogan = ivSlogan;
    this.llAgree = llAgree;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.loginBtn = loginBtn;
    this.loginByVerifyText = loginByVerifyText;
    this.loginIcon = loginIcon;
    this.phoneNumEdit = phoneNumEdit;
    this.pwdEdit = pwdEdit;
    this.registerText = registerText;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment stays deferred. If the inflater attached
    // here as well, the addView below would add the root a second time.
    View root = inflater.inflate(R.layout.login_activity_layout, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the throw after the block can name the view that
    // was absent.
    int id;
    missingId: {
      // The order of checks decides which ID is reported. If agree_check_box and pwd_edit are both
      // missing, the message names agree_check_box, because the block exits at the first null.
      id = R.id.agree_check_box;
      // A view with this ID that is not a CheckBox causes a ClassCastException on assignment, not
      // the missing-ID exception.
      CheckBox agreeCheckBox = rootView.findViewById(id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.agreeTxt;
      TextView agreeTxt = rootView.findViewById(id);
      if (agreeTxt == null) {
        break missingId;
      }

      id = R.id.eyeImg;
      ImageView eyeImg = rootView.findViewById(id);
      if (eyeImg == null) {
        break missingId;
      }

      id = R.id.forget_pwd_text;
      TextView forgetPwdText = rootView.findViewById(id);
      if (forgetPwdText == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = rootView.findViewById(id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_by_verify_text;
      TextView loginByVerifyText = rootView.findViewById(id);
      if (loginByVerifyText == null) {
        break missingId;
      }

      id = R.id.login_icon;
      ImageView loginIcon = rootView.findViewById(id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.phone_num_edit;
      EditText phoneNumEdit = rootView.findViewById(id);
      if (phoneNumEdit == null) {
        break missingId;
      }

      id = R.id.pwd_edit;
      EditText pwdEdit = rootView.findViewById(id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.register_text;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Only the presence of the view is checked here, because the declared type is View.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrong root type
      // surfaces only when no child is missing.
      return new LoginActivityLayoutBinding((RelativeLayout) rootView, agreeCheckBox, agreeTxt,
          eyeImg, forgetPwdText, ivSlogan, llAgree, llPhone, llPwd, loginBtn, loginByVerifyText,
          loginIcon, phoneNumEdit, pwdEdit, registerText, viewLine, viewLine2);
    }
    // getResourceName gives the package:id/name form of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
