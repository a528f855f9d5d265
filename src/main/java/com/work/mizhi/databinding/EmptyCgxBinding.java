/*
 * Binds the empty_cgx layout: addView is the LinearLayout root itself, and addfriendsTxt is a
 * TextView found inside it. bind needs only one ID lookup, and a missing addfriendsTxt throws with
 * its resource name.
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

public final class EmptyCgxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final TextView addfriendsTxt;

  private EmptyCgxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addView,
      @NonNull TextView addfriendsTxt) {
    this.rootView = rootView;
    this.addView = addView;
    this.addfriendsTxt = addfriendsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCgxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCgxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_cgx, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCgxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // addView needs no lookup because it is the root cast to LinearLayout. getRoot() and addView
      // therefore return the same object, and this step cannot break out of the block.
      LinearLayout addView = (LinearLayout) rootView;

      id = R.id.addfriendsTxt;
      TextView addfriendsTxt = rootView.findViewById(id);
      if (addfriendsTxt == null) {
        break missingId;
      }

      return new EmptyCgxBinding((LinearLayout) rootView, addView, addfriendsTxt);
    }
    // Only addfriendsTxt can be absent, so id here is always that TextView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
