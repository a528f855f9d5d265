/*
 * Binds the R.layout.activity_version tree to typed fields for two text views and a button. Both
 * inflate overloads route into bind, which finds the three views by id in the order local version
 * text, login button, newest version text. It throws on the first one missing, so a returned
 * binding always holds non-null references to all three.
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

public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView localVersionTxt;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView newestVersionTxt;

  private ActivityVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView localVersionTxt, @NonNull Button loginBtn,
      @NonNull TextView newestVersionTxt) {
    this.rootView = rootView;
    this.localVersionTxt = localVersionTxt;
    this.loginBtn = loginBtn;
    this.newestVersionTxt = newestVersionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    // Attachment happens here rather than in the inflater call so bind always receives the layout
    // root itself; an inflater attaching on its own would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Reassigned before each lookup so that, on a break, the throw below names exactly the view
      // that was not found.
      id = R.id.localVersionTxt;
      TextView localVersionTxt = rootView.findViewById(id);
      if (localVersionTxt == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.newestVersionTxt;
      TextView newestVersionTxt = rootView.findViewById(id);
      if (newestVersionTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityVersionBinding((LinearLayout) rootView, localVersionTxt, loginBtn,
          newestVersionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
