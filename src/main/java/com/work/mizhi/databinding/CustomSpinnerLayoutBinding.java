/*
 * Gives typed access to the custom_spinner_layout tree, a RelativeLayout root holding one
 * TextView, customMsgTv. inflate builds the tree and always routes it through bind, so every
 * instance has passed the lookup of that single child.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class CustomSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customMsgTv;

  private CustomSpinnerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customMsgTv) {
    this.rootView = rootView;
    this.customMsgTv = customMsgTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that parent only supplies layout params. Attaching is
    // left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the TextView may sit at any
      // depth under the RelativeLayout.
      id = R.id.custom_msg_tv;
      TextView customMsgTv = rootView.findViewById(id);
      if (customMsgTv == null) {
        break missingId;
      }

      // bind assumes the root it is given is a RelativeLayout; any other root type fails this cast
      // with ClassCastException.
      return new CustomSpinnerLayoutBinding((RelativeLayout) rootView, customMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
