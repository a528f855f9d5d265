/*
 * Binds the activity_realnameauth layout, turning its two EditText inputs, two buttons, two text
 * views and the authView row into final fields. inflate builds the tree detached, optionally adds
 * it to a parent, and passes it to bind. bind checks the seven ids in declaration order, throws on
 * the first one it cannot find, and otherwise calls the private constructor.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityRealnameauthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authView;

  @NonNull
  public final TextView authokTxt;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final EditText idcardEdit;

  @NonNull
  public final EditText realnameEdit;

  @NonNull
  public final Button sureBtn;

  /**
   * Only bind reaches this constructor, after all seven views were found, so none of the fields is
   * ever null.
   */
  private ActivityRealnameauthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authView, @NonNull TextView authokTxt, @NonNull Button backBtn,
      @NonNull TextView hintTxt, @NonNull EditText idcardEdit, @NonNull EditText realnameEdit,
      @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.authView = authView;
    this.authokTxt = authokTxt;
    this.backBtn = backBtn;
    this.hintTxt = hintTxt;
    this.idcardEdit = idcardEdit;
    this.realnameEdit = realnameEdit;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameauthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing turns the root's layout_ attributes into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root, not the parent; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_realnameauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameauthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If realnameEdit is the first missing view, the lookups for authView through idcardEdit have
    // already passed, the break leaves id as R.id.realnameEdit, and sureBtn is never searched.
    missingId: {
      id = R.id.authView;
      LinearLayout authView = (LinearLayout) rootView.findViewById(id);
      if (authView == null) {
        break missingId;
      }

      id = R.id.authokTxt;
      TextView authokTxt = (TextView) rootView.findViewById(id);
      if (authokTxt == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = (Button) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.hintTxt;
      TextView hintTxt = (TextView) rootView.findViewById(id);
      if (hintTxt == null) {
        break missingId;
      }

      id = R.id.idcardEdit;
      EditText idcardEdit = (EditText) rootView.findViewById(id);
      if (idcardEdit == null) {
        break missingId;
      }

      id = R.id.realnameEdit;
      EditText realnameEdit = (EditText) rootView.findViewById(id);
      if (realnameEdit == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      Button sureBtn = (Button) rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRealnameauthBinding((LinearLayout) rootView, authView, authokTxt, backBtn,
          hintTxt, idcardEdit, realnameEdit, sureBtn);
    }
    // Turns the id left by the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
