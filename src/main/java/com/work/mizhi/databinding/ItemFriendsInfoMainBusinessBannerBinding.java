/*
 * Binds the item_friends_info_main_business_banner layout. inflate builds the tree and hands the
 * root to bind, which requires one child, ivBanner, and wraps it with the LinearLayout root. A
 * missing ivBanner ends in a NullPointerException that names the id, and a root that is not a
 * LinearLayout ends in a ClassCastException.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ItemFriendsInfoMainBusinessBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once construction succeeds, because bind only constructs after its lookup finds this
   * view.
   */
  @NonNull
  public final ImageView ivBanner;

  private ItemFriendsInfoMainBusinessBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsInfoMainBusinessBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsInfoMainBusinessBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by inflate itself. When attachToParent is true, the addView below
    // does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friends_info_main_business_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsInfoMainBusinessBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup happens here, so a break always means ivBanner was not found under rootView.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is a different
      // view type.
      return new ItemFriendsInfoMainBusinessBannerBinding((LinearLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
