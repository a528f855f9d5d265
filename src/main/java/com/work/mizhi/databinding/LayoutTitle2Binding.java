/*
 * Binds the layout_title2 header: a LinearLayout root holding a more icon, a search image and a
 * title text. The inflate overloads build the view tree and pass it to bind. bind checks the three
 * IDs in the order ivMore, searchImg, title_text and builds the holder only when all of them
 * resolve. The first absent ID is turned into its resource name for the exception message.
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

public final class LayoutTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView titleText;

  private LayoutTitle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView searchImg, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.searchImg = searchImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated header itself; a non-null parent is still used for
    // its layout parameters before the optional manual addView.
    View root = inflater.inflate(R.layout.layout_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitle2Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.searchImg;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reaching here means all three lookups succeeded; the cast assumes a LinearLayout root.
      return new LayoutTitle2Binding((LinearLayout) rootView, ivMore, searchImg, titleText);
    }
    // id still holds the last ID tried, which is the one that came back null; getResourceName
    // turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
