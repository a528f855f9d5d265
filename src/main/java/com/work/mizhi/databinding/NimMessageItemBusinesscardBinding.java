/*
 * Binds the business-card message item layout, holding a head image plus nickname and position
 * text views under a LinearLayout root. inflate creates the view tree and passes it to bind. bind
 * checks headerImg, nicknameTxt and positionTxt in turn and stops at the first one not present.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.work.mizhi.R;

public final class NimMessageItemBusinesscardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView headerImg;

  @NonNull
  public final TextView nicknameTxt;

  @NonNull
  public final TextView positionTxt;

  private NimMessageItemBusinesscardBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView headerImg, @NonNull TextView nicknameTxt,
      @NonNull TextView positionTxt) {
    this.rootView = rootView;
    this.headerImg = headerImg;
    this.nicknameTxt = nicknameTxt;
    this.positionTxt = positionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemBusinesscardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemBusinesscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_businesscard, parent, false);
    if (attachToParent) {
      // addView runs after inflation and appends, so the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemBusinesscardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.headerImg;
      HeadImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.nicknameTxt;
      TextView nicknameTxt = rootView.findViewById(id);
      if (nicknameTxt == null) {
        break missingId;
      }

      id = R.id.positionTxt;
      TextView positionTxt = rootView.findViewById(id);
      if (positionTxt == null) {
        break missingId;
      }

      // All three lookups passed; the cast requires the layout root to be a LinearLayout.
      return new NimMessageItemBusinesscardBinding((LinearLayout) rootView, headerImg, nicknameTxt,
          positionTxt);
    }
    // id here is the first of the three for which findViewById returned null, turned into its
    // resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
