/*
 * Binds the nim_watch_multi_retweet_activity layout: a LinearLayout root that holds the
 * rvMsgHistory RecyclerView. inflate builds the tree and passes its root to bind. bind looks up
 * the RecyclerView, throws if it is absent, and reuses the root itself as
 * watchPictureActivityLayout.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class NimWatchMultiRetweetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMsgHistory;

  @NonNull
  public final LinearLayout watchPictureActivityLayout;

  private NimWatchMultiRetweetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMsgHistory, @NonNull LinearLayout watchPictureActivityLayout) {
    this.rootView = rootView;
    this.rvMsgHistory = rvMsgHistory;
    this.watchPictureActivityLayout = watchPictureActivityLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchMultiRetweetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchMultiRetweetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the root, not parent, reaches bind. Attaching when
    // asked needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nim_watch_multi_retweet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchMultiRetweetActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rv_msg_history;
      RecyclerView rvMsgHistory = rootView.findViewById(id);
      if (rvMsgHistory == null) {
        break missingId;
      }

      // No lookup here: the root is this field, so it and getRoot() are the same LinearLayout. A
      // root of any other type throws ClassCastException.
      LinearLayout watchPictureActivityLayout = (LinearLayout) rootView;

      return new NimWatchMultiRetweetActivityBinding((LinearLayout) rootView, rvMsgHistory,
          watchPictureActivityLayout);
    }
    // Only the RecyclerView lookup can break out, so this message always names rv_msg_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
