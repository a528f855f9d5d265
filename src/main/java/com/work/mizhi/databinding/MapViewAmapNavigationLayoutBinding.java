/*
 * Wraps the navigation map layout: inflate builds the tree from
 * R.layout.map_view_amap_navigation_layout, then bind looks up each required view by id and keeps
 * it in a final field. The RelativeLayout root, a clickable TextView, the AMap 2D MapView and a
 * nested TitleBinding stay held for the binding's lifetime, so callers reach them without further
 * findViewById calls. A missing view stops construction with a NullPointerException naming its
 * resource.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.work.mizhi.R;

public final class MapViewAmapNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarRightClickableTextview;

  @NonNull
  public final MapView autonaviMapView;

  /**
   * Built from the included title view through TitleBinding.bind instead of being kept as a raw
   * View.
   */
  @NonNull
  public final TitleBinding titleLayout;

  private MapViewAmapNavigationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarRightClickableTextview, @NonNull MapView autonaviMapView,
      @NonNull TitleBinding titleLayout) {
    this.rootView = rootView;
    this.actionBarRightClickableTextview = actionBarRightClickableTextview;
    this.autonaviMapView = autonaviMapView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewAmapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewAmapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the addView
    // call below so it happens only when asked, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.map_view_amap_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewAmapNavigationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_right_clickable_textview;
      TextView actionBarRightClickableTextview = rootView.findViewById(id);
      if (actionBarRightClickableTextview == null) {
        break missingId;
      }

      id = R.id.autonavi_mapView;
      MapView autonaviMapView = rootView.findViewById(id);
      if (autonaviMapView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleBinding binding_titleLayout = TitleBinding.bind(titleLayout);

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new MapViewAmapNavigationLayoutBinding((RelativeLayout) rootView,
          actionBarRightClickableTextview, autonaviMapView, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
