/*
 * Holds typed references to the views of the dialog_massie layout, so callers can reach them
 * without repeating lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also wrap a tree that is already inflated. It finds sixteen child views by ID and hands
 * them to the private constructor. The resulting object never changes: every field is final and
 * set once, and getRoot returns the LinearLayout root that the caller displays. A missing view
 * fails in bind with an exception naming its resource rather than leaving a null field.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;
import com.work.mizhi.widget.MyRadioButton;

public final class DialogMassieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView companyTxt;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView sureTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final EditText wordEdit;

  /**
   * bind looks up the four yuanRb buttons by their own IDs, separately from radioGroup, so each
   * must exist somewhere under the root for binding to succeed.
   */
  @NonNull
  public final MyRadioButton yuanRb1;

  @NonNull
  public final MyRadioButton yuanRb2;

  @NonNull
  public final MyRadioButton yuanRb3;

  @NonNull
  public final MyRadioButton yuanRb4;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores the references.
   */
  private DialogMassieBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTxt,
      @NonNull TextView cancelTxt, @NonNull ImageView closeImg, @NonNull TextView companyTxt,
      @NonNull ImageView headImg, @NonNull EditText moneyEdit, @NonNull TextView nameTxt,
      @NonNull TextView numTxt, @NonNull RadioGroup radioGroup, @NonNull TextView sureTxt,
      @NonNull TextView titleTxt, @NonNull EditText wordEdit, @NonNull MyRadioButton yuanRb1,
      @NonNull MyRadioButton yuanRb2, @NonNull MyRadioButton yuanRb3,
      @NonNull MyRadioButton yuanRb4) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.cancelTxt = cancelTxt;
    this.closeImg = closeImg;
    this.companyTxt = companyTxt;
    this.headImg = headImg;
    this.moneyEdit = moneyEdit;
    this.nameTxt = nameTxt;
    this.numTxt = numTxt;
    this.radioGroup = radioGroup;
    this.sureTxt = sureTxt;
    this.titleTxt = titleTxt;
    this.wordEdit = wordEdit;
    this.yuanRb1 = yuanRb1;
    this.yuanRb2 = yuanRb2;
    this.yuanRb3 = yuanRb3;
    this.yuanRb4 = yuanRb4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMassieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived LayoutParams and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMassieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted. Supplying parent still
    // lets the inflater build LayoutParams for the root, and the explicit addView below attaches
    // it. Inflating with true would return the parent instead, and bind would then search the
    // parent.
    View root = inflater.inflate(R.layout.dialog_massie, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, but the lookups only search the inflated root and its
    // descendants, so the result is the same either way.
    return bind(root);
  }

  @NonNull
  public static DialogMassieBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if nameTxt is absent, id equals R.id.nameTxt and the message names that resource.
    // Only a run that passes every check reaches the return inside.
    missingId: {
      id = R.id.addressTxt;
      TextView addressTxt = rootView.findViewById(id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.companyTxt;
      TextView companyTxt = rootView.findViewById(id);
      if (companyTxt == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      EditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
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

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sureTxt;
      TextView sureTxt = rootView.findViewById(id);
      if (sureTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.wordEdit;
      EditText wordEdit = rootView.findViewById(id);
      if (wordEdit == null) {
        break missingId;
      }

      id = R.id.yuan_rb1;
      MyRadioButton yuanRb1 = rootView.findViewById(id);
      if (yuanRb1 == null) {
        break missingId;
      }

      id = R.id.yuan_rb2;
      MyRadioButton yuanRb2 = rootView.findViewById(id);
      if (yuanRb2 == null) {
        break missingId;
      }

      id = R.id.yuan_rb3;
      MyRadioButton yuanRb3 = rootView.findViewById(id);
      if (yuanRb3 == null) {
        break missingId;
      }

      id = R.id.yuan_rb4;
      MyRadioButton yuanRb4 = rootView.findViewById(id);
      if (yuanRb4 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new DialogMassieBinding((LinearLayout) rootView, addressTxt, cancelTxt, closeImg,
          companyTxt, headImg, moneyEdit, nameTxt, numTxt, radioGroup, sureTxt, titleTxt, wordEdit,
          yuanRb1, yuanRb2, yuanRb3, yuanRb4);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
