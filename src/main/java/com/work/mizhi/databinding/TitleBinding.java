/*
 * Wraps the title view tree, a LinearLayout root, in six typed child fields: two image views, two
 * nested LinearLayouts and two text views. inflate builds the tree from R.layout.title and hands
 * the root to bind. bind resolves the children in a fixed order and breaks out of its labeled
 * block at the first null, throwing a NullPointerException with that id's resource name. Only a
 * full pass builds the instance, so no field is null.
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

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final TextView titleText;

  private TitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout backLayout, @NonNull ImageView rightIcon,
      @NonNull LinearLayout rightView, @NonNull TextView titleRightText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.backLayout = backLayout;
    this.rightIcon = rightIcon;
    this.rightView = rightView;
    this.titleRightText = titleRightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's own layout params have no container to resolve
    // against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens below, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = (LinearLayout) rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightView;
      LinearLayout rightView = (LinearLayout) rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.title_right_text;
      TextView titleRightText = (TextView) rootView.findViewById(id);
      if (titleRightText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout. Any other root type throws
      // ClassCastException after all six children were found.
      return new TitleBinding((LinearLayout) rootView, back, backLayout, rightIcon, rightView,
          titleRightText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
