/*
 * Holds typed references to the black_dialog_layout views: a column_line view, two buttons
 * (negtive and positive) and a title text. Both inflate overloads feed the inflated root into
 * bind. bind resolves the four children by ID in a fixed order and returns a holder whose fields
 * are final. getRoot returns the root view as a LinearLayout.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class BlackDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View columnLine;

  @NonNull
  public final Button negtive;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  private BlackDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull View columnLine,
      @NonNull Button negtive, @NonNull Button positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.columnLine = columnLine;
    this.negtive = negtive;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the view to it happens in the next
    // step, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.black_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackDialogLayoutBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view and breaks out to report it.
    int id;
    // The checks run columnLine, negtive, positive, title. If both negtive and title are absent,
    // only negtive is reported, because the first miss sets id and leaves the block, and later
    // lookups never run.
    missingId: {
      View columnLine = rootView.findViewById(R.id.column_line);
      if (columnLine == null) {
        id = R.id.column_line;
        break missingId;
      }
      Button negtive = rootView.findViewById(R.id.negtive);
      if (negtive == null) {
        id = R.id.negtive;
        break missingId;
      }
      Button positive = rootView.findViewById(R.id.positive);
      if (positive == null) {
        id = R.id.positive;
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      return new BlackDialogLayoutBinding((LinearLayout) rootView, columnLine, negtive, positive,
          title);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message shows the view's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
