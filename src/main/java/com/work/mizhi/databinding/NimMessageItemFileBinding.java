/*
 * Binds the file message item layout, a RelativeLayout that holds an icon image, name and status
 * labels and a transfer progress bar. inflate produces the root and bind fills the fields. Unlike
 * the other views, the detail layout is taken from the root itself by a cast, so it needs no id
 * check. As a result messageItemFileDetailLayout and getRoot() return the same object.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class NimMessageItemFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout messageItemFileDetailLayout;

  @NonNull
  public final ImageView messageItemFileIconImage;

  @NonNull
  public final TextView messageItemFileNameLabel;

  @NonNull
  public final TextView messageItemFileStatusLabel;

  @NonNull
  public final ProgressBar messageItemFileTransferProgressBar;

  private NimMessageItemFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageItemFileDetailLayout,
      @NonNull ImageView messageItemFileIconImage,
      @NonNull TextView messageItemFileNameLabel,
      @NonNull TextView messageItemFileStatusLabel,
      @NonNull ProgressBar messageItemFileTransferProgressBar) {
    this.rootView = rootView;
    this.messageItemFileDetailLayout = messageItemFileDetailLayout;
    this.messageItemFileIconImage = messageItemFileIconImage;
    this.messageItemFileNameLabel = messageItemFileNameLabel;
    this.messageItemFileStatusLabel = messageItemFileStatusLabel;
    this.messageItemFileTransferProgressBar = messageItemFileTransferProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      // No lookup and no id assignment here; a root that is not a RelativeLayout fails with
      // ClassCastException before any id is recorded.
      RelativeLayout messageItemFileDetailLayout = (RelativeLayout) rootView;

      // The first id is recorded here, before the first possible break, so the error path always
      // has an id to report.
      id = R.id.message_item_file_icon_image;
      ImageView messageItemFileIconImage = rootView.findViewById(id);
      if (messageItemFileIconImage == null) {
        break missingId;
      }

      id = R.id.message_item_file_name_label;
      TextView messageItemFileNameLabel = rootView.findViewById(id);
      if (messageItemFileNameLabel == null) {
        break missingId;
      }

      id = R.id.message_item_file_status_label;
      TextView messageItemFileStatusLabel = rootView.findViewById(id);
      if (messageItemFileStatusLabel == null) {
        break missingId;
      }

      // Checked last: when only the progress bar is absent, the error names
      // message_item_file_transfer_progress_bar.
      id = R.id.message_item_file_transfer_progress_bar;
      ProgressBar messageItemFileTransferProgressBar = rootView.findViewById(id);
      if (messageItemFileTransferProgressBar == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first two arguments are the same view.
      return new NimMessageItemFileBinding((RelativeLayout) rootView, messageItemFileDetailLayout,
          messageItemFileIconImage, messageItemFileNameLabel, messageItemFileStatusLabel,
          messageItemFileTransferProgressBar);
    }
    // An id unknown to these resources would make getResourceName throw
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
