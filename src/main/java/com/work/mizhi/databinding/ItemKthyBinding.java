/*
 * Binds the item_kthy layout to six TextView children under a LinearLayout root. inflate builds
 * the tree and hands its root to bind. bind searches for kaitongTXt, money1Txt, money2Txt,
 * nameTxt, numTxt and tipTxt in that order, and the first missing one ends in a
 * NullPointerException carrying its resource name. When all six are found, the private constructor
 * stores them with the root as public final fields.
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

public final class ItemKthyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the id's exact capitalisation, kaitongTXt, which bind uses for the lookup.
   */
  @NonNull
  public final TextView kaitongTXt;

  @NonNull
  public final TextView money1Txt;

  @NonNull
  public final TextView money2Txt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView tipTxt;

  /**
   * Only bind constructs instances, and only once all six lookups have returned non-null views.
   */
  private ItemKthyBinding(@NonNull LinearLayout rootView, @NonNull TextView kaitongTXt,
      @NonNull TextView money1Txt, @NonNull TextView money2Txt, @NonNull TextView nameTxt,
      @NonNull TextView numTxt, @NonNull TextView tipTxt) {
    this.rootView = rootView;
    this.kaitongTXt = kaitongTXt;
    this.money1Txt = money1Txt;
    this.money2Txt = money2Txt;
    this.nameTxt = nameTxt;
    this.numTxt = numTxt;
    this.tipTxt = tipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKthyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the row root that bind needs instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_kthy, parent, false);
    if (attachToParent) {
      // An attach request with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKthyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, with kaitongTXt, money1Txt and money2Txt present but nameTxt missing, the
    // fourth lookup breaks with id set to nameTxt. numTxt and tipTxt are then not searched.
    missingId: {
      id = R.id.kaitongTXt;
      TextView kaitongTXt = rootView.findViewById(id);
      if (kaitongTXt == null) {
        break missingId;
      }

      id = R.id.money1Txt;
      TextView money1Txt = rootView.findViewById(id);
      if (money1Txt == null) {
        break missingId;
      }

      id = R.id.money2Txt;
      TextView money2Txt = rootView.findViewById(id);
      if (money2Txt == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.numTxt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.tipTxt;
      TextView tipTxt = rootView.findViewById(id);
      if (tipTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemKthyBinding((LinearLayout) rootView, kaitongTXt, money1Txt, money2Txt,
          nameTxt, numTxt, tipTxt);
    }
    // Looks up the resource name for the failing id so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
