/*
 * Wraps the activity_feedback layout as a ViewBinding whose root is a ScrollView. The inflate
 * overloads build the tree and call bind. bind resolves two Buttons, a TextView, a RecyclerView, a
 * LinearLayout and an EditText by ID, in field order, and constructs the binding only when all six
 * are present. Each field is final and set once, so a binding is a fixed snapshot of one inflated
 * tree. Re-inflating yields a new binding rather than updating an old one.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout spview;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final EditText textEdit;

  private ActivityFeedbackBinding(@NonNull ScrollView rootView, @NonNull Button cancelBtn,
      @NonNull TextView numTxt, @NonNull RecyclerView recycleView, @NonNull LinearLayout spview,
      @NonNull Button sureBtn, @NonNull EditText textEdit) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.numTxt = numTxt;
    this.recycleView = recycleView;
    this.spview = spview;
    this.sureBtn = sureBtn;
    this.textEdit = textEdit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToParent true needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Six lookups in order from cancelBtn to textEdit. If cancelBtn and textEdit are both missing,
    // the exception names cancelBtn alone because the first null stops the block.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.numTxt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.spview;
      LinearLayout spview = rootView.findViewById(id);
      if (spview == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.textEdit;
      EditText textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast expects a ScrollView root, matching the
      // type getRoot returns.
      return new ActivityFeedbackBinding((ScrollView) rootView, cancelBtn, numTxt, recycleView,
          spview, sureBtn, textEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
