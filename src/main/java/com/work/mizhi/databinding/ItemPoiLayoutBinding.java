/*
 * Wraps the item_poi_layout layout, whose LinearLayout root holds two TextViews, detailTxt and
 * nameTxt. inflate builds the tree, attaches it to a parent only on request, and passes it to
 * bind. bind looks up both views and fails with a NullPointerException naming the first absent id.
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

import com.work.mizhi.R;

public final class ItemPoiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailTxt;

  @NonNull
  public final TextView nameTxt;

  private ItemPoiLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView detailTxt,
      @NonNull TextView nameTxt) {
    this.rootView = rootView;
    this.detailTxt = detailTxt;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than the parent, so bind receives
    // the item itself.
    View root = inflater.inflate(R.layout.item_poi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // detailTxt is checked first, so if both views are missing the message names detailTxt;
    // nameTxt is named only when detailTxt is present.
    missingId: {
      id = R.id.detailTxt;
      TextView detailTxt = rootView.findViewById(id);
      if (detailTxt == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemPoiLayoutBinding((LinearLayout) rootView, detailTxt, nameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
