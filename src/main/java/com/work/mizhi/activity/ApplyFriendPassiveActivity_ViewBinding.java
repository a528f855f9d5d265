/*
 * Binds ApplyFriendPassiveActivity's profile views and its accept button by id into the activity's
 * fields, and forwards button clicks to the activity's no-argument onViewClicked. A missing id or
 * a view of the wrong type makes the lookup throw. unbind detaches the one listener it added and
 * clears every field it set, and it may be called only once.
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

public class ApplyFriendPassiveActivity_ViewBinding implements Unbinder {
  private ApplyFriendPassiveActivity target;

  private View applyFriendBtnView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be inflated
   * when this constructor runs.
   */
  public ApplyFriendPassiveActivity_ViewBinding(ApplyFriendPassiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyFriendPassiveActivity_ViewBinding(final ApplyFriendPassiveActivity target, View source) {
    this.target = target;

    View view;
    target.nickNameText = Utils.findRequiredViewAsType(source, R.id.nick_name_text, "field 'nickNameText'", TextView.class);
    target.userTypeImg = Utils.findRequiredViewAsType(source, R.id.user_type_img, "field 'userTypeImg'", ImageView.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.position_text, "field 'positionText'", TextView.class);
    target.followIndustryRelationText = Utils.findRequiredViewAsType(source, R.id.follow_industry_relation_text, "field 'followIndustryRelationText'", TextView.class);
    target.industryRelationText = Utils.findRequiredViewAsType(source, R.id.industry_relation_text, "field 'industryRelationText'", TextView.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", RoundedImageView.class);
    // One lookup supplies both the typed field and the click source. The untyped view is kept so
    // unbind can remove the listener after clearing the activity's field.
    view = Utils.findRequiredView(source, R.id.apply_friend_btn, "field 'applyFriendBtn' and method 'onViewClicked'");
    target.applyFriendBtn = Utils.castView(view, R.id.apply_friend_btn, "field 'applyFriendBtn'", Button.class);
    applyFriendBtnView = view;
    // Clicks in quick succession are dropped by the debouncing listener, and each remaining click
    // calls onViewClicked without passing the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyFriendPassiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind throw at the check above.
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
