/*
 * Gives typed access to the edit_nick_name_layout layout, whose only bound child is an EditText
 * with the nick_name_edit ID. Both inflate overloads inflate without attaching, add the root to
 * the parent on request, and pass it to bind. bind either returns the binding or throws naming the
 * missing ID.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class EditNickNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nickNameEdit;

  private EditNickNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nickNameEdit) {
    this.rootView = rootView;
    this.nickNameEdit = nickNameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_nick_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNickNameLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.nick_name_edit;
      // The generic findViewById types the result by this assignment, so a view with this ID that
      // is not an EditText throws a ClassCastException.
      EditText nickNameEdit = rootView.findViewById(id);
      if (nickNameEdit == null) {
        break missingId;
      }

      return new EditNickNameLayoutBinding((LinearLayout) rootView, nickNameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
