/*
 * Binds the activity_recharge layout, one EditText and four text views under a LinearLayout root.
 * inflate always goes through bind. bind looks up the five ids in the order of the fields, stops
 * at the first missing one with a NullPointerException that names it, and builds the binding only
 * when all are present. getRoot returns the root LinearLayout.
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

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chongzhiTxt;

  @NonNull
  public final EditText rechargeValueText;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView userAgreementText2;

  @NonNull
  public final TextView userAgreementText3;

  /**
   * Private and reached only from bind after every lookup succeeded, so each field is non-null.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView chongzhiTxt,
      @NonNull EditText rechargeValueText, @NonNull TextView userAgreementText,
      @NonNull TextView userAgreementText2, @NonNull TextView userAgreementText3) {
    this.rootView = rootView;
    this.chongzhiTxt = chongzhiTxt;
    this.rechargeValueText = rechargeValueText;
    this.userAgreementText = userAgreementText;
    this.userAgreementText2 = userAgreementText2;
    this.userAgreementText3 = userAgreementText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root receives no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; the root is added to it after inflation
    // so bind sees the layout's root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If recharge_value_text is missing, the break after its lookup leaves id as
    // R.id.recharge_value_text, skipping the three user agreement lookups.
    missingId: {
      id = R.id.chongzhiTxt;
      TextView chongzhiTxt = (TextView) rootView.findViewById(id);
      if (chongzhiTxt == null) {
        break missingId;
      }

      id = R.id.recharge_value_text;
      EditText rechargeValueText = (EditText) rootView.findViewById(id);
      if (rechargeValueText == null) {
        break missingId;
      }

      id = R.id.user_agreement_text;
      TextView userAgreementText = (TextView) rootView.findViewById(id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.user_agreement_text2;
      TextView userAgreementText2 = (TextView) rootView.findViewById(id);
      if (userAgreementText2 == null) {
        break missingId;
      }

      id = R.id.user_agreement_text3;
      TextView userAgreementText3 = (TextView) rootView.findViewById(id);
      if (userAgreementText3 == null) {
        break missingId;
      }

      // Needs a LinearLayout root, else ClassCastException.
      return new ActivityRechargeBinding((LinearLayout) rootView, chongzhiTxt, rechargeValueText,
          userAgreementText, userAgreementText2, userAgreementText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
