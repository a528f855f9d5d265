/*
 * Binds R.layout.new_friend_layout: bind looks up a RecyclerView, the numTxt TextView and the
 * txlView LinearLayout under a LinearLayout root and keeps them in final fields. The first missing
 * id ends binding with a NullPointerException naming that resource.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class NewFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newFriendRecycler;

  @NonNull
  public final TextView numTxt;

  /**
   * Found by its own id, so it is a separate view from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout txlView;

  private NewFriendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newFriendRecycler, @NonNull TextView numTxt,
      @NonNull LinearLayout txlView) {
    this.rootView = rootView;
    this.newFriendRecycler = newFriendRecycler;
    this.numTxt = numTxt;
    this.txlView = txlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFriendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first. If the recycler and numTxt are both absent, id still holds
      // R.id.new_friend_recycler when the block exits, so the exception names that one.
      id = R.id.new_friend_recycler;
      RecyclerView newFriendRecycler = rootView.findViewById(id);
      if (newFriendRecycler == null) {
        break missingId;
      }

      id = R.id.numTxt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.txlView;
      LinearLayout txlView = rootView.findViewById(id);
      if (txlView == null) {
        break missingId;
      }

      // All three views have been found by this point. A root that is not a LinearLayout throws
      // ClassCastException in this cast.
      return new NewFriendLayoutBinding((LinearLayout) rootView, newFriendRecycler, numTxt,
          txlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
