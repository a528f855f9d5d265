/*
 * Holds typed references to the two text views of collapsible_textview, bt_spread and tv_context,
 * under a LinearLayout root. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind looks up both children by ID and returns a holder with
 * final fields. It throws a NullPointerException naming the first missing ID.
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

public final class CollapsibleTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSpread;

  @NonNull
  public final TextView tvContext;

  private CollapsibleTextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btSpread,
      @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.btSpread = btSpread;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the layout's own top view. addView
    // then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.collapsible_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleTextviewBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and breaks out to report it.
    int id;
    // bt_spread is looked up before tv_context. If both are absent, only bt_spread is reported,
    // because the break skips the second lookup.
    missingId: {
      TextView btSpread = rootView.findViewById(R.id.bt_spread);
      if (btSpread == null) {
        id = R.id.bt_spread;
        break missingId;
      }
      TextView tvContext = rootView.findViewById(R.id.tv_context);
      if (tvContext == null) {
        id = R.id.tv_context;
        break missingId;
      }
      // Reached only when both children exist. The cast requires the root to be a LinearLayout.
      return new CollapsibleTextviewBinding((LinearLayout) rootView, btSpread, tvContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
