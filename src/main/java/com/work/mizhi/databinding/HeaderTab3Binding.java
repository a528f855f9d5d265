/*
 * Wraps the header_tab3 layout, whose root is a LinearLayout, and holds final references to
 * sixteen of its child views so callers read them as fields instead of looking them up. Either
 * inflate overload builds the view tree from R.layout.header_tab3 and hands it to bind. bind
 * resolves every required child by ID in a fixed order and fails at the first one that is absent.
 * Only bind can reach the private constructor, so a binding exists only when all sixteen views
 * were found under the root it holds.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class HeaderTab3Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blackListView;

  @NonNull
  public final TextView blacknumTxt;

  @NonNull
  public final TextView groupNumTxt;

  @NonNull
  public final LinearLayout groupView;

  @NonNull
  public final ImageView indexImg;

  /**
   * Resolved from R.id.layout_shang, so a search of the layout XML must use the snake-case ID
   * rather than the field name.
   */
  @NonNull
  public final LinearLayout layoutShang;

  @NonNull
  public final LinearLayout moreView;

  @NonNull
  public final TextView moretabTxt;

  @NonNull
  public final TextView newFriendTxt;

  @NonNull
  public final LinearLayout newFriendView;

  @NonNull
  public final TextView newfriendReddotTxt;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final LinearLayout qiyeView;

  @NonNull
  public final TextView qiyenumTxt;

  /**
   * Resolved from R.id.tv_shang_count; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final TextView tvShangCount;

  @NonNull
  public final LinearLayout zhedieView;

  /**
   * Private, so bind is the only caller and every non-null field is guaranteed to point at a view
   * found under rootView.
   */
  private HeaderTab3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout blackListView,
      @NonNull TextView blacknumTxt, @NonNull TextView groupNumTxt, @NonNull LinearLayout groupView,
      @NonNull ImageView indexImg, @NonNull LinearLayout layoutShang,
      @NonNull LinearLayout moreView, @NonNull TextView moretabTxt, @NonNull TextView newFriendTxt,
      @NonNull LinearLayout newFriendView, @NonNull TextView newfriendReddotTxt,
      @NonNull TextView numTxt, @NonNull LinearLayout qiyeView, @NonNull TextView qiyenumTxt,
      @NonNull TextView tvShangCount, @NonNull LinearLayout zhedieView) {
    this.rootView = rootView;
    this.blackListView = blackListView;
    this.blacknumTxt = blacknumTxt;
    this.groupNumTxt = groupNumTxt;
    this.groupView = groupView;
    this.indexImg = indexImg;
    this.layoutShang = layoutShang;
    this.moreView = moreView;
    this.moretabTxt = moretabTxt;
    this.newFriendTxt = newFriendTxt;
    this.newFriendView = newFriendView;
    this.newfriendReddotTxt = newfriendReddotTxt;
    this.numTxt = numTxt;
    this.qiyeView = qiyeView;
    this.qiyenumTxt = qiyenumTxt;
    this.tvShangCount = tvShangCount;
    this.zhedieView = zhedieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root have no container to turn them
   * into LayoutParams, and nothing is attached; the caller must add getRoot() itself.
   */
  @NonNull
  public static HeaderTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than parent. parent is still passed so the root's layout_ attributes become
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.header_tab3, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true, parent must be
    // non-null or addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the sixteen IDs, but rootView itself must be a
   * LinearLayout, or the cast in the return throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static HeaderTab3Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup sets id before calling findViewById, so when a break leaves the block the
    // variable names exactly the view that returned null, and no later lookup runs.
    missingId: {
      id = R.id.blackListView;
      // findViewById searches rootView and all its descendants and returns one match, so if two
      // children share an ID only one of them is bound.
      LinearLayout blackListView = rootView.findViewById(id);
      if (blackListView == null) {
        break missingId;
      }

      id = R.id.blacknumTxt;
      TextView blacknumTxt = rootView.findViewById(id);
      if (blacknumTxt == null) {
        break missingId;
      }

      id = R.id.groupNumTxt;
      TextView groupNumTxt = rootView.findViewById(id);
      if (groupNumTxt == null) {
        break missingId;
      }

      id = R.id.groupView;
      LinearLayout groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.indexImg;
      ImageView indexImg = rootView.findViewById(id);
      if (indexImg == null) {
        break missingId;
      }

      id = R.id.layout_shang;
      LinearLayout layoutShang = rootView.findViewById(id);
      if (layoutShang == null) {
        break missingId;
      }

      id = R.id.moreView;
      LinearLayout moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.moretabTxt;
      TextView moretabTxt = rootView.findViewById(id);
      if (moretabTxt == null) {
        break missingId;
      }

      id = R.id.newFriendTxt;
      TextView newFriendTxt = rootView.findViewById(id);
      if (newFriendTxt == null) {
        break missingId;
      }

      id = R.id.newFriendView;
      LinearLayout newFriendView = rootView.findViewById(id);
      if (newFriendView == null) {
        break missingId;
      }

      id = R.id.newfriendReddotTxt;
      TextView newfriendReddotTxt = rootView.findViewById(id);
      if (newfriendReddotTxt == null) {
        break missingId;
      }

      id = R.id.numTxt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.qiyeView;
      LinearLayout qiyeView = rootView.findViewById(id);
      if (qiyeView == null) {
        break missingId;
      }

      id = R.id.qiyenumTxt;
      TextView qiyenumTxt = rootView.findViewById(id);
      if (qiyenumTxt == null) {
        break missingId;
      }

      id = R.id.tv_shang_count;
      TextView tvShangCount = rootView.findViewById(id);
      if (tvShangCount == null) {
        break missingId;
      }

      id = R.id.zhedieView;
      LinearLayout zhedieView = rootView.findViewById(id);
      if (zhedieView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new HeaderTab3Binding((LinearLayout) rootView, blackListView, blacknumTxt, groupNumTxt,
          groupView, indexImg, layoutShang, moreView, moretabTxt, newFriendTxt, newFriendView,
          newfriendReddotTxt, numTxt, qiyeView, qiyenumTxt, tvShangCount, zhedieView);
    }
    // Example: if blacknumTxt is absent, blackListView was already found, id still holds
    // R.id.blacknumTxt, and the message ends with the full resource name in package:id/blacknumTxt
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both inflate overloads without being declared, and no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
