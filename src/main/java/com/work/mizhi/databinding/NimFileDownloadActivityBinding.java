/*
 * Binds the file-download layout, exposing its download button, file-name label and yulanBtn
 * button under a LinearLayout root. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Every route ends in bind, which checks
 * the three ids in order and throws NullPointerException with the resource name of the first one
 * absent.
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

public final class NimFileDownloadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final Button yulanBtn;

  private NimFileDownloadActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button downloadBtn, @NonNull TextView fileName, @NonNull Button yulanBtn) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.fileName = fileName;
    this.yulanBtn = yulanBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimFileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimFileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_file_download_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimFileDownloadActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      // download_btn, file_name and yulan_btn are tried in that order, and findViewById also
      // matches the root itself, not only its descendants.
      id = R.id.download_btn;
      Button downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.yulan_btn;
      Button yulanBtn = rootView.findViewById(id);
      if (yulanBtn == null) {
        break missingId;
      }

      return new NimFileDownloadActivityBinding((LinearLayout) rootView, downloadBtn, fileName,
          yulanBtn);
    }
    // Every break follows an assignment to id, so id is definitely assigned here and names the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
