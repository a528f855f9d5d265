/*
 * Connects the wallet screen's views to the fields of a MyWalletActivity and later detaches them.
 * The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor looks up six TextViews and two LinearLayouts by resource id inside the given root.
 * unbind can run once after construction: it drops the activity reference and nulls each field it
 * set.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private MyWalletActivity target;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source view
    // or if the view there has another type, so a layout missing any of these views fails here
    // rather than later.
    target.tixianTxt = Utils.findRequiredViewAsType(source, R.id.tixianTxt, "field 'tixianTxt'", TextView.class);
    target.chongzhiTxt = Utils.findRequiredViewAsType(source, R.id.chongzhiTxt, "field 'chongzhiTxt'", TextView.class);
    target.billTxt = Utils.findRequiredViewAsType(source, R.id.billTxt, "field 'billTxt'", TextView.class);
    target.curBalanceTex = Utils.findRequiredViewAsType(source, R.id.cur_balance_tex, "field 'curBalanceTex'", TextView.class);
    target.wechatBindText = Utils.findRequiredViewAsType(source, R.id.wechat_bind_text, "field 'wechatBindText'", TextView.class);
    target.cjwtTxt = Utils.findRequiredViewAsType(source, R.id.cjwtTxt, "field 'cjwtTxt'", TextView.class);
    target.bindWechatLayout = Utils.findRequiredViewAsType(source, R.id.bind_wechat_layout, "field 'bindWechatLayout'", LinearLayout.class);
    target.zhifu_layout = Utils.findRequiredViewAsType(source, R.id.zhifu_layout, "field 'zhifu_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind call throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tixianTxt = null;
    target.chongzhiTxt = null;
    target.billTxt = null;
    target.curBalanceTex = null;
    target.wechatBindText = null;
    target.cjwtTxt = null;
    target.bindWechatLayout = null;
    target.zhifu_layout = null;
  }
}
