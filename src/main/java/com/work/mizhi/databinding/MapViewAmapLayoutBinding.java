/*
 * Holds references to the map_view_amap_layout views: an AMap 2D MapView, a location pin, an
 * address text, the location info container, my-location controls and a right-side action text.
 * The included title_layout is wrapped in a nested TitleBinding. bind looks up each child in
 * order. On the first absent ID it throws a NullPointerException that names it, and on success it
 * casts the root to RelativeLayout.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.work.mizhi.R;

public final class MapViewAmapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarRightClickableTextview;

  /**
   * assistMyLocation is typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View assistMyLocation;

  @NonNull
  public final MapView autonaviMapView;

  @NonNull
  public final LinearLayout locationInfo;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final TextView markerAddress;

  @NonNull
  public final Button myLocation;

  /**
   * This field holds a TitleBinding for the included title layout, not a raw view.
   */
  @NonNull
  public final TitleBinding titleLayout;

  /**
   * The constructor is private, so instances come only from bind once every reference is
   * confirmed.
   */
  private MapViewAmapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarRightClickableTextview, @NonNull View assistMyLocation,
      @NonNull MapView autonaviMapView, @NonNull LinearLayout locationInfo,
      @NonNull ImageView locationPin, @NonNull TextView markerAddress, @NonNull Button myLocation,
      @NonNull TitleBinding titleLayout) {
    this.rootView = rootView;
    this.actionBarRightClickableTextview = actionBarRightClickableTextview;
    this.assistMyLocation = assistMyLocation;
    this.autonaviMapView = autonaviMapView;
    this.locationInfo = locationInfo;
    this.locationPin = locationPin;
    this.markerAddress = markerAddress;
    this.myLocation = myLocation;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewAmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewAmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attachment is done separately below.
    View root = inflater.inflate(R.layout.map_view_amap_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewAmapLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID, so the failure message names the absent view.
    int id;
    missingId: {
      id = R.id.action_bar_right_clickable_textview;
      TextView actionBarRightClickableTextview = rootView.findViewById(id);
      if (actionBarRightClickableTextview == null) {
        break missingId;
      }

      id = R.id.assist_my_location;
      View assistMyLocation = rootView.findViewById(id);
      if (assistMyLocation == null) {
        break missingId;
      }

      id = R.id.autonavi_mapView;
      // A view with this ID that is not the AMap 2D MapView class throws ClassCastException on
      // assignment.
      MapView autonaviMapView = rootView.findViewById(id);
      if (autonaviMapView == null) {
        break missingId;
      }

      id = R.id.location_info;
      LinearLayout locationInfo = rootView.findViewById(id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.location_pin;
      ImageView locationPin = rootView.findViewById(id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.marker_address;
      TextView markerAddress = rootView.findViewById(id);
      if (markerAddress == null) {
        break missingId;
      }

      id = R.id.my_location;
      Button myLocation = rootView.findViewById(id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include is found as a plain View, because its contents are bound by TitleBinding.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built last, after all other children of this layout are found.
      TitleBinding binding_titleLayout = TitleBinding.bind(titleLayout);

      // The root cast to RelativeLayout runs only after every child and the nested binding are
      // ready.
      return new MapViewAmapLayoutBinding((RelativeLayout) rootView, actionBarRightClickableTextview,
          assistMyLocation, autonaviMapView, locationInfo, locationPin, markerAddress, myLocation,
          binding_titleLayout);
    }
    // getResourceName gives the package:id/name of the first missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
