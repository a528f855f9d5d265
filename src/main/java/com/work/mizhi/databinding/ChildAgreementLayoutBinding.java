/*
 * Holds typed references to the views of child_agreement_layout: a CheckBox and two text views
 * under a LinearLayout root. Both inflate overloads inflate the layout resource, optionally attach
 * the result, and pass the root to bind. bind resolves each child by ID and returns a holder with
 * final fields. It throws a NullPointerException naming the first absent ID instead of returning a
 * partial binding.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ChildAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView privacyAgreementText;

  @NonNull
  public final TextView userAgreementText;

  private ChildAgreementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreeCheckBox, @NonNull TextView privacyAgreementText,
      @NonNull TextView userAgreementText) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.privacyAgreementText = privacyAgreementText;
    this.userAgreementText = userAgreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as
    // attaching during inflation, while still returning the inflated root itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.child_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildAgreementLayoutBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and breaks out to report it.
    int id;
    // Order is agree_check_box, privacy_agreement_text, user_agreement_text. For a layout lacking
    // the check box and the user text, the exception names agree_check_box only.
    missingId: {
      CheckBox agreeCheckBox = rootView.findViewById(R.id.agree_check_box);
      if (agreeCheckBox == null) {
        id = R.id.agree_check_box;
        break missingId;
      }
      TextView privacyAgreementText = rootView.findViewById(R.id.privacy_agreement_text);
      if (privacyAgreementText == null) {
        id = R.id.privacy_agreement_text;
        break missingId;
      }
      TextView userAgreementText = rootView.findViewById(R.id.user_agreement_text);
      if (userAgreementText == null) {
        id = R.id.user_agreement_text;
        break missingId;
      }
      // Reached only after all three lookups succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ChildAgreementLayoutBinding((LinearLayout) rootView, agreeCheckBox,
          privacyAgreementText, userAgreementText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
