/*
 * Holds references to a five-slot selection bar in the linkageview layout. Each slot has an
 * ImageView, a TextView and a LinearLayout container, numbered 1 to 5, and the LinearLayout root
 * is also exposed as menuView. inflate builds the layout detached, optionally adds it to a parent,
 * and calls bind. bind resolves fifteen child IDs in a fixed order and throws, naming the first
 * one missing, so any holder it returns has every field non-null.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class LinkageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indexImg1;

  @NonNull
  public final ImageView indexImg2;

  @NonNull
  public final ImageView indexImg3;

  @NonNull
  public final ImageView indexImg4;

  @NonNull
  public final ImageView indexImg5;

  @NonNull
  public final TextView indexTxt1;

  @NonNull
  public final TextView indexTxt2;

  @NonNull
  public final TextView indexTxt3;

  @NonNull
  public final TextView indexTxt4;

  @NonNull
  public final TextView indexTxt5;

  /**
   * menuView is not a separate child: bind assigns the root itself, so menuView and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout menuView;

  @NonNull
  public final LinearLayout select1View;

  @NonNull
  public final LinearLayout select2View;

  @NonNull
  public final LinearLayout select3View;

  @NonNull
  public final LinearLayout select4View;

  @NonNull
  public final LinearLayout select5View;

  /**
   * Parameters arrive in the same order as the fields are declared; swapping two of the same type
   * would still compile but would bind the wrong views.
   */
  private LinkageviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView indexImg1,
      @NonNull ImageView indexImg2, @NonNull ImageView indexImg3, @NonNull ImageView indexImg4,
      @NonNull ImageView indexImg5, @NonNull TextView indexTxt1, @NonNull TextView indexTxt2,
      @NonNull TextView indexTxt3, @NonNull TextView indexTxt4, @NonNull TextView indexTxt5,
      @NonNull LinearLayout menuView, @NonNull LinearLayout select1View,
      @NonNull LinearLayout select2View, @NonNull LinearLayout select3View,
      @NonNull LinearLayout select4View, @NonNull LinearLayout select5View) {
    this.rootView = rootView;
    this.indexImg1 = indexImg1;
    this.indexImg2 = indexImg2;
    this.indexImg3 = indexImg3;
    this.indexImg4 = indexImg4;
    this.indexImg5 = indexImg5;
    this.indexTxt1 = indexTxt1;
    this.indexTxt2 = indexTxt2;
    this.indexTxt3 = indexTxt3;
    this.indexTxt4 = indexTxt4;
    this.indexTxt5 = indexTxt5;
    this.menuView = menuView;
    this.select1View = select1View;
    this.select2View = select2View;
    this.select3View = select3View;
    this.select4View = select4View;
    this.select5View = select5View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the linkage root itself, and a non-null parent still determines
    // its layout parameters.
    View root = inflater.inflate(R.layout.linkageview, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkageviewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // Lookups run images 1 to 5, then texts 1 to 5, then the five select containers; the order
      // only matters for which ID is reported when several are absent.
      id = R.id.indexImg1;
      ImageView indexImg1 = rootView.findViewById(id);
      if (indexImg1 == null) {
        break missingId;
      }

      id = R.id.indexImg2;
      ImageView indexImg2 = rootView.findViewById(id);
      if (indexImg2 == null) {
        break missingId;
      }

      id = R.id.indexImg3;
      ImageView indexImg3 = rootView.findViewById(id);
      if (indexImg3 == null) {
        break missingId;
      }

      id = R.id.indexImg4;
      ImageView indexImg4 = rootView.findViewById(id);
      if (indexImg4 == null) {
        break missingId;
      }

      id = R.id.indexImg5;
      ImageView indexImg5 = rootView.findViewById(id);
      if (indexImg5 == null) {
        break missingId;
      }

      id = R.id.indexTxt1;
      TextView indexTxt1 = rootView.findViewById(id);
      if (indexTxt1 == null) {
        break missingId;
      }

      id = R.id.indexTxt2;
      TextView indexTxt2 = rootView.findViewById(id);
      if (indexTxt2 == null) {
        break missingId;
      }

      id = R.id.indexTxt3;
      TextView indexTxt3 = rootView.findViewById(id);
      if (indexTxt3 == null) {
        break missingId;
      }

      id = R.id.indexTxt4;
      TextView indexTxt4 = rootView.findViewById(id);
      if (indexTxt4 == null) {
        break missingId;
      }

      id = R.id.indexTxt5;
      TextView indexTxt5 = rootView.findViewById(id);
      if (indexTxt5 == null) {
        break missingId;
      }

      // The root needs neither a lookup nor a check, so taking it here between the text and
      // container lookups does not affect the error path.
      LinearLayout menuView = (LinearLayout) rootView;

      id = R.id.select1View;
      LinearLayout select1View = rootView.findViewById(id);
      if (select1View == null) {
        break missingId;
      }

      id = R.id.select2View;
      LinearLayout select2View = rootView.findViewById(id);
      if (select2View == null) {
        break missingId;
      }

      id = R.id.select3View;
      LinearLayout select3View = rootView.findViewById(id);
      if (select3View == null) {
        break missingId;
      }

      id = R.id.select4View;
      LinearLayout select4View = rootView.findViewById(id);
      if (select4View == null) {
        break missingId;
      }

      id = R.id.select5View;
      LinearLayout select5View = rootView.findViewById(id);
      if (select5View == null) {
        break missingId;
      }

      // Reaching here means all fifteen lookups returned views; the LinearLayout cast assumes the
      // layout's root type.
      return new LinkageviewBinding((LinearLayout) rootView, indexImg1, indexImg2, indexImg3,
          indexImg4, indexImg5, indexTxt1, indexTxt2, indexTxt3, indexTxt4, indexTxt5, menuView,
          select1View, select2View, select3View, select4View, select5View);
    }
    // Example: if indexImg1 through indexTxt5 and select1View and select2View resolve but
    // select3View does not, id is R.id.select3View and only that name appears in the message;
    // select4View and select5View are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
