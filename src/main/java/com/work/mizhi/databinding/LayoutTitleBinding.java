/*
 * Binds the layout_title header, with the same three fields as LayoutTitle2Binding (ivMore,
 * searchImg, titleText) under a LinearLayout root but inflated from a different layout resource.
 * inflate creates the tree detached, optionally attaches it, and passes it to bind. bind resolves
 * the IDs one after another and builds the holder only if none is missing; otherwise it throws
 * with the name of the missing ID.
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

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView titleText;

  private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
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
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the header root itself; a non-null parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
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

      // All three IDs resolved; a root that is not a LinearLayout fails this cast with a
      // ClassCastException rather than the missing-view exception.
      return new LayoutTitleBinding((LinearLayout) rootView, ivMore, searchImg, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
