/*
 * Binds AddFriendActivity's six view fields and wires the search image's click to onViewClicked;
 * unbind undoes both.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  /**
   * Keeps the search image so that unbind can remove the listener set on it.
   */
  private View view7f09046a;

  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    target.saoysView = Utils.findRequiredView(source, R.id.sysView, "field 'saoysView'");
    target.txlView = Utils.findRequiredView(source, R.id.txlView, "field 'txlView'");
    target.realnameEdit = Utils.findRequiredViewAsType(source, R.id.realnameEdit, "field 'realnameEdit'", EditText.class);
    // The search image is looked up once, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.search_img, "field 'searchImg' and method 'onViewClicked'");
    target.searchImg = Utils.castView(view, R.id.search_img, "field 'searchImg'", ImageView.class);
    view7f09046a = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, so a double tap
    // starts a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cancelTxt = Utils.findRequiredViewAsType(source, R.id.cancelTxt, "field 'cancelTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.numTxt, "field 'numTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFriendActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saoysView = null;
    target.txlView = null;
    target.realnameEdit = null;
    target.searchImg = null;
    target.cancelTxt = null;
    target.numTxt = null;

    // Removing the listener drops the reference it holds to the activity through the final target.
    view7f09046a.setOnClickListener(null);
    view7f09046a = null;
  }
}
