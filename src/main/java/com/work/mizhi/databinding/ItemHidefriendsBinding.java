/*
 * Binds the item_hidefriends layout to four typed children under a LinearLayout root. inflate
 * builds the view tree and passes its root to bind. bind looks up cancelHideTxt, headImg, nameTxt
 * and phoneTxt in that order, and the first one that is absent stops it with a
 * NullPointerException naming that id. When all four are present, the private constructor stores
 * them with the root, so the public fields are set once.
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

public final class ItemHidefriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other fields, it is filled only after a successful lookup, so it is never null on a
   * constructed instance.
   */
  @NonNull
  public final TextView cancelHideTxt;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView phoneTxt;

  /**
   * Private, so an instance can only come from bind or from inflate, which goes through bind.
   */
  private ItemHidefriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelHideTxt,
      @NonNull ImageView headImg, @NonNull TextView nameTxt, @NonNull TextView phoneTxt) {
    this.rootView = rootView;
    this.cancelHideTxt = cancelHideTxt;
    this.headImg = headImg;
    this.nameTxt = nameTxt;
    this.phoneTxt = phoneTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHidefriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHidefriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the row root. Attaching, when asked
    // for, happens on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hidefriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHidefriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each search, so after a break it identifies the missing view. If
    // headImg is absent, for example, nameTxt and phoneTxt are skipped and the message names
    // headImg.
    missingId: {
      id = R.id.cancelHideTxt;
      TextView cancelHideTxt = rootView.findViewById(id);
      if (cancelHideTxt == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.phoneTxt;
      TextView phoneTxt = rootView.findViewById(id);
      if (phoneTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // LinearLayout.
      return new ItemHidefriendsBinding((LinearLayout) rootView, cancelHideTxt, headImg, nameTxt,
          phoneTxt);
    }
    // Converts the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
