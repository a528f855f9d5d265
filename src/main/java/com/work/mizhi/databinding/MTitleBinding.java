/*
 * Holds references to the m_title bar's views: the back, message, settings and share icons, the
 * more and title texts, and a state_bar TextView, all under a LinearLayout root. inflate creates
 * the layout and hands it to bind. bind looks up all seven children in order and throws a
 * NullPointerException that names the first absent one.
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

public final class MTitleBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView mMore;

  @NonNull
  public final ImageView mSet;

  @NonNull
  public final ImageView mShare;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView stateBar;

  /**
   * The constructor is private, so callers get instances only through bind after its null checks.
   */
  private MTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMsg, @NonNull TextView mMore, @NonNull ImageView mSet,
      @NonNull ImageView mShare, @NonNull TextView mTitle, @NonNull TextView stateBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMsg = ivMsg;
    this.mMore = mMore;
    this.mSet = mSet;
    this.mShare = mShare;
    this.mTitle = mTitle;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here, and attachment happens below when requested.
    View root = inflater.inflate(R.layout.m_title, parent, false);
    // With attachToParent set to true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MTitleBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the throw below can report the one that was missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      // A view with this ID of another class makes the assignment throw ClassCastException, not
      // the missing-ID exception.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_Msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.mMore;
      TextView mMore = rootView.findViewById(id);
      if (mMore == null) {
        break missingId;
      }

      id = R.id.mSet;
      ImageView mSet = rootView.findViewById(id);
      if (mSet == null) {
        break missingId;
      }

      id = R.id.mShare;
      ImageView mShare = rootView.findViewById(id);
      if (mShare == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.state_bar;
      TextView stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found.
      return new MTitleBinding((LinearLayout) rootView, ivBack, ivMsg, mMore, mSet, mShare, mTitle,
          stateBar);
    }
    // getResourceName turns the failing ID into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
