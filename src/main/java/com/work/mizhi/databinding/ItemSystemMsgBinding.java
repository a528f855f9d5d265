/*
 * Wraps the item_system_msg layout, a LinearLayout root with four TextViews and one plain View.
 * Its resource ids use underscores while the fields use camel case. inflate builds the tree and
 * attaches it only on request. bind looks up the five children in order and either constructs the
 * binding or throws a NullPointerException naming the first missing id.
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

public final class ItemSystemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSystemContent;

  /**
   * Typed as plain View, so any view class with id tv_system_line passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View tvSystemLine;

  @NonNull
  public final TextView tvSystemMore;

  @NonNull
  public final TextView tvSystemTime;

  @NonNull
  public final TextView tvSystemTitle;

  private ItemSystemMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSystemContent,
      @NonNull View tvSystemLine, @NonNull TextView tvSystemMore, @NonNull TextView tvSystemTime,
      @NonNull TextView tvSystemTitle) {
    this.rootView = rootView;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemLine = tvSystemLine;
    this.tvSystemMore = tvSystemMore;
    this.tvSystemTime = tvSystemTime;
    this.tvSystemTitle = tvSystemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item's own root, not the parent, so bind gets the right
    // tree.
    View root = inflater.inflate(R.layout.item_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMsgBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Because id keeps the last value tried, a missing tv_system_time after three found views
    // yields a message ending in id/tv_system_time.
    missingId: {
      id = R.id.tv_system_content;
      TextView tvSystemContent = rootView.findViewById(id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_line;
      View tvSystemLine = rootView.findViewById(id);
      if (tvSystemLine == null) {
        break missingId;
      }

      id = R.id.tv_system_more;
      TextView tvSystemMore = rootView.findViewById(id);
      if (tvSystemMore == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = rootView.findViewById(id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tv_system_title;
      TextView tvSystemTitle = rootView.findViewById(id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ItemSystemMsgBinding((LinearLayout) rootView, tvSystemContent, tvSystemLine,
          tvSystemMore, tvSystemTime, tvSystemTitle);
    }
    // getResourceName gives the full package:id/name form of the id, not just the short name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
