/*
 * Wraps dialog_friends_setting: a LinearLayout root with three TextViews stored as cancleTxt,
 * sureTxt and wordTxt. inflate turns the layout into a view tree and passes it to bind. bind
 * checks the ids in that order and throws a NullPointerException naming the first one absent, so
 * instances exist only for complete trees.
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

public final class DialogFriendsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTxt;

  @NonNull
  public final TextView sureTxt;

  @NonNull
  public final TextView wordTxt;

  private DialogFriendsSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTxt,
      @NonNull TextView sureTxt, @NonNull TextView wordTxt) {
    this.rootView = rootView;
    this.cancleTxt = cancleTxt;
    this.sureTxt = sureTxt;
    this.wordTxt = wordTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no parent-derived layout params, and the
    // root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. The addView below handles it when the flag is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_friends_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendsSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancleTxt;
      TextView cancleTxt = rootView.findViewById(id);
      if (cancleTxt == null) {
        break missingId;
      }

      // Reached only if cancleTxt was found. If sureTxt and wordTxt are both missing, the break
      // here makes the message name sureTxt.
      id = R.id.sureTxt;
      TextView sureTxt = rootView.findViewById(id);
      if (sureTxt == null) {
        break missingId;
      }

      id = R.id.wordTxt;
      TextView wordTxt = rootView.findViewById(id);
      if (wordTxt == null) {
        break missingId;
      }

      // All three lookups have passed by this point; the remaining requirement is that the root be
      // a LinearLayout, or the cast throws.
      return new DialogFriendsSettingBinding((LinearLayout) rootView, cancleTxt, sureTxt, wordTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
