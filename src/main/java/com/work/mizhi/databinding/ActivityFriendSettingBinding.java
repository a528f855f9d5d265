/*
 * Wraps the activity_friend_setting layout as a ViewBinding over a LinearLayout root. The inflate
 * overloads build the tree from that resource and hand it to bind. bind resolves three
 * LinearLayout rows and three Switch widgets by ID, in field order, before the private constructor
 * stores them. No instance exists with a null field. Any missing ID ends in a NullPointerException
 * naming the first absent view.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityFriendSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pbCgxView;

  @NonNull
  public final LinearLayout pbRmqView;

  @NonNull
  public final LinearLayout pbSjView;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final Switch switch3;

  private ActivityFriendSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pbCgxView, @NonNull LinearLayout pbRmqView,
      @NonNull LinearLayout pbSjView, @NonNull Switch switch1, @NonNull Switch switch2,
      @NonNull Switch switch3) {
    this.rootView = rootView;
    this.pbCgxView = pbCgxView;
    this.pbRmqView = pbRmqView;
    this.pbSjView = pbSjView;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is added only by the explicit addView. That path needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friend_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The three LinearLayouts are checked before the three Switches. If pbCgxView and switch3 are
    // both absent, only pbCgxView is named.
    missingId: {
      id = R.id.pbCgxView;
      LinearLayout pbCgxView = rootView.findViewById(id);
      if (pbCgxView == null) {
        break missingId;
      }

      id = R.id.pbRmqView;
      LinearLayout pbRmqView = rootView.findViewById(id);
      if (pbRmqView == null) {
        break missingId;
      }

      id = R.id.pbSjView;
      LinearLayout pbSjView = rootView.findViewById(id);
      if (pbSjView == null) {
        break missingId;
      }

      // Each Switch is found by its own ID, so switch1 to switch3 map one-to-one onto the layout
      // IDs of the same names.
      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      Switch switch2 = rootView.findViewById(id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.switch3;
      Switch switch3 = rootView.findViewById(id);
      if (switch3 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, the type getRoot returns.
      return new ActivityFriendSettingBinding((LinearLayout) rootView, pbCgxView, pbRmqView,
          pbSjView, switch1, switch2, switch3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
