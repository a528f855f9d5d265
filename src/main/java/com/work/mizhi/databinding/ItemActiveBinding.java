/*
 * Holds the views of the item_active layout: a LinearLayout root with three TextViews and one
 * ImageView. Both inflate overloads inflate R.layout.item_active without attaching it, add it to
 * parent only when asked, and then call bind. bind finds contentTxt, img, timeTxt and yueduTxt in
 * that order and constructs the binding only when all four exist.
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

public final class ItemActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView yueduTxt;

  private ItemActiveBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTxt,
      @NonNull ImageView img, @NonNull TextView timeTxt, @NonNull TextView yueduTxt) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.img = img;
    this.timeTxt = timeTxt;
    this.yueduTxt = yueduTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to parent while
    // still returning the item root for bind.
    View root = inflater.inflate(R.layout.item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // IDs such as contentTxt and timeTxt are app-wide constants that other layouts use too; the
      // lookup is scoped to rootView's subtree, so only this item's views are found.
      id = R.id.contentTxt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.yueduTxt;
      TextView yueduTxt = rootView.findViewById(id);
      if (yueduTxt == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all four lookups succeed.
      return new ItemActiveBinding((LinearLayout) rootView, contentTxt, img, timeTxt, yueduTxt);
    }
    // Example: if img is missing, contentTxt has already been found, but the message names only
    // img's resource and timeTxt and yueduTxt are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
