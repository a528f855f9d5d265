/*
 * Connects EnterpriseDetailsActivity's annotated view fields to the views in its layout and later
 * clears them. The constructor looks up each id under a root view, checks the view's type and
 * assigns the field. unbind nulls every field and the stored target, and a second call to unbind
 * throws IllegalStateException.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.work.mizhi.R;

public class EnterpriseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect that the bindings were
   * already cleared.
   */
  private EnterpriseDetailsActivity target;

  @UiThread
  public EnterpriseDetailsActivity_ViewBinding(EnterpriseDetailsActivity target) {
    // With no root given, lookup starts from the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseDetailsActivity_ViewBinding(EnterpriseDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type. backView needs no cast, so it uses findRequiredView.
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.searchImg, "field 'searchImg'", ImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.guanzhuTxt = Utils.findRequiredViewAsType(source, R.id.guanzhuTxt, "field 'guanzhuTxt'", TextView.class);
    target.backView = Utils.findRequiredView(source, R.id.backView, "field 'backView'");
    target.qiyeImg = Utils.findRequiredViewAsType(source, R.id.qiyeImg, "field 'qiyeImg'", ImageView.class);
    target.renzhengImg = Utils.findRequiredViewAsType(source, R.id.renzhengImg, "field 'renzhengImg'", ImageView.class);
    target.contentNumTxt = Utils.findRequiredViewAsType(source, R.id.contentNumTxt, "field 'contentNumTxt'", TextView.class);
    target.followNumTxt = Utils.findRequiredViewAsType(source, R.id.followNumTxt, "field 'followNumTxt'", TextView.class);
    target.staffNumTxt = Utils.findRequiredViewAsType(source, R.id.staffNumTxt, "field 'staffNumTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.nameTxt, "field 'nameTxt'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.IntroTxt = Utils.findRequiredViewAsType(source, R.id.IntroTxt, "field 'IntroTxt'", TextView.class);
    target.szlyTxt = Utils.findRequiredViewAsType(source, R.id.szlyTxt, "field 'szlyTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseDetailsActivity target = this.target;
    // Throws on a second call so that the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchImg = null;
    target.titleTxt = null;
    target.guanzhuTxt = null;
    target.backView = null;
    target.qiyeImg = null;
    target.renzhengImg = null;
    target.contentNumTxt = null;
    target.followNumTxt = null;
    target.staffNumTxt = null;
    target.nameTxt = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.IntroTxt = null;
    target.szlyTxt = null;
  }
}
