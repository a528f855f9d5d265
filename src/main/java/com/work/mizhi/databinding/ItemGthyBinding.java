/*
 * Binds the item_gthy layout to four typed child views under a LinearLayout root. inflate creates
 * the tree from the layout resource and passes its root to bind. bind searches for contactTxt,
 * contentTxt, headerImg and nameTxt in that order and stops at the first absent one. When all four
 * are found, the private constructor stores them together with the root. Callers then read the
 * public final fields instead of calling findViewById themselves.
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

public final class ItemGthyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final TextView contentTxt;

  /**
   * The only image child. The assignment in bind casts whatever view has this id to ImageView.
   */
  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView nameTxt;

  /**
   * Only bind reaches this constructor, after all four lookups have returned non-null views.
   */
  private ItemGthyBinding(@NonNull LinearLayout rootView, @NonNull TextView contactTxt,
      @NonNull TextView contentTxt, @NonNull ImageView headerImg, @NonNull TextView nameTxt) {
    this.rootView = rootView;
    this.contactTxt = contactTxt;
    this.contentTxt = contentTxt;
    this.headerImg = headerImg;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGthyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller must add getRoot to a container itself
    // if the row should be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately means inflate returns the row root, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_gthy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGthyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if contactTxt exists but contentTxt does not, id is left as contentTxt,
    // headerImg and nameTxt are never searched, and the exception names contentTxt.
    missingId: {
      id = R.id.contactTxt;
      TextView contactTxt = rootView.findViewById(id);
      if (contactTxt == null) {
        break missingId;
      }

      id = R.id.contentTxt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child lookup
      // succeeded.
      return new ItemGthyBinding((LinearLayout) rootView, contactTxt, contentTxt, headerImg,
          nameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
