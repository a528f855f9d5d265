/*
 * Binds the activity_maillistfriend layout to its cancelTxt TextView, realnameEdit EditText and
 * rvMain RecyclerView. Either inflate overload passes the new tree to bind. Bind checks the three
 * ids in that order and throws NullPointerException naming the first missing one; otherwise it
 * casts the root to LinearLayout and builds the binding.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityMaillistfriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final EditText realnameEdit;

  @NonNull
  public final RecyclerView rvMain;

  private ActivityMaillistfriendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTxt, @NonNull EditText realnameEdit,
      @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.realnameEdit = realnameEdit;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaillistfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaillistfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only governs the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maillistfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaillistfriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.cancelTxt;
      TextView cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.realnameEdit;
      // EditText is a TextView subclass, so a plain TextView with this id would fail the cast here
      // with ClassCastException.
      EditText realnameEdit = rootView.findViewById(id);
      if (realnameEdit == null) {
        break missingId;
      }

      // The layout id is rv_main while the field is rvMain; the lookup uses the id, so renaming
      // the field leaves it unchanged.
      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      // As in the other bindings, the root is cast only after every child is found.
      return new ActivityMaillistfriendBinding((LinearLayout) rootView, cancelTxt, realnameEdit,
          rvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
