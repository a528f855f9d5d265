/*
 * Binds the scan-screen layout to an immutable holder of six typed child views under a FrameLayout
 * root, one of them a DecoratedBarcodeView from the journeyapps barcode library. inflate always
 * goes through bind. bind checks the children in field order and either builds the holder or
 * throws naming the first missing id.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.work.mizhi.R;

/**
 * @noinspection ALL
 */
public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backView;

  /**
   * Typed as the journeyapps DecoratedBarcodeView. The holder only finds it and does not start,
   * stop or configure it.
   */
  @NonNull
  public final DecoratedBarcodeView dbv;

  @NonNull
  public final LinearLayout myewmView;

  @NonNull
  public final LinearLayout opentkView;

  @NonNull
  public final TextView titleTxt;

  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout backView, @NonNull DecoratedBarcodeView dbv,
      @NonNull LinearLayout myewmView, @NonNull LinearLayout opentkView,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.back = back;
    this.backView = backView;
    this.dbv = dbv;
    this.myewmView = myewmView;
    this.opentkView = opentkView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and a given parent only supplies layout parameters. The
    // explicit addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns id first, so breaking out leaves id set to the view that was not found.
    // Later lookups are skipped, so only the first absent view is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backView;
      LinearLayout backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.dbv;
      DecoratedBarcodeView dbv = rootView.findViewById(id);
      if (dbv == null) {
        break missingId;
      }

      id = R.id.myewmView;
      LinearLayout myewmView = rootView.findViewById(id);
      if (myewmView == null) {
        break missingId;
      }

      id = R.id.opentkView;
      LinearLayout opentkView = rootView.findViewById(id);
      if (opentkView == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, unlike the LinearLayout
      // roots of the other screens here.
      return new ActivityScanBinding((FrameLayout) rootView, back, backView, dbv, myewmView,
          opentkView, titleTxt);
    }
    // Resolves the numeric id to its full resource name for the exception message. This throws
    // NullPointerException rather than returning null, so a layout without one of these ids fails
    // at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
