/*
 * ButterKnife binding for MemberCenterActivity. The constructor looks up each annotated view under
 * the given root and assigns it to the matching activity field, failing at once if an id is
 * missing or has the wrong view type. unbind nulls those same fields. ButterKnife.bind(this) in
 * MemberCenterActivity.initView creates it with the window's decor view as the root.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    // Roots the lookup at the decor view, so the content layout must be set before binding or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCenterActivity_ViewBinding(MemberCenterActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message thrown when the id is absent or
    // the view is not a TextView.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.nameTxt, "field 'nameTxt'", TextView.class);
    target.nameHy = Utils.findRequiredViewAsType(source, R.id.nameHy, "field 'nameHy'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.numTxt, "field 'numTxt'", TextView.class);
    target.tipTxt = Utils.findRequiredViewAsType(source, R.id.tipTxt, "field 'tipTxt'", TextView.class);
    target.gotoKTTxt = Utils.findRequiredViewAsType(source, R.id.gotoKTTxt, "field 'gotoKTTxt'", TextView.class);
    target.money1Txt = Utils.findRequiredViewAsType(source, R.id.money1Txt, "field 'money1Txt'", TextView.class);
    target.money2Txt = Utils.findRequiredViewAsType(source, R.id.money2Txt, "field 'money2Txt'", TextView.class);
    target.styleTxt = Utils.findRequiredViewAsType(source, R.id.styleTxt, "field 'styleTxt'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.huodongImg = Utils.findRequiredViewAsType(source, R.id.huodongImg, "field 'huodongImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field recyclerViewType binds to the id recycler_view, which is separate from the
    // recyclerView id above.
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerViewType'", RecyclerView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCenterActivity target = this.target;
    // Because the first call nulls target, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later access to them would fail.
    target.nameTxt = null;
    target.nameHy = null;
    target.numTxt = null;
    target.tipTxt = null;
    target.gotoKTTxt = null;
    target.money1Txt = null;
    target.money2Txt = null;
    target.styleTxt = null;
    target.headImg = null;
    target.backImg = null;
    target.huodongImg = null;
    target.recyclerView = null;
    target.recyclerViewType = null;
    target.timeTxt = null;
  }
}
