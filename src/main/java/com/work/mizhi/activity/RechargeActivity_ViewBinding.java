/*
 * Binds the two views that RechargeActivity reads into its fields and clears them again on unbind.
 * The one-argument constructor looks the views up in the activity's decor view.
 * findRequiredViewAsType fails if either id is missing or has another view type. unbind works
 * once; a second call throws because target is already null.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    target.chongzhiTxt = Utils.findRequiredViewAsType(source, R.id.chongzhiTxt, "field 'chongzhiTxt'", TextView.class);
    target.rechargeValueText = Utils.findRequiredViewAsType(source, R.id.recharge_value_text, "field 'rechargeValueText'", EditText.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chongzhiTxt = null;
    target.rechargeValueText = null;
  }
}
