/*
 * Binds the activity's annotated view fields by id and clears them again on unbind. The
 * constructors look up each view under a root, by default the window's decor view, and assign it
 * to the matching field, checking the type where one is given. findRequiredView calls fail when an
 * id is missing, naming the field in the message. unbind nulls every field and the stored target,
 * so a second call throws.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class ReleaseNewsActivity_ViewBinding implements Unbinder {
  private ReleaseNewsActivity target;

  public ReleaseNewsActivity_ViewBinding(ReleaseNewsActivity target) {
    // Uses the decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseNewsActivity_ViewBinding(ReleaseNewsActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.rightViews = Utils.findRequiredView(source, R.id.rightViews, "field 'rightViews'");
    target.localView = Utils.findRequiredView(source, R.id.localView, "field 'localView'");
    target.seeView = Utils.findRequiredView(source, R.id.seeView, "field 'seeView'");
    target.backView = Utils.findRequiredView(source, R.id.back_layout1, "field 'backView'");
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.numTxt, "field 'numTxt'", TextView.class);
    target.localTxt = Utils.findRequiredViewAsType(source, R.id.localTxt, "field 'localTxt'", TextView.class);
    target.publicTxt = Utils.findRequiredViewAsType(source, R.id.publicTxt, "field 'publicTxt'", TextView.class);
    target.textEdit = Utils.findRequiredViewAsType(source, R.id.textEdit, "field 'textEdit'", EditText.class);
    target.shareView = Utils.findRequiredView(source, R.id.shareView, "field 'shareView'");
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.shareImg, "field 'shareImg'", ImageView.class);
    target.shareTitleTxt = Utils.findRequiredViewAsType(source, R.id.shareTitleTxt, "field 'shareTitleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleaseNewsActivity target = this.target;
    // The target is cleared after the first unbind, so a repeated call is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.rightViews = null;
    target.localView = null;
    target.seeView = null;
    target.backView = null;
    target.numTxt = null;
    target.localTxt = null;
    target.publicTxt = null;
    target.textEdit = null;
    target.shareView = null;
    target.shareImg = null;
    target.shareTitleTxt = null;
  }
}
