/*
 * Binds the gxhello message item layout, a LinearLayout root with a head image, seven text views
 * and the operationView container. The inflate overloads build the tree and defer to bind. bind
 * walks nine ids in a fixed order, addressTxt through yongjinTxt, and stops at the first one
 * findViewById cannot find. A binding is constructed only after all nine succeed, so no field of a
 * returned instance is null.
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

public final class NimMessageItemGxhelloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView creategroupTxt;

  @NonNull
  public final HeadImageView headerImg;

  @NonNull
  public final TextView nicknameTxt;

  /**
   * The only container among the fields; its own children are not bound here and must be found
   * through it.
   */
  @NonNull
  public final LinearLayout operationView;

  @NonNull
  public final TextView positionTxt;

  @NonNull
  public final TextView recommendTxt;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView yongjinTxt;

  private NimMessageItemGxhelloBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTxt, @NonNull TextView creategroupTxt,
      @NonNull HeadImageView headerImg, @NonNull TextView nicknameTxt,
      @NonNull LinearLayout operationView, @NonNull TextView positionTxt,
      @NonNull TextView recommendTxt, @NonNull TextView text, @NonNull TextView yongjinTxt) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.creategroupTxt = creategroupTxt;
    this.headerImg = headerImg;
    this.nicknameTxt = nicknameTxt;
    this.operationView = operationView;
    this.positionTxt = positionTxt;
    this.recommendTxt = recommendTxt;
    this.text = text;
    this.yongjinTxt = yongjinTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemGxhelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemGxhelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params at this step; attachment
    // happens in the next statement.
    View root = inflater.inflate(R.layout.nim_message_item_gxhello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemGxhelloBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several are missing:
      // addressTxt takes precedence over all others, and yongjinTxt is named only when every
      // earlier lookup succeeded.
      id = R.id.addressTxt;
      TextView addressTxt = rootView.findViewById(id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.creategroupTxt;
      TextView creategroupTxt = rootView.findViewById(id);
      if (creategroupTxt == null) {
        break missingId;
      }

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

      id = R.id.operationView;
      // Typed as LinearLayout, so a view of another class with this id would throw
      // ClassCastException on assignment rather than take the break.
      LinearLayout operationView = rootView.findViewById(id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.positionTxt;
      TextView positionTxt = rootView.findViewById(id);
      if (positionTxt == null) {
        break missingId;
      }

      id = R.id.recommendTxt;
      TextView recommendTxt = rootView.findViewById(id);
      if (recommendTxt == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.yongjinTxt;
      TextView yongjinTxt = rootView.findViewById(id);
      if (yongjinTxt == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters, several of which share
      // the TextView type, so a swap would compile but bind the wrong views.
      return new NimMessageItemGxhelloBinding((LinearLayout) rootView, addressTxt, creategroupTxt,
          headerImg, nicknameTxt, operationView, positionTxt, recommendTxt, text, yongjinTxt);
    }
    // Only the break path arrives here; id holds the failed lookup, for example creategroupTxt if
    // addressTxt was found but creategroupTxt was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
