/*
 * Wraps a view tree inflated from R.layout.activity_tixian_result and exposes its image and three
 * text views as typed final fields. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up the four
 * views by id in a fixed order. It builds the instance only when all four are found, so every
 * public field is non-null after construction; otherwise it throws.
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

public final class ActivityTixianResultBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout there; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView resultTips;

  @NonNull
  public final TextView withdrawValueText;

  private ActivityTixianResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView nameText, @NonNull TextView resultTips,
      @NonNull TextView withdrawValueText) {
    this.rootView = rootView;
    this.img = img;
    this.nameText = nameText;
    this.resultTips = resultTips;
    this.withdrawValueText = withdrawValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is left to the explicit addView below; when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_tixian_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianResultBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so only the first
    // missing id is reported; reaching the return means all four views exist.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.result_tips;
      TextView resultTips = rootView.findViewById(id);
      if (resultTips == null) {
        break missingId;
      }

      id = R.id.withdraw_value_text;
      TextView withdrawValueText = rootView.findViewById(id);
      if (withdrawValueText == null) {
        break missingId;
      }

      return new ActivityTixianResultBinding((LinearLayout) rootView, img, nameText, resultTips,
          withdrawValueText);
    }
    // For example, if name_text is absent, id still holds R.id.name_text and the message ends with
    // its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
