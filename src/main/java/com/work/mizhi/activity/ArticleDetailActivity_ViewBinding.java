/*
 * Binds ArticleDetailActivity's annotated view fields to views in a layout. The constructors look
 * up each id under a root view and assign the result to the matching field, and they fail when a
 * required view is missing or has the wrong type. unbind clears every field and may be called only
 * once per binding.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups fail.
   */
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    // scView is declared as a plain View, so it is fetched without a type cast, unlike the other
    // fields.
    target.scView = Utils.findRequiredView(source, R.id.scView, "field 'scView'");
    target.scImg = Utils.findRequiredViewAsType(source, R.id.scImg, "field 'scImg'", ImageView.class);
    target.guanzhuTxt = Utils.findRequiredViewAsType(source, R.id.guanzhuTxt, "field 'guanzhuTxt'", TextView.class);
    target.shareTxt = Utils.findRequiredViewAsType(source, R.id.shareTxt, "field 'shareTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.articeImg = Utils.findRequiredViewAsType(source, R.id.articeImg, "field 'articeImg'", ImageView.class);
    target.renzhengImg = Utils.findRequiredViewAsType(source, R.id.renzhengImg, "field 'renzhengImg'", ImageView.class);
    target.qiyeImg = Utils.findRequiredViewAsType(source, R.id.qiyeImg, "field 'qiyeImg'", ImageView.class);
    target.articeTxt = Utils.findRequiredViewAsType(source, R.id.articeTxt, "field 'articeTxt'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.articeAuthTxt = Utils.findRequiredViewAsType(source, R.id.articeAuthTxt, "field 'articeAuthTxt'", TextView.class);
    target.yueduTxt = Utils.findRequiredViewAsType(source, R.id.yueduTxt, "field 'yueduTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.nameTxt, "field 'nameTxt'", TextView.class);
    target.IntroTxt = Utils.findRequiredViewAsType(source, R.id.IntroTxt, "field 'IntroTxt'", TextView.class);
    target.contentNumTxt = Utils.findRequiredViewAsType(source, R.id.contentNumTxt, "field 'contentNumTxt'", TextView.class);
    target.followNumTxt = Utils.findRequiredViewAsType(source, R.id.followNumTxt, "field 'followNumTxt'", TextView.class);
    target.staffNumTxt = Utils.findRequiredViewAsType(source, R.id.staffNumTxt, "field 'staffNumTxt'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes any later unbind call detect
    // the cleared state.
    this.target = null;

    target.scView = null;
    target.scImg = null;
    target.guanzhuTxt = null;
    target.shareTxt = null;
    target.timeTxt = null;
    target.backImg = null;
    target.articeImg = null;
    target.renzhengImg = null;
    target.qiyeImg = null;
    target.articeTxt = null;
    target.titleTxt = null;
    target.articeAuthTxt = null;
    target.yueduTxt = null;
    target.nameTxt = null;
    target.IntroTxt = null;
    target.contentNumTxt = null;
    target.followNumTxt = null;
    target.staffNumTxt = null;
    target.mWebView = null;
  }
}
