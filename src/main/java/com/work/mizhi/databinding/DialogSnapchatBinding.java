/*
 * Gives typed access to the two TextViews of the dialog_snapchat layout. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and pass the root to
 * bind. bind finds picTxt and then wordTxt by ID and throws naming the first one that is absent.
 * The root itself is stored as a LinearLayout and returned by getRoot.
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

public final class DialogSnapchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView picTxt;

  @NonNull
  public final TextView wordTxt;

  private DialogSnapchatBinding(@NonNull LinearLayout rootView, @NonNull TextView picTxt,
      @NonNull TextView wordTxt) {
    this.rootView = rootView;
    this.picTxt = picTxt;
    this.wordTxt = wordTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSnapchatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container, and the caller is left to
    // attach getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSnapchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_snapchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSnapchatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.picTxt;
      TextView picTxt = rootView.findViewById(id);
      if (picTxt == null) {
        break missingId;
      }

      id = R.id.wordTxt;
      TextView wordTxt = rootView.findViewById(id);
      if (wordTxt == null) {
        break missingId;
      }

      return new DialogSnapchatBinding((LinearLayout) rootView, picTxt, wordTxt);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null; getResourceName
    // turns it into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
