/*
 * ButterKnife binding for BusinessCardActivity: the constructor finds and casts each bound view
 * from the given root, which defaults to the window's decor view, and wires the share and save
 * buttons to the activity's onViewClicked. unbind nulls every field and detaches both click
 * listeners, and it may run only once.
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

public class BusinessCardActivity_ViewBinding implements Unbinder {
  private BusinessCardActivity target;

  /**
   * The button views are kept so that unbind can remove their click listeners; the cast fields on
   * the activity are cleared separately.
   */
  private View shareBtnView;
  private View saveGalleryBtnView;

  public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCardActivity_ViewBinding(final BusinessCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.position_text, "field 'positionText'", TextView.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", ImageView.class);
    View view;
    // The button is first found as a plain View, so the same reference can be cast into the field
    // and given the listener; the message names both the field and the method if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", Button.class);
    shareBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and forwards the rest to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_gallery_btn, "field 'saveGalleryBtn' and method 'onViewClicked'");
    target.saveGalleryBtn = Utils.castView(view, R.id.save_gallery_btn, "field 'saveGalleryBtn'", Button.class);
    saveGalleryBtnView = view;
    // Same routing for the save button; onViewClicked tells the two buttons apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'userNameText'", TextView.class);
    target.verifiedImg = Utils.findRequiredViewAsType(source, R.id.verifiedImg, "field 'verifiedImg'", ImageView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vipImg, "field 'vipImg'", ImageView.class);
    target.qiyeImg = Utils.findRequiredViewAsType(source, R.id.qiyeImg, "field 'qiyeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessCardActivity target = this.target;
    // Throws on a second call, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.positionText = null;
    target.qrImg = null;
    target.shareBtn = null;
    target.saveGalleryBtn = null;
    target.userNameText = null;
    target.verifiedImg = null;
    target.vipImg = null;
    target.qiyeImg = null;

    // The listeners are removed so the button views no longer hold references back to the
    // activity.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    saveGalleryBtnView.setOnClickListener(null);
    saveGalleryBtnView = null;
  }
}
