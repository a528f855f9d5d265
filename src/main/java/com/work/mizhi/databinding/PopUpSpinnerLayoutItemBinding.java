/*
 * Binds the pop_up_spinner_layout_item layout, a LinearLayout root with a single TextView,
 * popUpItemTextTv. Both inflate overloads end in bind. bind looks up that TextView and throws
 * NullPointerException naming its id if the lookup returns null.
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

public final class PopUpSpinnerLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popUpItemTextTv;

  private PopUpSpinnerLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popUpItemTextTv) {
    this.rootView = rootView;
    this.popUpItemTextTv = popUpItemTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpSpinnerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpSpinnerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view, not parent, goes to bind. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_up_spinner_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpSpinnerLayoutItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.pop_up_item_text_tv;
      TextView popUpItemTextTv = rootView.findViewById(id);
      if (popUpItemTextTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopUpSpinnerLayoutItemBinding((LinearLayout) rootView, popUpItemTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
