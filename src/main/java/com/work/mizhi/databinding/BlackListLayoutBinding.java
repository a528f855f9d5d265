/*
 * Holds a typed reference to the RecyclerView in the black_list_layout, under a LinearLayout root.
 * The inflate overloads build the view tree, optionally add it to a parent, and hand the root to
 * bind. bind resolves the single child and returns the holder, or throws a NullPointerException
 * naming the missing ID.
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

public final class BlackListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blackListRecycler;

  private BlackListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blackListRecycler) {
    this.rootView = rootView;
    this.blackListRecycler = blackListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters during inflation. The explicit
    // addView below does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.black_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListLayoutBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and breaks out to report it.
    int id;
    missingId: {
      RecyclerView blackListRecycler = rootView.findViewById(R.id.black_list_recycler);
      if (blackListRecycler == null) {
        id = R.id.black_list_recycler;
        break missingId;
      }
      // Only one child is checked, so black_list_recycler is the only ID this method can report as
      // missing. The root must also be a LinearLayout, or the cast throws ClassCastException.
      return new BlackListLayoutBinding((LinearLayout) rootView, blackListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
