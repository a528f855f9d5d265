/*
 * Binds the item_bill2 layout: a LinearLayout root with one ImageView and four TextViews. inflate
 * turns R.layout.item_bill2 into a view tree, optionally adds it to parent, and passes it to bind.
 * bind resolves rightImg, stateTxt, sumTxt, timeTxt and titleTxt in that order. A binding is
 * returned only if all five exist; otherwise bind throws with the resource name of the first one
 * missing.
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

public final class ItemBill2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final TextView sumTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private, so every instance comes from bind, and its five child fields always refer to views
   * inside the same root.
   */
  private ItemBill2Binding(@NonNull LinearLayout rootView, @NonNull ImageView rightImg,
      @NonNull TextView stateTxt, @NonNull TextView sumTxt, @NonNull TextView timeTxt,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.rightImg = rightImg;
    this.stateTxt = stateTxt;
    this.sumTxt = sumTxt;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBill2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout's root is what bind receives; parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.item_bill2, parent, false);
    // addView is called on parent only on request, so a null parent is acceptable only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBill2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // When several views are missing, only the first in lookup order is reported. For example,
    // with both stateTxt and titleTxt absent, the break fires at stateTxt and titleTxt is never
    // searched.
    missingId: {
      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.stateTxt;
      TextView stateTxt = rootView.findViewById(id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.sumTxt;
      TextView sumTxt = rootView.findViewById(id);
      if (sumTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBill2Binding((LinearLayout) rootView, rightImg, stateTxt, sumTxt, timeTxt,
          titleTxt);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
