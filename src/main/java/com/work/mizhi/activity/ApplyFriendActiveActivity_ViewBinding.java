/*
 * Binds ApplyFriendActiveActivity's profile views and its apply button by id into the activity's
 * fields, and sends button clicks to the activity's no-argument onViewClicked. The lookups throw
 * if an id is missing from the layout or its view has the wrong type. unbind removes the single
 * listener and clears each field, and it may run only once.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mizhi.R;
import com.work.mizhi.widget.roundimg.RoundedImageView;

public class ApplyFriendActiveActivity_ViewBinding implements Unbinder {
  private ApplyFriendActiveActivity target;

  private View applyFriendBtnView;

  /**
   * Searches the window's decor view, so the activity must have set its content view before this
   * runs.
   */
  public ApplyFriendActiveActivity_ViewBinding(ApplyFriendActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyFriendActiveActivity_ViewBinding(final ApplyFriendActiveActivity target, View source) {
    this.target = target;

    View view;
    target.nickNameText = Utils.findRequiredViewAsType(source, R.id.nick_name_text, "field 'nickNameText'", TextView.class);
    target.userTypeImg = Utils.findRequiredViewAsType(source, R.id.user_type_img, "field 'userTypeImg'", ImageView.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.position_text, "field 'positionText'", TextView.class);
    target.followIndustryRelationText = Utils.findRequiredViewAsType(source, R.id.follow_industry_relation_text, "field 'followIndustryRelationText'", TextView.class);
    target.industryRelationText = Utils.findRequiredViewAsType(source, R.id.industry_relation_text, "field 'industryRelationText'", TextView.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", RoundedImageView.class);
    // The button is found once and serves both as the field and as the click source. The raw view
    // is kept so unbind can remove its listener after the activity's field has been cleared.
    view = Utils.findRequiredView(source, R.id.apply_friend_btn, "field 'applyFriendBtn' and method 'onViewClicked'");
    target.applyFriendBtn = Utils.castView(view, R.id.apply_friend_btn, "field 'applyFriendBtn'", Button.class);
    applyFriendBtnView = view;
    // Repeat clicks arriving in quick succession are dropped by the debouncing listener, and each
    // remaining click calls onViewClicked without the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyFriendActiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields turns a second unbind into the exception above.
    this.target = null;

    target.nickNameText = null;
    target.userTypeImg = null;
    target.positionText = null;
    target.followIndustryRelationText = null;
    target.industryRelationText = null;
    target.headerImg = null;
    target.applyFriendBtn = null;

    applyFriendBtnView.setOnClickListener(null);
    applyFriendBtnView = null;
  }
}
