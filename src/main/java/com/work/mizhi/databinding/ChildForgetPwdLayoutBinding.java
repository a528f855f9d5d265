/*
 * Holds typed references to the eleven views of child_forget_pwd_layout under a LinearLayout root.
 * Four are EditText fields, two are ImageViews and five are TextViews, including several whose IDs
 * begin with wrong_. The inflate overloads inflate the layout, optionally attach it, and delegate
 * to bind. bind looks up every child in a fixed order and builds the holder through the private
 * constructor. If any lookup fails, bind throws a NullPointerException naming that ID, so no
 * holder exists with a missing view.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ChildForgetPwdLayoutBinding implements ViewBinding {
  /**
   * Stored as LinearLayout so getRoot returns the concrete type matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText againPwdEdit;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final ImageView eyeImg2;

  @NonNull
  public final TextView getVerifyCodeText;

  @NonNull
  public final EditText newPwdEdit;

  @NonNull
  public final EditText phoneNumEdit;

  @NonNull
  public final EditText verifyEdit;

  @NonNull
  public final TextView wrongAgainPwdText;

  @NonNull
  public final TextView wrongNewPwdText;

  @NonNull
  public final TextView wrongPhoneTips;

  @NonNull
  public final TextView wrongVerifyText;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   * Every field therefore holds a non-null view for the life of the object.
   */
  private ChildForgetPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText againPwdEdit, @NonNull ImageView eyeImg, @NonNull ImageView eyeImg2,
      @NonNull TextView getVerifyCodeText, @NonNull EditText newPwdEdit,
      @NonNull EditText phoneNumEdit, @NonNull EditText verifyEdit,
      @NonNull TextView wrongAgainPwdText, @NonNull TextView wrongNewPwdText,
      @NonNull TextView wrongPhoneTips, @NonNull TextView wrongVerifyText) {
    this.rootView = rootView;
    this.againPwdEdit = againPwdEdit;
    this.eyeImg = eyeImg;
    this.eyeImg2 = eyeImg2;
    this.getVerifyCodeText = getVerifyCodeText;
    this.newPwdEdit = newPwdEdit;
    this.phoneNumEdit = phoneNumEdit;
    this.verifyEdit = verifyEdit;
    this.wrongAgainPwdText = wrongAgainPwdText;
    this.wrongNewPwdText = wrongNewPwdText;
    this.wrongPhoneTips = wrongPhoneTips;
    this.wrongVerifyText = wrongVerifyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildForgetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildForgetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching is done by addView
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.child_forget_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildForgetPwdLayoutBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and breaks out to report it.
    int id;
    // The eleven lookups run from again_pwd_edit through wrong_verify_text in the order written.
    // If phone_num_edit and wrong_phone_tips are both missing, the message names phone_num_edit,
    // because the break stops all later lookups.
    missingId: {
      EditText againPwdEdit = rootView.findViewById(R.id.again_pwd_edit);
      if (againPwdEdit == null) {
        id = R.id.again_pwd_edit;
        break missingId;
      }
      // The IDs here mix camelCase (eyeImg, eyeImg2) with snake_case. Each lookup uses the R.id
      // name exactly as written, so a renamed ID in the layout must match here too.
      ImageView eyeImg = rootView.findViewById(R.id.eyeImg);
      if (eyeImg == null) {
        id = R.id.eyeImg;
        break missingId;
      }
      ImageView eyeImg2 = rootView.findViewById(R.id.eyeImg2);
      if (eyeImg2 == null) {
        id = R.id.eyeImg2;
        break missingId;
      }
      TextView getVerifyCodeText = rootView.findViewById(R.id.get_verify_code_text);
      if (getVerifyCodeText == null) {
        id = R.id.get_verify_code_text;
        break missingId;
      }
      EditText newPwdEdit = rootView.findViewById(R.id.new_pwd_edit);
      if (newPwdEdit == null) {
        id = R.id.new_pwd_edit;
        break missingId;
      }
      EditText phoneNumEdit = rootView.findViewById(R.id.phone_num_edit);
      if (phoneNumEdit == null) {
        id = R.id.phone_num_edit;
        break missingId;
      }
      EditText verifyEdit = rootView.findViewById(R.id.verify_edit);
      if (verifyEdit == null) {
        id = R.id.verify_edit;
        break missingId;
      }
      TextView wrongAgainPwdText = rootView.findViewById(R.id.wrong_again_pwd_text);
      if (wrongAgainPwdText == null) {
        id = R.id.wrong_again_pwd_text;
        break missingId;
      }
      TextView wrongNewPwdText = rootView.findViewById(R.id.wrong_new_pwd_text);
      if (wrongNewPwdText == null) {
        id = R.id.wrong_new_pwd_text;
        break missingId;
      }
      TextView wrongPhoneTips = rootView.findViewById(R.id.wrong_phone_tips);
      if (wrongPhoneTips == null) {
        id = R.id.wrong_phone_tips;
        break missingId;
      }
      TextView wrongVerifyText = rootView.findViewById(R.id.wrong_verify_text);
      if (wrongVerifyText == null) {
        id = R.id.wrong_verify_text;
        break missingId;
      }
      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // four EditTexts, so a swap would still compile but wire the wrong view to a field.
      return new ChildForgetPwdLayoutBinding((LinearLayout) rootView, againPwdEdit, eyeImg, eyeImg2,
          getVerifyCodeText, newPwdEdit, phoneNumEdit, verifyEdit, wrongAgainPwdText,
          wrongNewPwdText, wrongPhoneTips, wrongVerifyText);
    }
    // Builds the message from the resource name of the first missing ID, for example a name ending
    // in again_pwd_edit, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
