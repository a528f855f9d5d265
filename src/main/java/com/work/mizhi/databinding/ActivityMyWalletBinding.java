/*
 * Resolves a RelativeLayout-rooted tree into eleven required views, seven TextViews and four
 * LinearLayouts, exposed as non-null final fields. inflate builds the tree and always delegates to
 * bind, which checks the IDs in alphabetical field order and returns only when all eleven are
 * present. Callers read the fields after construction; the binding keeps no other state and sets
 * no listeners or text itself.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast; bind enforces this by casting
   * the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alipayBindText;

  @NonNull
  public final TextView billTxt;

  @NonNull
  public final LinearLayout bindAlipayLayout;

  @NonNull
  public final LinearLayout bindWechatLayout;

  @NonNull
  public final TextView chongzhiTxt;

  @NonNull
  public final TextView cjwtTxt;

  @NonNull
  public final TextView curBalanceTex;

  @NonNull
  public final TextView tixianTxt;

  @NonNull
  public final LinearLayout walletFootLayout;

  @NonNull
  public final TextView wechatBindText;

  @NonNull
  public final LinearLayout zhifuLayout;

  private ActivityMyWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alipayBindText, @NonNull TextView billTxt,
      @NonNull LinearLayout bindAlipayLayout, @NonNull LinearLayout bindWechatLayout,
      @NonNull TextView chongzhiTxt, @NonNull TextView cjwtTxt, @NonNull TextView curBalanceTex,
      @NonNull TextView tixianTxt, @NonNull LinearLayout walletFootLayout,
      @NonNull TextView wechatBindText, @NonNull LinearLayout zhifuLayout) {
    this.rootView = rootView;
    this.alipayBindText = alipayBindText;
    this.billTxt = billTxt;
    this.bindAlipayLayout = bindAlipayLayout;
    this.bindWechatLayout = bindWechatLayout;
    this.chongzhiTxt = chongzhiTxt;
    this.cjwtTxt = cjwtTxt;
    this.curBalanceTex = curBalanceTex;
    this.tixianTxt = tixianTxt;
    this.walletFootLayout = walletFootLayout;
    this.wechatBindText = wechatBindText;
    this.zhifuLayout = zhifuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from the parent's type
    // even though attachment is deferred.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both billTxt and zhifuLayout are absent only billTxt
      // is reported.
      id = R.id.alipay_bind_text;
      TextView alipayBindText = rootView.findViewById(id);
      if (alipayBindText == null) {
        break missingId;
      }

      id = R.id.billTxt;
      TextView billTxt = rootView.findViewById(id);
      if (billTxt == null) {
        break missingId;
      }

      id = R.id.bind_alipay_layout;
      LinearLayout bindAlipayLayout = rootView.findViewById(id);
      if (bindAlipayLayout == null) {
        break missingId;
      }

      id = R.id.bind_wechat_layout;
      LinearLayout bindWechatLayout = rootView.findViewById(id);
      if (bindWechatLayout == null) {
        break missingId;
      }

      // Field names are the IDs in camel case: alipay_bind_text becomes alipayBindText, while IDs
      // already in camel case, like this one, keep their spelling.
      id = R.id.chongzhiTxt;
      TextView chongzhiTxt = rootView.findViewById(id);
      if (chongzhiTxt == null) {
        break missingId;
      }

      id = R.id.cjwtTxt;
      TextView cjwtTxt = rootView.findViewById(id);
      if (cjwtTxt == null) {
        break missingId;
      }

      id = R.id.cur_balance_tex;
      TextView curBalanceTex = rootView.findViewById(id);
      if (curBalanceTex == null) {
        break missingId;
      }

      id = R.id.tixianTxt;
      TextView tixianTxt = rootView.findViewById(id);
      if (tixianTxt == null) {
        break missingId;
      }

      id = R.id.wallet_foot_layout;
      LinearLayout walletFootLayout = rootView.findViewById(id);
      if (walletFootLayout == null) {
        break missingId;
      }

      id = R.id.wechat_bind_text;
      TextView wechatBindText = rootView.findViewById(id);
      if (wechatBindText == null) {
        break missingId;
      }

      id = R.id.zhifu_layout;
      LinearLayout zhifuLayout = rootView.findViewById(id);
      if (zhifuLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the constructor arguments follow the same
      // order as the fields.
      return new ActivityMyWalletBinding((RelativeLayout) rootView, alipayBindText, billTxt,
          bindAlipayLayout, bindWechatLayout, chongzhiTxt, cjwtTxt, curBalanceTex, tixianTxt,
          walletFootLayout, wechatBindText, zhifuLayout);
    }
    // getResourceName turns the integer ID into a package:type/entry string, for example ending in
    // id/cur_balance_tex when curBalanceTex is absent, which matches the name used in the layout
    // XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
