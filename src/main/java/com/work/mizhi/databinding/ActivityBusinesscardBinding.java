/*
 * Turns the business-card layout, rooted in a `ScrollView`, into a holder of typed references to
 * five images, two text views and two buttons. `inflate` loads `R.layout.activity_businesscard`
 * and delegates to `bind`. `bind` finds each child by id, mapping snake_case ids such as `qr_img`
 * to camelCase fields, and builds the final-field holder or throws naming the first missing id.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityBusinesscardBinding implements ViewBinding {
  /**
   * Root of the inflated card layout; `getRoot` returns it and `bind` requires a `ScrollView`.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final ImageView headerImg;

  /**
   * Bound from id `position_text`; the field name is the camelCase form of that id.
   */
  @NonNull public final TextView positionText;

  @NonNull public final ImageView qiyeImg;

  /**
   * Bound from id `qr_img`.
   */
  @NonNull public final ImageView qrImg;

  /**
   * Bound from id `save_gallery_btn`; the XML element must be a `Button` or subclass for the
   * generic lookup to succeed.
   */
  @NonNull public final Button saveGalleryBtn;

  @NonNull public final Button shareBtn;

  @NonNull public final TextView userNameText;

  @NonNull public final ImageView verifiedImg;

  @NonNull public final ImageView vipImg;

  /**
   * Private; reached only through `bind`, which supplies nine non-null views plus the root.
   */
  private ActivityBusinesscardBinding(@NonNull ScrollView rootView, @NonNull ImageView headerImg,
      @NonNull TextView positionText, @NonNull ImageView qiyeImg, @NonNull ImageView qrImg,
      @NonNull Button saveGalleryBtn, @NonNull Button shareBtn, @NonNull TextView userNameText,
      @NonNull ImageView verifiedImg, @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.headerImg = headerImg;
    this.positionText = positionText;
    this.qiyeImg = qiyeImg;
    this.qrImg = qrImg;
    this.saveGalleryBtn = saveGalleryBtn;
    this.shareBtn = shareBtn;
    this.userNameText = userNameText;
    this.verifiedImg = verifiedImg;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinesscardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params go unresolved and the view remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinesscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so `bind` receives the `ScrollView` itself. A
    // true `attachToParent` with a null `parent` throws `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.activity_businesscard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinesscardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Children are checked in this sequence and the first null ends the search. For example, if
    // `qiyeImg` is absent, `headerImg` and `positionText` are found and `id` is left as
    // `R.id.qiyeImg`.
    missingId: {
      id = R.id.headerImg;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      // Snake_case ids like this one and `qr_img`, `save_gallery_btn`, `share_btn` and
      // `user_name_text` must match the layout exactly, while the field names stay camelCase.
      id = R.id.position_text;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.qiyeImg;
      ImageView qiyeImg = rootView.findViewById(id);
      if (qiyeImg == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = rootView.findViewById(id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.save_gallery_btn;
      Button saveGalleryBtn = rootView.findViewById(id);
      if (saveGalleryBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      Button shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.verifiedImg;
      ImageView verifiedImg = rootView.findViewById(id);
      if (verifiedImg == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // Throws `ClassCastException` unless the layout's root element is a `ScrollView`.
      return new ActivityBusinesscardBinding((ScrollView) rootView, headerImg, positionText,
          qiyeImg, qrImg, saveGalleryBtn, shareBtn, userNameText, verifiedImg, vipImg);
    }
    // Turns the int id into a name like "com.work.mizhi:id/share_btn" so the failure message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
