/*
 * Wraps the register_layout view tree in typed fields. inflate builds the tree from
 * R.layout.register_layout and passes its root to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind looks up login and then next_step_btn. The private constructor
 * runs only when both are found, so neither field is ever null. A missing view ends in a
 * NullPointerException that names its resource, and a root that is not a ScrollView fails the
 * cast.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class RegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView login;

  @NonNull
  public final Button nextStepBtn;

  private RegisterLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView login,
      @NonNull Button nextStepBtn) {
    this.rootView = rootView;
    this.login = login;
    this.nextStepBtn = nextStepBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens on the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.login;
      TextView login = (TextView) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      Button nextStepBtn = (Button) rootView.findViewById(id);
      if (nextStepBtn == null) {
        break missingId;
      }

      return new RegisterLayoutBinding((ScrollView) rootView, login, nextStepBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
