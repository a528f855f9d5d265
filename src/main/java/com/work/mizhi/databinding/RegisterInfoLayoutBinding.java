/*
 * Binds the register_info_layout screen, a ScrollView root, to twenty-nine public view fields.
 * These are eighteen TextViews, four RelativeLayout rows, two EditTexts, a RadioGroup with two
 * MyRadioButton options, a RoundedImageView and a Button. inflate builds the tree and passes its
 * root to bind. bind looks up each child by id in a fixed order, stops at the first one absent and
 * throws, so nothing is constructed unless every view exists. Callers then use the public final
 * fields and getRoot().
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class RegisterInfoLayoutBinding implements ViewBinding {
  /**
   * The ScrollView the layout inflates to. bind casts the given root to this type, so a different
   * root type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressHintTxt;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView companyHintTxt;

  @NonNull
  public final RelativeLayout followIndustryLayout;

  @NonNull
  public final TextView followIndustryText;

  @NonNull
  public final TextView followindustryHintTxt;

  @NonNull
  public final TextView genderHintTxt;

  /**
   * Looked up from the root, not from genderRadio, so the binding never checks that this button
   * sits inside that group.
   */
  @NonNull
  public final MyRadioButton genderManBtn;

  @NonNull
  public final RadioGroup genderRadio;

  @NonNull
  public final MyRadioButton genderWomanBtn;

  @NonNull
  public final TextView headerHintTxt;

  @NonNull
  public final RoundedImageView headerImg;

  @NonNull
  public final TextView industryHintTxt;

  @NonNull
  public final RelativeLayout industryLayout;

  @NonNull
  public final TextView industryText;

  @NonNull
  public final EditText nickNameEdit;

  @NonNull
  public final TextView nicknameHintTxt;

  @NonNull
  public final TextView positionHintTxt;

  @NonNull
  public final RelativeLayout positionLayout;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView star1Text;

  @NonNull
  public final TextView star2Text;

  @NonNull
  public final TextView star3Text;

  @NonNull
  public final TextView star4Text;

  @NonNull
  public final TextView starText;

  @NonNull
  public final TextView starzText;

  @NonNull
  public final EditText usercompanyEdit;

  /**
   * Takes all thirty views already resolved by bind. The argument order must match the call in
   * bind, since many share the type TextView and a swap would still compile.
   */
  private RegisterInfoLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView addressHintTxt,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressText,
      @NonNull TextView companyHintTxt, @NonNull RelativeLayout followIndustryLayout,
      @NonNull TextView followIndustryText, @NonNull TextView followindustryHintTxt,
      @NonNull TextView genderHintTxt, @NonNull MyRadioButton genderManBtn,
      @NonNull RadioGroup genderRadio, @NonNull MyRadioButton genderWomanBtn,
      @NonNull TextView headerHintTxt, @NonNull RoundedImageView headerImg,
      @NonNull TextView industryHintTxt, @NonNull RelativeLayout industryLayout,
      @NonNull TextView industryText, @NonNull EditText nickNameEdit,
      @NonNull TextView nicknameHintTxt, @NonNull TextView positionHintTxt,
      @NonNull RelativeLayout positionLayout, @NonNull TextView positionText,
      @NonNull Button registerBtn, @NonNull TextView star1Text, @NonNull TextView star2Text,
      @NonNull TextView star3Text, @NonNull TextView star4Text, @NonNull TextView starText,
      @NonNull TextView starzText, @NonNull EditText usercompanyEdit) {
    this.rootView = rootView;
    this.addressHintTxt = addressHintTxt;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.companyHintTxt = companyHintTxt;
    this.followIndustryLayout = followIndustryLayout;
    this.followIndustryText = followIndustryText;
    this.followindustryHintTxt = followindustryHintTxt;
    this.genderHintTxt = genderHintTxt;
    this.genderManBtn = genderManBtn;
    this.genderRadio = genderRadio;
    this.genderWomanBtn = genderWomanBtn;
    this.headerHintTxt = headerHintTxt;
    this.headerImg = headerImg;
    this.industryHintTxt = industryHintTxt;
    this.industryLayout = industryLayout;
    this.industryText = industryText;
    this.nickNameEdit = nickNameEdit;
    this.nicknameHintTxt = nicknameHintTxt;
    this.positionHintTxt = positionHintTxt;
    this.positionLayout = positionLayout;
    this.positionText = positionText;
    this.registerBtn = registerBtn;
    this.star1Text = star1Text;
    this.star2Text = star2Text;
    this.star3Text = star3Text;
    this.star4Text = star4Text;
    this.starText = starText;
    this.starzText = starzText;
    this.usercompanyEdit = usercompanyEdit;
  }

  /**
   * Returns the ScrollView passed to bind, typed as ScrollView rather than View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the ScrollView root receives no layout params from one.
   */
  @NonNull
  public static RegisterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ScrollView itself reaches bind. Inflating straight into parent
    // would return parent, and the ScrollView cast in bind would then throw or bind the wrong
    // view.
    View root = inflater.inflate(R.layout.register_info_layout, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated register_info_layout tree. Passing any other view fails on the first
   * child it lacks, starting with address_hintTxt.
   */
  @NonNull
  public static RegisterInfoLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in a fixed order and only the first missing view is reported. For example, if
    // both star2_text and register_btn were absent, the error names register_btn, because it is
    // checked first.
    missingId: {
      id = R.id.address_hintTxt;
      TextView addressHintTxt = rootView.findViewById(id);
      if (addressHintTxt == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.company_hintTxt;
      TextView companyHintTxt = rootView.findViewById(id);
      if (companyHintTxt == null) {
        break missingId;
      }

      id = R.id.follow_industry_layout;
      RelativeLayout followIndustryLayout = rootView.findViewById(id);
      if (followIndustryLayout == null) {
        break missingId;
      }

      id = R.id.follow_industry_text;
      TextView followIndustryText = rootView.findViewById(id);
      if (followIndustryText == null) {
        break missingId;
      }

      id = R.id.followindustry_hintTxt;
      TextView followindustryHintTxt = rootView.findViewById(id);
      if (followindustryHintTxt == null) {
        break missingId;
      }

      id = R.id.gender_hintTxt;
      TextView genderHintTxt = rootView.findViewById(id);
      if (genderHintTxt == null) {
        break missingId;
      }

      id = R.id.gender_man_btn;
      // The declared type narrows the result of findViewById; a view with this id that is not a
      // MyRadioButton throws ClassCastException here rather than breaking out.
      MyRadioButton genderManBtn = rootView.findViewById(id);
      if (genderManBtn == null) {
        break missingId;
      }

      id = R.id.gender_radio;
      RadioGroup genderRadio = rootView.findViewById(id);
      if (genderRadio == null) {
        break missingId;
      }

      id = R.id.gender_woman_btn;
      MyRadioButton genderWomanBtn = rootView.findViewById(id);
      if (genderWomanBtn == null) {
        break missingId;
      }

      id = R.id.header_hintTxt;
      TextView headerHintTxt = rootView.findViewById(id);
      if (headerHintTxt == null) {
        break missingId;
      }

      id = R.id.header_img;
      // The same narrowing applies to RoundedImageView: a plain ImageView under header_img would
      // fail with ClassCastException.
      RoundedImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.industry_hintTxt;
      TextView industryHintTxt = rootView.findViewById(id);
      if (industryHintTxt == null) {
        break missingId;
      }

      id = R.id.industry_layout;
      RelativeLayout industryLayout = rootView.findViewById(id);
      if (industryLayout == null) {
        break missingId;
      }

      id = R.id.industry_text;
      TextView industryText = rootView.findViewById(id);
      if (industryText == null) {
        break missingId;
      }

      id = R.id.nick_name_edit;
      // Text fields are only located here; the binding never reads or checks their contents.
      EditText nickNameEdit = rootView.findViewById(id);
      if (nickNameEdit == null) {
        break missingId;
      }

      id = R.id.nickname_hintTxt;
      TextView nicknameHintTxt = rootView.findViewById(id);
      if (nicknameHintTxt == null) {
        break missingId;
      }

      id = R.id.position_hintTxt;
      TextView positionHintTxt = rootView.findViewById(id);
      if (positionHintTxt == null) {
        break missingId;
      }

      id = R.id.position_layout;
      RelativeLayout positionLayout = rootView.findViewById(id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      // star1_text through starz_text are six separate required views; removing any one of them
      // from the layout makes bind throw.
      id = R.id.star1_text;
      TextView star1Text = rootView.findViewById(id);
      if (star1Text == null) {
        break missingId;
      }

      id = R.id.star2_text;
      TextView star2Text = rootView.findViewById(id);
      if (star2Text == null) {
        break missingId;
      }

      id = R.id.star3_text;
      TextView star3Text = rootView.findViewById(id);
      if (star3Text == null) {
        break missingId;
      }

      id = R.id.star4_text;
      TextView star4Text = rootView.findViewById(id);
      if (star4Text == null) {
        break missingId;
      }

      id = R.id.star_text;
      TextView starText = rootView.findViewById(id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.starz_text;
      TextView starzText = rootView.findViewById(id);
      if (starzText == null) {
        break missingId;
      }

      id = R.id.usercompanyEdit;
      EditText usercompanyEdit = rootView.findViewById(id);
      if (usercompanyEdit == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all twenty-nine lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new RegisterInfoLayoutBinding((ScrollView) rootView, addressHintTxt, addressLayout,
          addressText, companyHintTxt, followIndustryLayout, followIndustryText,
          followindustryHintTxt, genderHintTxt, genderManBtn, genderRadio, genderWomanBtn,
          headerHintTxt, headerImg, industryHintTxt, industryLayout, industryText, nickNameEdit,
          nicknameHintTxt, positionHintTxt, positionLayout, positionText, registerBtn, star1Text,
          star2Text, star3Text, star4Text, starText, starzText, usercompanyEdit);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing
    // nick_name_edit yields a message ending in :id/nick_name_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and a broken layout fails
    // at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
