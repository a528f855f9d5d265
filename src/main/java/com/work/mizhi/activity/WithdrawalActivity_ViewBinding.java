/*
 * Looks up WithdrawalActivity's seven bound views in a view tree and assigns them to its fields,
 * and unbind nulls them again. No click listeners are bound here, because the activity attaches
 * its own in code.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw with the field named in the
    // message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tixianTxt = Utils.findRequiredViewAsType(source, R.id.tixianTxt, "field 'tixianTxt'", TextView.class);
    target.wxName = Utils.findRequiredViewAsType(source, R.id.wx_name, "field 'wxName'", TextView.class);
    target.canUseText = Utils.findRequiredViewAsType(source, R.id.can_use_text, "field 'canUseText'", TextView.class);
    target.ruleText = Utils.findRequiredViewAsType(source, R.id.rule_text, "field 'ruleText'", TextView.class);
    target.withdrawValue = Utils.findRequiredViewAsType(source, R.id.withdraw_value, "field 'withdrawValue'", EditText.class);
    target.allWithdraw = Utils.findRequiredViewAsType(source, R.id.all_withdraw, "field 'allWithdraw'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tixianTxt = null;
    target.wxName = null;
    target.canUseText = null;
    target.ruleText = null;
    target.withdrawValue = null;
    target.allWithdraw = null;
  }
}
