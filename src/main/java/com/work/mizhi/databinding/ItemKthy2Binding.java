/*
 * Binds the item_kthy2 layout. inflate builds the tree and hands the root to bind. bind requires
 * the children Img and titleTxt, and treats the root itself as yjqbnView rather than searching for
 * it. The result stores Img, titleTxt and the root, with the root stored twice.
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

public final class ItemKthy2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Img;

  @NonNull
  public final TextView titleTxt;

  /**
   * Holds the same view as rootView, because bind assigns the root here instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout yjqbnView;

  private ItemKthy2Binding(@NonNull LinearLayout rootView, @NonNull ImageView Img,
      @NonNull TextView titleTxt, @NonNull LinearLayout yjqbnView) {
    this.rootView = rootView;
    this.Img = Img;
    this.titleTxt = titleTxt;
    this.yjqbnView = yjqbnView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKthy2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKthy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so inflate returns the row root for bind; adding it to the
    // parent happens afterwards.
    View root = inflater.inflate(R.layout.item_kthy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKthy2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only Img and titleTxt are searched, so a break can only name one of those two.
    missingId: {
      id = R.id.Img;
      ImageView Img = rootView.findViewById(id);
      if (Img == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // Cannot be missing once the root is a LinearLayout. A root of another type throws
      // ClassCastException here, before the constructor runs.
      LinearLayout yjqbnView = (LinearLayout) rootView;

      return new ItemKthy2Binding((LinearLayout) rootView, Img, titleTxt, yjqbnView);
    }
    // Reached only when Img or titleTxt was not found; id still holds the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
