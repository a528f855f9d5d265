/*
 * Wraps the activity_friends_info_main_business layout as a ViewBinding over a ConstraintLayout
 * root. bind finds a Banner and a TextView by ID. It also finds the view with ID layoutTileBar and
 * wraps it in a nested LayoutTitleBarNewBinding, so title bar children are reached through that
 * field. Inflation reads the layout and delegates to bind. No binding is built unless every lookup
 * succeeds.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;
import com.youth.banner.Banner;

public final class ActivityFriendsInfoMainBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LayoutTitleBarNewBinding layoutTileBar;

  @NonNull
  public final TextView tvDesc;

  private ActivityFriendsInfoMainBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerView, @NonNull LayoutTitleBarNewBinding layoutTileBar,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.layoutTileBar = layoutTileBar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsInfoMainBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsInfoMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_friends_info_main_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsInfoMainBusinessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.layoutTileBar;
      // The included title bar is fetched as a plain View, because only its ID is known here. Its
      // children are resolved by the nested binding below.
      View layoutTileBar = rootView.findViewById(id);
      if (layoutTileBar == null) {
        break missingId;
      }
      // This nested bind runs before tvDesc is looked up, so tvDesc is checked only if this call
      // returns.
      LayoutTitleBarNewBinding binding_layoutTileBar = LayoutTitleBarNewBinding.bind(layoutTileBar);

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root, matching getRoot; any other root type throws
      // ClassCastException.
      return new ActivityFriendsInfoMainBusinessBinding((ConstraintLayout) rootView, bannerView,
          binding_layoutTileBar, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
