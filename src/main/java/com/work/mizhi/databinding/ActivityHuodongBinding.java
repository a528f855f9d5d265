/*
 * Binds the activity_huodong layout to typed fields for its 18 children: TextViews, ImageViews and
 * several views kept as plain View. Both inflate overloads build the tree and pass it to bind.
 * Bind looks up every id in field order, stops at the first one that is missing and throws
 * NullPointerException with that id's resource name. When all are present, the root is cast to
 * LinearLayout and the private constructor stores the references; the binding holds no other
 * state.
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

/**
 * The class is final and has only a private constructor, so bind is the sole way to obtain an
 * instance.
 */
public final class ActivityHuodongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dian1 through dian3 and line1 through line6 are typed as plain View, so any widget class in
   * the layout satisfies them; code that needs subclass methods on them must cast.
   */
  @NonNull
  public final View dian1;

  @NonNull
  public final View dian2;

  @NonNull
  public final View dian3;

  @NonNull
  public final TextView guizeTxt;

  @NonNull
  public final TextView indexTxt1;

  @NonNull
  public final TextView indexTxt2;

  @NonNull
  public final TextView indexTxt3;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView yaoqingTxt;

  @NonNull
  public final ImageView zuan1Img;

  @NonNull
  public final ImageView zuan2Img;

  @NonNull
  public final ImageView zuan3Img;

  /**
   * Parameter order matches the order bind passes them. The nine View-typed parameters sit among
   * others of the same type, so swapping two would still compile and bind the wrong view.
   */
  private ActivityHuodongBinding(@NonNull LinearLayout rootView, @NonNull View dian1,
      @NonNull View dian2, @NonNull View dian3, @NonNull TextView guizeTxt,
      @NonNull TextView indexTxt1, @NonNull TextView indexTxt2, @NonNull TextView indexTxt3,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull TextView timeTxt,
      @NonNull TextView yaoqingTxt, @NonNull ImageView zuan1Img, @NonNull ImageView zuan2Img,
      @NonNull ImageView zuan3Img) {
    this.rootView = rootView;
    this.dian1 = dian1;
    this.dian2 = dian2;
    this.dian3 = dian3;
    this.guizeTxt = guizeTxt;
    this.indexTxt1 = indexTxt1;
    this.indexTxt2 = indexTxt2;
    this.indexTxt3 = indexTxt3;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.timeTxt = timeTxt;
    this.yaoqingTxt = yaoqingTxt;
    this.zuan1Img = zuan1Img;
    this.zuan2Img = zuan2Img;
    this.zuan3Img = zuan3Img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater; a true value
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_huodong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuodongBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // E.g. if line4 and zuan2Img were both missing, the lookups for dian1 through line3 succeed,
    // line4 breaks out, and the message names only line4.
    missingId: {
      id = R.id.dian1;
      // No cast is applied for View-typed results, so these lookups fail only when the id is
      // absent from the tree, not because of the view's class.
      View dian1 = rootView.findViewById(id);
      if (dian1 == null) {
        break missingId;
      }

      id = R.id.dian2;
      View dian2 = rootView.findViewById(id);
      if (dian2 == null) {
        break missingId;
      }

      id = R.id.dian3;
      View dian3 = rootView.findViewById(id);
      if (dian3 == null) {
        break missingId;
      }

      id = R.id.guizeTxt;
      TextView guizeTxt = rootView.findViewById(id);
      if (guizeTxt == null) {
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

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.yaoqingTxt;
      TextView yaoqingTxt = rootView.findViewById(id);
      if (yaoqingTxt == null) {
        break missingId;
      }

      id = R.id.zuan1Img;
      ImageView zuan1Img = rootView.findViewById(id);
      if (zuan1Img == null) {
        break missingId;
      }

      id = R.id.zuan2Img;
      ImageView zuan2Img = rootView.findViewById(id);
      if (zuan2Img == null) {
        break missingId;
      }

      id = R.id.zuan3Img;
      ImageView zuan3Img = rootView.findViewById(id);
      if (zuan3Img == null) {
        break missingId;
      }

      // Casting the root after all lookups means a missing child is reported ahead of a root that
      // is not a LinearLayout.
      return new ActivityHuodongBinding((LinearLayout) rootView, dian1, dian2, dian3, guizeTxt,
          indexTxt1, indexTxt2, indexTxt3, line1, line2, line3, line4, line5, line6, timeTxt,
          yaoqingTxt, zuan1Img, zuan2Img, zuan3Img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
