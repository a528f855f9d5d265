/*
 * Wraps the item_qiyen layout, a LinearLayout root with six TextViews and two ImageViews, as typed
 * final fields. inflate creates the tree, attaches it to a parent only on request, and passes it
 * to bind. bind looks each view up by id in a fixed order and builds the binding only if all eight
 * are found. Otherwise it throws a NullPointerException naming the first missing id, so no binding
 * is returned with a null field.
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

public final class ItemQiyenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentNumTxt;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TextView followNumTxt;

  @NonNull
  public final TextView guanzhuTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView qiyeImg;

  @NonNull
  public final ImageView renzImg;

  @NonNull
  public final TextView ygNumTxt;

  /**
   * Private constructor, reached only from bind, which has already rejected null views; it just
   * stores them.
   */
  private ItemQiyenBinding(@NonNull LinearLayout rootView, @NonNull TextView contentNumTxt,
      @NonNull TextView contentTxt, @NonNull TextView followNumTxt, @NonNull TextView guanzhuTxt,
      @NonNull TextView nameTxt, @NonNull ImageView qiyeImg, @NonNull ImageView renzImg,
      @NonNull TextView ygNumTxt) {
    this.rootView = rootView;
    this.contentNumTxt = contentNumTxt;
    this.contentTxt = contentTxt;
    this.followNumTxt = followNumTxt;
    this.guanzhuTxt = guanzhuTxt;
    this.nameTxt = nameTxt;
    this.qiyeImg = qiyeImg;
    this.renzImg = renzImg;
    this.ygNumTxt = ygNumTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiyenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiyenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item's root, not the parent,
    // while a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_qiyen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiyenBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Order matters for the error message: with contentTxt and renzImg both absent, the block
    // exits at contentTxt and renzImg is never checked.
    missingId: {
      id = R.id.contentNumTxt;
      TextView contentNumTxt = rootView.findViewById(id);
      if (contentNumTxt == null) {
        break missingId;
      }

      id = R.id.contentTxt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.followNumTxt;
      TextView followNumTxt = rootView.findViewById(id);
      if (followNumTxt == null) {
        break missingId;
      }

      id = R.id.guanzhuTxt;
      TextView guanzhuTxt = rootView.findViewById(id);
      if (guanzhuTxt == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.qiyeImg;
      // The found view is cast to ImageView at this assignment, so a view of another class with
      // this id throws ClassCastException instead of the missing-view error.
      ImageView qiyeImg = rootView.findViewById(id);
      if (qiyeImg == null) {
        break missingId;
      }

      id = R.id.renzImg;
      ImageView renzImg = rootView.findViewById(id);
      if (renzImg == null) {
        break missingId;
      }

      id = R.id.ygNumTxt;
      TextView ygNumTxt = rootView.findViewById(id);
      if (ygNumTxt == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemQiyenBinding((LinearLayout) rootView, contentNumTxt, contentTxt, followNumTxt,
          guanzhuTxt, nameTxt, qiyeImg, renzImg, ygNumTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
