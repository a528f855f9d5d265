/*
 * Connects a MemberHuodongActivity to the views of its layout using ButterKnife. The constructor
 * looks up each view by its resource id in a source view and stores it in the matching activity
 * field; unbind() sets them all back to null. The fields must be bound before the activity uses
 * them, and unbind() may be called only once.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class MemberHuodongActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind(), which is how a second unbind() is
   * detected.
   */
  private MemberHuodongActivity target;

  public MemberHuodongActivity_ViewBinding(MemberHuodongActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MemberHuodongActivity_ViewBinding(MemberHuodongActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the quoted text is used
    // only in that error message; the dian and line fields are kept as plain View.
    target.dian1 = Utils.findRequiredView(source, R.id.dian1, "field 'dian1'");
    target.dian2 = Utils.findRequiredView(source, R.id.dian2, "field 'dian2'");
    target.dian3 = Utils.findRequiredView(source, R.id.dian3, "field 'dian3'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    // findRequiredViewAsType also casts, so a view of another type under this id fails at bind
    // time rather than at first use.
    target.zuan1Img = Utils.findRequiredViewAsType(source, R.id.zuan1Img, "field 'zuan1Img'", ImageView.class);
    target.zuan2Img = Utils.findRequiredViewAsType(source, R.id.zuan2Img, "field 'zuan2Img'", ImageView.class);
    target.zuan3Img = Utils.findRequiredViewAsType(source, R.id.zuan3Img, "field 'zuan3Img'", ImageView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
    target.guizeTxt = Utils.findRequiredViewAsType(source, R.id.guizeTxt, "field 'guizeTxt'", TextView.class);
    target.yaoqingTxt = Utils.findRequiredViewAsType(source, R.id.yaoqingTxt, "field 'yaoqingTxt'", TextView.class);
    target.indexTxt3 = Utils.findRequiredViewAsType(source, R.id.indexTxt3, "field 'indexTxt3'", TextView.class);
    target.indexTxt2 = Utils.findRequiredViewAsType(source, R.id.indexTxt2, "field 'indexTxt2'", TextView.class);
    target.indexTxt1 = Utils.findRequiredViewAsType(source, R.id.indexTxt1, "field 'indexTxt1'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberHuodongActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the view tree after teardown.
    target.dian1 = null;
    target.dian2 = null;
    target.dian3 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.zuan1Img = null;
    target.zuan2Img = null;
    target.zuan3Img = null;
    target.timeTxt = null;
    target.guizeTxt = null;
    target.yaoqingTxt = null;
    target.indexTxt3 = null;
    target.indexTxt2 = null;
    target.indexTxt1 = null;
  }
}
