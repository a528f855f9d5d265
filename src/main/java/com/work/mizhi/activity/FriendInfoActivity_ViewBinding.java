/*
 * Connects a friend-info screen's layout to the fields of a FriendInfoActivity and sends taps on
 * eight of its views to that activity's single onViewClicked method. The two-argument constructor
 * looks up each required view under source, casts it to the field's type and stores it on the
 * activity. For each clickable view it attaches a ButterKnife debouncing listener and keeps the
 * view in a field of its own. unbind reverses all of this exactly once: it clears the activity
 * fields, detaches the eight listeners and drops its own references.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mizhi.R;
import com.work.mizhi.widget.roundimg.RoundedImageView;

public class FriendInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private FriendInfoActivity target;

  /**
   * This and the seven fields below keep the views that got click listeners, so unbind can detach
   * them; most are the same objects as the matching activity fields.
   */
  private View headerImgClickView;

  private View remarkLayoutClickView;

  private View sendMsgBtnClickView;

  private View phoneLayoutClickView;

  private View settingLayoutClickView;

  private View gotoGXClickView;

  private View gotoRMQClickView;

  /**
   * Only this binding holds the tjrm_layout view, because no activity field is assigned from it.
   */
  private View tjrmLayoutClickView;

  @UiThread
  public FriendInfoActivity_ViewBinding(FriendInfoActivity target) {
    // Looks up views from the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendInfoActivity_ViewBinding(final FriendInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view from lookup, through the cast, to
    // the listener that is attached to it.
    View view;
    target.userTypeImg = Utils.findRequiredViewAsType(source, R.id.user_type_img, "field 'userTypeImg'", ImageView.class);
    target.nickNameText = Utils.findRequiredViewAsType(source, R.id.nick_name_text, "field 'nickNameText'", TextView.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.position_text, "field 'positionText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    // Looked up untyped first so the same object can be cast for the field and also kept for the
    // listener; the quoted description is what ButterKnife reports if the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.header_img, "field 'headerImg' and method 'onViewClicked'");
    target.headerImg = Utils.castView(view, R.id.header_img, "field 'headerImg'", RoundedImageView.class);
    headerImgClickView = view;
    // Every clickable view forwards to the same target.onViewClicked, so that method has to tell
    // the sources apart by the clicked view (normally by its id).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.remark_layout, "field 'remarkLayout' and method 'onViewClicked'");
    target.remarkLayout = Utils.castView(view, R.id.remark_layout, "field 'remarkLayout'", RelativeLayout.class);
    remarkLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_msg_btn, "field 'sendMsgBtn' and method 'onViewClicked'");
    target.sendMsgBtn = Utils.castView(view, R.id.send_msg_btn, "field 'sendMsgBtn'", Button.class);
    sendMsgBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commanyTxt = Utils.findRequiredViewAsType(source, R.id.commanyTxt, "field 'commanyTxt'", TextView.class);
    target.aliasTxt = Utils.findRequiredViewAsType(source, R.id.aliasTxt, "field 'aliasTxt'", TextView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vipImg, "field 'vipImg'", ImageView.class);
    target.verifiedImg = Utils.findRequiredViewAsType(source, R.id.verifiedImg, "field 'verifiedImg'", ImageView.class);
    target.qiyeImg = Utils.findRequiredViewAsType(source, R.id.qiyeImg, "field 'qiyeImg'", ImageView.class);
    target.phoneRightImg = Utils.findRequiredViewAsType(source, R.id.phone_right_img, "field 'phoneRightImg'", ImageView.class);
    target.phoneAliasTxt = Utils.findRequiredViewAsType(source, R.id.phone_aliasTxt, "field 'phoneAliasTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'onViewClicked'");
    target.phoneLayout = Utils.castView(view, R.id.phone_layout, "field 'phoneLayout'", RelativeLayout.class);
    phoneLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout, "field 'settingLayout' and method 'onViewClicked'");
    target.settingLayout = Utils.castView(view, R.id.setting_layout, "field 'settingLayout'", RelativeLayout.class);
    settingLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoGXView, "field 'gotoGXView' and method 'onViewClicked'");
    // The activity field is a plain View, so this view is stored without a cast.
    target.gotoGXView = view;
    gotoGXClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoRMQView, "field 'gotoRMQView' and method 'onViewClicked'");
    target.gotoRMQView = view;
    gotoRMQClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commany_right_img = Utils.findRequiredViewAsType(source, R.id.commany_right_img, "field 'commany_right_img'", ImageView.class);
    // These views are looked up but get no listener and no type cast; they are kept only for the
    // activity to use.
    target.commanyView = Utils.findRequiredView(source, R.id.commanyView, "field 'commanyView'");
    target.shanghuiView = Utils.findRequiredView(source, R.id.shanghuiView, "field 'shanghuiView'");
    target.ywLayout = Utils.findRequiredView(source, R.id.yw_layout, "field 'ywLayout'");
    target.shanghuiTxt = Utils.findRequiredViewAsType(source, R.id.shanghuiTxt, "field 'shanghuiTxt'", TextView.class);
    target.shanghui_right_img = Utils.findRequiredViewAsType(source, R.id.shanghui_right_img, "field 'shanghui_right_img'", ImageView.class);
    // Only a click handler is bound here, which is why the description names a method and no
    // field.
    view = Utils.findRequiredView(source, R.id.tjrm_layout, "method 'onViewClicked'");
    tjrmLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendInfoActivity target = this.target;
    // A second unbind, or one after a failed construction, ends here, so each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so the guard above already trips if unbind is entered again.
    this.target = null;

    target.userTypeImg = null;
    target.nickNameText = null;
    target.positionText = null;
    target.addressText = null;
    target.headerImg = null;
    target.rightImg = null;
    target.remarkLayout = null;
    target.sendMsgBtn = null;
    target.commanyTxt = null;
    target.aliasTxt = null;
    target.vipImg = null;
    target.verifiedImg = null;
    target.qiyeImg = null;
    target.phoneRightImg = null;
    target.phoneAliasTxt = null;
    target.phoneLayout = null;
    target.settingLayout = null;
    target.gotoGXView = null;
    target.gotoRMQView = null;
    target.commany_right_img = null;
    target.commanyView = null;
    target.shanghuiView = null;
    target.ywLayout = null;
    target.shanghuiTxt = null;
    target.shanghui_right_img = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    headerImgClickView.setOnClickListener(null);
    headerImgClickView = null;
    remarkLayoutClickView.setOnClickListener(null);
    remarkLayoutClickView = null;
    sendMsgBtnClickView.setOnClickListener(null);
    sendMsgBtnClickView = null;
    phoneLayoutClickView.setOnClickListener(null);
    phoneLayoutClickView = null;
    settingLayoutClickView.setOnClickListener(null);
    settingLayoutClickView = null;
    gotoGXClickView.setOnClickListener(null);
    gotoGXClickView = null;
    gotoRMQClickView.setOnClickListener(null);
    gotoRMQClickView = null;
    tjrmLayoutClickView.setOnClickListener(null);
    tjrmLayoutClickView = null;
  }
}
