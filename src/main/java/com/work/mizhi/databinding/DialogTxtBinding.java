/*
 * Gives typed access to the dialog_txt layout, a LinearLayout root with a sureTxt TextView and a
 * wordEdit EditText. Both inflate overloads end in bind, which looks the two views up by ID. It
 * fails with the resource name of the first view it cannot find, so callers get either a complete
 * binding or an exception.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class DialogTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sureTxt;

  @NonNull
  public final EditText wordEdit;

  private DialogTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView sureTxt,
      @NonNull EditText wordEdit) {
    this.rootView = rootView;
    this.sureTxt = sureTxt;
    this.wordEdit = wordEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container LayoutParams until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTxtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sureTxt;
      TextView sureTxt = rootView.findViewById(id);
      if (sureTxt == null) {
        break missingId;
      }

      id = R.id.wordEdit;
      // findViewById is generic, so the result is typed by this assignment; a view with this ID
      // that is not an EditText fails with a ClassCastException here.
      EditText wordEdit = rootView.findViewById(id);
      if (wordEdit == null) {
        break missingId;
      }

      return new DialogTxtBinding((LinearLayout) rootView, sureTxt, wordEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
