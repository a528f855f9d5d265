/*
 * Wraps the keyboard_pop layout, whose root is itself the emoticon keyboard widget, and exposes
 * that widget and one child view named backView as fields. inflate builds the layout without
 * attaching it and hands the result to bind. bind checks that backView exists and otherwise throws
 * with its resource name.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

import sj.keyboard.XhsEmoticonsKeyBoard;

public final class KeyboardPopBinding implements ViewBinding {
  @NonNull
  private final XhsEmoticonsKeyBoard rootView;

  @NonNull
  public final View backView;

  @NonNull
  public final XhsEmoticonsKeyBoard ekBar;

  private KeyboardPopBinding(@NonNull XhsEmoticonsKeyBoard rootView, @NonNull View backView,
      @NonNull XhsEmoticonsKeyBoard ekBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.ekBar = ekBar;
  }

  @Override
  @NonNull
  public XhsEmoticonsKeyBoard getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPopBinding bind(@NonNull View rootView) {
    int id;
    // Only backView is searched for; if findViewById returns null the block is left and id still
    // holds R.id.backView for the error message.
    missingId: {
      id = R.id.backView;
      View backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      // ekBar is the root itself, not a child, so rootView and ekBar refer to the same object; a
      // root of any other type fails this cast.
      XhsEmoticonsKeyBoard ekBar = (XhsEmoticonsKeyBoard) rootView;

      return new KeyboardPopBinding((XhsEmoticonsKeyBoard) rootView, backView, ekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
