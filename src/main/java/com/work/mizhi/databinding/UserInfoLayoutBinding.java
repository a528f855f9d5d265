/*
 * Wraps the user_info_layout view tree, a ScrollView root, in twenty-three typed child fields.
 * Both inflate overloads inflate R.layout.user_info_layout and pass the root to bind, which looks
 * up every child by id in the order the fields are declared. The first lookup that returns null
 * breaks out of the labeled block and throws a NullPointerException naming that id. Only when all
 * twenty-three succeed does the private constructor run, so no field is ever null. getRoot returns
 * the ScrollView that bind got by casting the view it was given.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;
import com.work.mizhi.widget.MyRadioButton;
import com.work.mizhi.widget.roundimg.RoundedImageView;

/**
 * Each instance is tied to one inflated tree: its fields point into the tree under rootView and
 * are fixed at construction.
 */
public final class UserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final LinearLayout followIndustryView;

  @NonNull
  public final MyRadioButton genderManBtn;

  @NonNull
  public final RadioGroup genderRadio;

  @NonNull
  public final MyRadioButton genderWomanBtn;

  /**
   * headerImg is typed as RoundedImageView, so the view at header_img must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView headerImg;

  @NonNull
  public final RelativeLayout headimgView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout industryView;

  @NonNull
  public final LinearLayout positionView;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final ImageView rightAddressImg;

  @NonNull
  public final ImageView rightFollowIndustryImg;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView rightIndustryImg;

  @NonNull
  public final EditText usenameEdit;

  @NonNull
  public final TextView userAddressText;

  @NonNull
  public final TextView userFollowIndustryText;

  @NonNull
  public final TextView userIndustryText;

  @NonNull
  public final TextView userPositionText;

  @NonNull
  public final EditText usercompanyEdit;

  @NonNull
  public final TextView zyywTxt;

  @NonNull
  public final RelativeLayout zyywView;

  private UserInfoLayoutBinding(@NonNull ScrollView rootView, @NonNull LinearLayout addressView,
      @NonNull LinearLayout followIndustryView, @NonNull MyRadioButton genderManBtn,
      @NonNull RadioGroup genderRadio, @NonNull MyRadioButton genderWomanBtn,
      @NonNull RoundedImageView headerImg, @NonNull RelativeLayout headimgView,
      @NonNull ImageView img, @NonNull LinearLayout industryView,
      @NonNull LinearLayout positionView, @NonNull Button registerBtn,
      @NonNull ImageView rightAddressImg, @NonNull ImageView rightFollowIndustryImg,
      @NonNull ImageView rightImg, @NonNull ImageView rightIndustryImg,
      @NonNull EditText usenameEdit, @NonNull TextView userAddressText,
      @NonNull TextView userFollowIndustryText, @NonNull TextView userIndustryText,
      @NonNull TextView userPositionText, @NonNull EditText usercompanyEdit,
      @NonNull TextView zyywTxt, @NonNull RelativeLayout zyywView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.followIndustryView = followIndustryView;
    this.genderManBtn = genderManBtn;
    this.genderRadio = genderRadio;
    this.genderWomanBtn = genderWomanBtn;
    this.headerImg = headerImg;
    this.headimgView = headimgView;
    this.img = img;
    this.industryView = industryView;
    this.positionView = positionView;
    this.registerBtn = registerBtn;
    this.rightAddressImg = rightAddressImg;
    this.rightFollowIndustryImg = rightFollowIndustryImg;
    this.rightImg = rightImg;
    this.rightIndustryImg = rightIndustryImg;
    this.usenameEdit = usenameEdit;
    this.userAddressText = userAddressText;
    this.userFollowIndustryText = userFollowIndustryText;
    this.userIndustryText = userIndustryText;
    this.userPositionText = userPositionText;
    this.usercompanyEdit = usercompanyEdit;
    this.zyywTxt = zyywTxt;
    this.zyywView = zyywView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: with no parent, the root's layout params from the XML have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so parent only supplies layout params. addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every miss leaves this block through the same label, so one throw statement serves all
    // twenty-three lookups. The return inside the block is the only normal exit.
    missingId: {
      id = R.id.addressView;
      LinearLayout addressView = (LinearLayout) rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.follow_industryView;
      LinearLayout followIndustryView = (LinearLayout) rootView.findViewById(id);
      if (followIndustryView == null) {
        break missingId;
      }

      id = R.id.gender_man_btn;
      // This cast and the ones for gender_woman_btn and header_img fail with ClassCastException,
      // not the missing-id message, if the layout declares a different class at those ids.
      MyRadioButton genderManBtn = (MyRadioButton) rootView.findViewById(id);
      if (genderManBtn == null) {
        break missingId;
      }

      id = R.id.gender_radio;
      RadioGroup genderRadio = (RadioGroup) rootView.findViewById(id);
      if (genderRadio == null) {
        break missingId;
      }

      id = R.id.gender_woman_btn;
      MyRadioButton genderWomanBtn = (MyRadioButton) rootView.findViewById(id);
      if (genderWomanBtn == null) {
        break missingId;
      }

      id = R.id.header_img;
      RoundedImageView headerImg = (RoundedImageView) rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.headimgView;
      RelativeLayout headimgView = (RelativeLayout) rootView.findViewById(id);
      if (headimgView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.industryView;
      LinearLayout industryView = (LinearLayout) rootView.findViewById(id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.positionView;
      LinearLayout positionView = (LinearLayout) rootView.findViewById(id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = (Button) rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.right_address_img;
      ImageView rightAddressImg = (ImageView) rootView.findViewById(id);
      if (rightAddressImg == null) {
        break missingId;
      }

      id = R.id.right_follow_industry_img;
      ImageView rightFollowIndustryImg = (ImageView) rootView.findViewById(id);
      if (rightFollowIndustryImg == null) {
        break missingId;
      }

      // right_img, like the other right_*_img lookups, is a plain ImageView. A miss here reports
      // right_img even if later ids such as usenameEdit are missing too.
      id = R.id.right_img;
      ImageView rightImg = (ImageView) rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_industry_img;
      ImageView rightIndustryImg = (ImageView) rootView.findViewById(id);
      if (rightIndustryImg == null) {
        break missingId;
      }

      id = R.id.usenameEdit;
      EditText usenameEdit = (EditText) rootView.findViewById(id);
      if (usenameEdit == null) {
        break missingId;
      }

      id = R.id.user_address_text;
      TextView userAddressText = (TextView) rootView.findViewById(id);
      if (userAddressText == null) {
        break missingId;
      }

      id = R.id.user_follow_industry_text;
      TextView userFollowIndustryText = (TextView) rootView.findViewById(id);
      if (userFollowIndustryText == null) {
        break missingId;
      }

      id = R.id.user_industry_text;
      TextView userIndustryText = (TextView) rootView.findViewById(id);
      if (userIndustryText == null) {
        break missingId;
      }

      id = R.id.user_position_text;
      TextView userPositionText = (TextView) rootView.findViewById(id);
      if (userPositionText == null) {
        break missingId;
      }

      id = R.id.usercompanyEdit;
      EditText usercompanyEdit = (EditText) rootView.findViewById(id);
      if (usercompanyEdit == null) {
        break missingId;
      }

      id = R.id.zyywTxt;
      TextView zyywTxt = (TextView) rootView.findViewById(id);
      if (zyywTxt == null) {
        break missingId;
      }

      id = R.id.zyywView;
      RelativeLayout zyywView = (RelativeLayout) rootView.findViewById(id);
      if (zyywView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Several share a type, such as
      // the four right-side ImageViews and the text views, so a swap would compile and bind the
      // wrong view.
      return new UserInfoLayoutBinding((ScrollView) rootView, addressView, followIndustryView,
          genderManBtn, genderRadio, genderWomanBtn, headerImg, headimgView, img, industryView,
          positionView, registerBtn, rightAddressImg, rightFollowIndustryImg, rightImg,
          rightIndustryImg, usenameEdit, userAddressText, userFollowIndustryText, userIndustryText,
          userPositionText, usercompanyEdit, zyywTxt, zyywView);
    }
    // Example: if everything through register_btn is found but right_address_img is missing, id
    // still holds R.id.right_address_img here, so the message names it and nothing after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
