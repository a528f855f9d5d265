/*
 * Binds the registration-details screen's views from its layout onto fields of the activity, and
 * routes clicks on eight of them to the activity's single onViewClicked handler. The constructor
 * looks up each id under a root view, checks its type, and stores it on the target. For every
 * clickable view it also keeps its own reference, so unbind can later detach the listener. Unbind
 * must run at most once, after binding; it clears the activity's fields and listeners so the
 * activity no longer holds the view hierarchy.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mizhi.R;
import com.work.mizhi.widget.roundimg.RoundedImageView;

public class RegisterInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and cleared; null after unbind, which is how a second unbind
   * call is detected.
   */
  private RegisterInfoActivity target;

  /**
   * This and the following view fields hold the eight clickable views only, so unbind can remove
   * their listeners even after the activity's fields are nulled.
   */
  private View viewHeaderImg;

  private View viewAddressLayout;

  private View viewPositionLayout;

  private View viewIndustryLayout;

  private View viewFollowIndustryLayout;

  private View viewUserAgreementText;

  private View viewPrivacyAgreementText;

  private View viewRegisterBtn;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's whole window hierarchy; call it only after the content view has been set.
   */
  public RegisterInfoActivity_ViewBinding(RegisterInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails fast: a missing id or a view of the wrong class throws at once. The quoted
   * description strings only feed those error messages. Fields are assigned in layout-lookup
   * order, and nothing here reads them, so the order carries no meaning.
   */
  public RegisterInfoActivity_ViewBinding(final RegisterInfoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so the same View can be both cast into the field
    // and kept in the matching view field for listener removal.
    view = Utils.findRequiredView(source, R.id.header_img, "field 'headerImg' and method 'onViewClicked'");
    target.headerImg = Utils.castView(view, R.id.header_img, "field 'headerImg'", RoundedImageView.class);
    viewHeaderImg = view;
    // The debouncing listener filters out repeated taps in quick succession, so one tap cannot
    // trigger the handler twice, for example opening two pickers or sending two registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, so onViewClicked must branch on v's id to tell
        // the header image, the four selector rows, the two agreement links and the register
        // button apart.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step, since no separate
    // reference is needed for them.
    target.nickNameEdit = Utils.findRequiredViewAsType(source, R.id.nick_name_edit, "field 'nickNameEdit'", EditText.class);
    target.starText = Utils.findRequiredViewAsType(source, R.id.star_text, "field 'starText'", TextView.class);
    target.genderManBtn = Utils.findRequiredViewAsType(source, R.id.gender_man_btn, "field 'genderManBtn'", RadioButton.class);
    target.genderWomanBtn = Utils.findRequiredViewAsType(source, R.id.gender_woman_btn, "field 'genderWomanBtn'", RadioButton.class);
    target.genderRadio = Utils.findRequiredViewAsType(source, R.id.gender_radio, "field 'genderRadio'", RadioGroup.class);
    target.star1Text = Utils.findRequiredViewAsType(source, R.id.star1_text, "field 'star1Text'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout' and method 'onViewClicked'");
    target.addressLayout = Utils.castView(view, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    viewAddressLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.position_layout, "field 'positionLayout' and method 'onViewClicked'");
    target.positionLayout = Utils.castView(view, R.id.position_layout, "field 'positionLayout'", RelativeLayout.class);
    viewPositionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.star2Text = Utils.findRequiredViewAsType(source, R.id.star2_text, "field 'star2Text'", TextView.class);
    target.industryText = Utils.findRequiredViewAsType(source, R.id.industry_text, "field 'industryText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.industry_layout, "field 'industryLayout' and method 'onViewClicked'");
    target.industryLayout = Utils.castView(view, R.id.industry_layout, "field 'industryLayout'", RelativeLayout.class);
    viewIndustryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.star3Text = Utils.findRequiredViewAsType(source, R.id.star3_text, "field 'star3Text'", TextView.class);
    target.followIndustryText = Utils.findRequiredViewAsType(source, R.id.follow_industry_text, "field 'followIndustryText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_industry_layout, "field 'followIndustryLayout' and method 'onViewClicked'");
    target.followIndustryLayout = Utils.castView(view, R.id.follow_industry_layout, "field 'followIndustryLayout'", RelativeLayout.class);
    viewFollowIndustryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox is bound with no listener here; its checked state is only read by the activity.
    target.agreeCheckBox = Utils.findRequiredViewAsType(source, R.id.agree_check_box, "field 'agreeCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.user_agreement_text, "field 'userAgreementText' and method 'onViewClicked'");
    target.userAgreementText = Utils.castView(view, R.id.user_agreement_text, "field 'userAgreementText'", TextView.class);
    viewUserAgreementText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement_text, "field 'privacyAgreementText' and method 'onViewClicked'");
    target.privacyAgreementText = Utils.castView(view, R.id.privacy_agreement_text, "field 'privacyAgreementText'", TextView.class);
    viewPrivacyAgreementText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The register button is bound last among the clickable views; because it is debounced too, a
    // fast double tap should not start a second registration from this binding.
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    viewRegisterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The hint TextViews and the company field below are plain bindings; a layout lacking any of
    // these ids makes binding throw before the activity can use them.
    target.header_hintTxt = Utils.findRequiredViewAsType(source, R.id.header_hintTxt, "field 'header_hintTxt'", TextView.class);
    target.nickname_hintTxt = Utils.findRequiredViewAsType(source, R.id.nickname_hintTxt, "field 'nickname_hintTxt'", TextView.class);
    target.gender_hintTxt = Utils.findRequiredViewAsType(source, R.id.gender_hintTxt, "field 'gender_hintTxt'", TextView.class);
    target.address_hintTxt = Utils.findRequiredViewAsType(source, R.id.address_hintTxt, "field 'address_hintTxt'", TextView.class);
    target.industry_hintTxt = Utils.findRequiredViewAsType(source, R.id.industry_hintTxt, "field 'industry_hintTxt'", TextView.class);
    target.followindustry_hintTxt = Utils.findRequiredViewAsType(source, R.id.followindustry_hintTxt, "field 'followindustry_hintTxt'", TextView.class);
    target.position_hintTxt = Utils.findRequiredViewAsType(source, R.id.position_hintTxt, "field 'position_hintTxt'", TextView.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.position_text, "field 'positionText'", TextView.class);
    target.usercompanyEdit = Utils.findRequiredViewAsType(source, R.id.usercompanyEdit, "field 'usercompanyEdit'", EditText.class);
    target.company_hintTxt = Utils.findRequiredViewAsType(source, R.id.company_hintTxt, "field 'company_hintTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local, then nulls the field before the cleanup, so a repeated call
    // sees null and throws instead of running the cleanup twice.
    RegisterInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view tree be collected even if the activity object
    // outlives its views; any activity code running after unbind must expect these to be null.
    target.headerImg = null;
    target.nickNameEdit = null;
    target.starText = null;
    target.genderManBtn = null;
    target.genderWomanBtn = null;
    target.genderRadio = null;
    target.star1Text = null;
    target.addressText = null;
    target.addressLayout = null;
    target.positionLayout = null;
    target.star2Text = null;
    target.industryText = null;
    target.industryLayout = null;
    target.star3Text = null;
    target.followIndustryText = null;
    target.followIndustryLayout = null;
    target.agreeCheckBox = null;
    target.userAgreementText = null;
    target.privacyAgreementText = null;
    target.registerBtn = null;
    target.header_hintTxt = null;
    target.nickname_hintTxt = null;
    target.gender_hintTxt = null;
    target.address_hintTxt = null;
    target.industry_hintTxt = null;
    target.followindustry_hintTxt = null;
    target.position_hintTxt = null;
    target.positionText = null;
    target.usercompanyEdit = null;
    target.company_hintTxt = null;

    // Each click listener holds the activity through its captured target, so clearing it breaks
    // the reference from the view back to the activity. The view fields are then nulled too, which
    // leaves this object holding no views.
    viewHeaderImg.setOnClickListener(null);
    viewHeaderImg = null;
    viewAddressLayout.setOnClickListener(null);
    viewAddressLayout = null;
    viewPositionLayout.setOnClickListener(null);
    viewPositionLayout = null;
    viewIndustryLayout.setOnClickListener(null);
    viewIndustryLayout = null;
    viewFollowIndustryLayout.setOnClickListener(null);
    viewFollowIndustryLayout = null;
    viewUserAgreementText.setOnClickListener(null);
    viewUserAgreementText = null;
    viewPrivacyAgreementText.setOnClickListener(null);
    viewPrivacyAgreementText = null;
    viewRegisterBtn.setOnClickListener(null);
    viewRegisterBtn = null;
  }
}
