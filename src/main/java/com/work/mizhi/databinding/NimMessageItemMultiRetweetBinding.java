/*
 * Binds the multi-retweet message item layout, a ConstraintLayout root with a title, two message
 * lines, a foot note and a separator view. inflate inflates the new tree detached, optionally adds
 * it to the parent, and passes it to bind. bind looks up the five children in a fixed order and
 * throws on the first missing one, so only a fully resolved tree produces an instance.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class NimMessageItemMultiRetweetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nimMessageItemTvFootNote;

  @NonNull
  public final TextView nimMessageItemTvMsg1;

  @NonNull
  public final TextView nimMessageItemTvMsg2;

  @NonNull
  public final TextView nimMessageItemTvTitle;

  /**
   * Typed as plain View, so whatever widget class the layout uses under this id is accepted.
   */
  @NonNull
  public final View nimMessageItemVSeparator;

  private NimMessageItemMultiRetweetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nimMessageItemTvFootNote, @NonNull TextView nimMessageItemTvMsg1,
      @NonNull TextView nimMessageItemTvMsg2, @NonNull TextView nimMessageItemTvTitle,
      @NonNull View nimMessageItemVSeparator) {
    this.rootView = rootView;
    this.nimMessageItemTvFootNote = nimMessageItemTvFootNote;
    this.nimMessageItemTvMsg1 = nimMessageItemTvMsg1;
    this.nimMessageItemTvMsg2 = nimMessageItemTvMsg2;
    this.nimMessageItemTvTitle = nimMessageItemTvTitle;
    this.nimMessageItemVSeparator = nimMessageItemVSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemMultiRetweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemMultiRetweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the root is added to the parent
    // exactly once, by addView below.
    View root = inflater.inflate(R.layout.nim_message_item_multi_retweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemMultiRetweetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      // Lookup order is foot note, msg1, msg2, title, separator; with msg2 and the title both
      // missing, the error names nim_message_item_tv_msg2.
      id = R.id.nim_message_item_tv_foot_note;
      TextView nimMessageItemTvFootNote = rootView.findViewById(id);
      if (nimMessageItemTvFootNote == null) {
        break missingId;
      }

      id = R.id.nim_message_item_tv_msg1;
      TextView nimMessageItemTvMsg1 = rootView.findViewById(id);
      if (nimMessageItemTvMsg1 == null) {
        break missingId;
      }

      id = R.id.nim_message_item_tv_msg2;
      TextView nimMessageItemTvMsg2 = rootView.findViewById(id);
      if (nimMessageItemTvMsg2 == null) {
        break missingId;
      }

      id = R.id.nim_message_item_tv_title;
      TextView nimMessageItemTvTitle = rootView.findViewById(id);
      if (nimMessageItemTvTitle == null) {
        break missingId;
      }

      id = R.id.nim_message_item_v_separator;
      // Assigned to View, this lookup can fail only by returning null, never by a
      // ClassCastException.
      View nimMessageItemVSeparator = rootView.findViewById(id);
      if (nimMessageItemVSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the constructor arguments follow the
      // field order.
      return new NimMessageItemMultiRetweetBinding((ConstraintLayout) rootView,
          nimMessageItemTvFootNote, nimMessageItemTvMsg1, nimMessageItemTvMsg2,
          nimMessageItemTvTitle, nimMessageItemVSeparator);
    }
    // Builds the message from the resource name of the recorded id, for example the entry for
    // nim_message_item_v_separator when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
