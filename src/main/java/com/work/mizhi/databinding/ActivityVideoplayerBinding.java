/*
 * Binds R.layout.activity_videoplayer, exposing its SurfaceView as svVideoPlayer alongside the
 * LinearLayout root. The inflate overloads feed the inflated root to bind. bind finds
 * sv_video_player by id and throws a NullPointerException naming that id when it is absent.
 */
package com.work.mizhi.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.work.mizhi.R;

public final class ActivityVideoplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.sv_video_player; the field name is the camelCase form of that
   * snake_case id.
   */
  @NonNull
  public final SurfaceView svVideoPlayer;

  private ActivityVideoplayerBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView svVideoPlayer) {
    this.rootView = rootView;
    this.svVideoPlayer = svVideoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_videoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoplayerBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.sv_video_player;
      SurfaceView svVideoPlayer = rootView.findViewById(id);
      if (svVideoPlayer == null) {
        break missingId;
      }

      // Reached only when the surface view lookup succeeded; the root must still be a LinearLayout
      // for the cast.
      return new ActivityVideoplayerBinding((LinearLayout) rootView, svVideoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
