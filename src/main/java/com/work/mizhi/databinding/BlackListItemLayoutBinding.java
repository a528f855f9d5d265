/*
 * Holds typed references to the black_list_item_layout views. These are three text views, a
 * RoundedImageView, an inner LinearLayout and a button, all under a RelativeLayout root. inflate
 * builds the tree, optionally attaches it, and delegates to bind. bind looks up each child by ID
 * and either returns a holder with all six set or throws a NullPointerException naming the first
 * ID not found. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;
import com.work.mizhi.widget.roundimg.RoundedImageView;

public final class BlackListItemLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, so getRoot returns the concrete layout type
   * and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RoundedImageView headerImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final Button removeBlackBtn;

  private BlackListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressText, @NonNull RoundedImageView headerImg,
      @NonNull LinearLayout ll, @NonNull TextView nickNameText, @NonNull TextView positionText,
      @NonNull Button removeBlackBtn) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.headerImg = headerImg;
    this.ll = ll;
    this.nickNameText = nickNameText;
    this.positionText = positionText;
    this.removeBlackBtn = removeBlackBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attachment is a separate addView
    // call, so attachToParent set to true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.black_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListItemLayoutBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and breaks out to report it.
    int id;
    // Lookups go in the order address_text, header_img, ll, nick_name_text, position_text,
    // remove_black_btn. If header_img and remove_black_btn are both missing, the message names
    // header_img, since the first miss breaks out before the rest are searched.
    missingId: {
      TextView addressText = rootView.findViewById(R.id.address_text);
      if (addressText == null) {
        id = R.id.address_text;
        break missingId;
      }
      // findViewById is typed by the receiving variable, so a view with this ID that is not a
      // RoundedImageView fails here with ClassCastException rather than returning null.
      RoundedImageView headerImg = rootView.findViewById(R.id.header_img);
      if (headerImg == null) {
        id = R.id.header_img;
        break missingId;
      }
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        id = R.id.ll;
        break missingId;
      }
      TextView nickNameText = rootView.findViewById(R.id.nick_name_text);
      if (nickNameText == null) {
        id = R.id.nick_name_text;
        break missingId;
      }
      TextView positionText = rootView.findViewById(R.id.position_text);
      if (positionText == null) {
        id = R.id.position_text;
        break missingId;
      }
      Button removeBlackBtn = rootView.findViewById(R.id.remove_black_btn);
      if (removeBlackBtn == null) {
        id = R.id.remove_black_btn;
        break missingId;
      }
      return new BlackListItemLayoutBinding((RelativeLayout) rootView, addressText, headerImg, ll,
          nickNameText, positionText, removeBlackBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
