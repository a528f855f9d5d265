/*
 * Connects a FriendsHomeActivity's layout views to its fields, with no click listeners. The
 * two-argument constructor finds each view under source by id, casting it where the field has a
 * specific type, and stores it on the activity. Views such as tabview, backView, DetailsView and
 * emptyView are kept as plain View fields with no cast. unbind clears the same fields and sets
 * target to null, so the binding can be released only once.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class FriendsHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; when it is null the binding has already been
   * released.
   */
  private FriendsHomeActivity target;

  @UiThread
  public FriendsHomeActivity_ViewBinding(FriendsHomeActivity target) {
    // Uses the window's decor view as the search root, so it is valid only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsHomeActivity_ViewBinding(FriendsHomeActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a type that doesn't match the field stops
    // construction, and the quoted field name is reported.
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vipImg, "field 'vipImg'", ImageView.class);
    target.verifiedImg = Utils.findRequiredViewAsType(source, R.id.verifiedImg, "field 'verifiedImg'", ImageView.class);
    target.qiyeImg = Utils.findRequiredViewAsType(source, R.id.qiyeImg, "field 'qiyeImg'", ImageView.class);
    // Stored as an untyped View because the field is declared as View; no cast is made.
    target.tabview = Utils.findRequiredView(source, R.id.tabview, "field 'tabview'");
    target.backView = Utils.findRequiredView(source, R.id.backView, "field 'backView'");
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", ImageView.class);
    // The field name and the layout id differ here: recyclerViewGx comes from R.id.recyclerView,
    // while recyclerViewHy uses its own id.
    target.recyclerViewGx = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewGx'", RecyclerView.class);
    target.recyclerViewHy = Utils.findRequiredViewAsType(source, R.id.recyclerViewHy, "field 'recyclerViewHy'", RecyclerView.class);
    // The scroll container is bound as a NestedScrollView, so the layout element must be that
    // class or a subclass of it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.friendsNumTxt = Utils.findRequiredViewAsType(source, R.id.friendsNumTxt, "field 'friendsNumTxt'", TextView.class);
    target.nicknameTxt = Utils.findRequiredViewAsType(source, R.id.nicknameTxt, "field 'nicknameTxt'", TextView.class);
    target.fild1Txt = Utils.findRequiredViewAsType(source, R.id.fild1Txt, "field 'fild1Txt'", TextView.class);
    target.fild2Txt = Utils.findRequiredViewAsType(source, R.id.fild2Txt, "field 'fild2Txt'", TextView.class);
    target.fild3Txt = Utils.findRequiredViewAsType(source, R.id.fild3Txt, "field 'fild3Txt'", TextView.class);
    target.filds1Txt = Utils.findRequiredViewAsType(source, R.id.filds1Txt, "field 'filds1Txt'", TextView.class);
    target.filds2Txt = Utils.findRequiredViewAsType(source, R.id.filds2Txt, "field 'filds2Txt'", TextView.class);
    target.filds1NumTxt = Utils.findRequiredViewAsType(source, R.id.filds1NumTxt, "field 'filds1NumTxt'", TextView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    target.filds2NumTxt = Utils.findRequiredViewAsType(source, R.id.filds2NumTxt, "field 'filds2NumTxt'", TextView.class);
    target.detailsImg = Utils.findRequiredViewAsType(source, R.id.detailsImg, "field 'detailsImg'", ImageView.class);
    // DetailsView and emptyView are plain View fields, bound without a cast.
    target.DetailsView = Utils.findRequiredView(source, R.id.DetailsView, "field 'DetailsView'");
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsHomeActivity target = this.target;
    // Throws if unbind has already run, so it must be called exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that re-entering unbind hits the guard above.
    this.target = null;

    // Clears each field set by the constructor, so the activity keeps no view references after
    // unbind.
    target.vipImg = null;
    target.verifiedImg = null;
    target.qiyeImg = null;
    target.tabview = null;
    target.backView = null;
    target.headImg = null;
    target.recyclerViewGx = null;
    target.recyclerViewHy = null;
    target.scrollView = null;
    target.titleTxt = null;
    target.friendsNumTxt = null;
    target.nicknameTxt = null;
    target.fild1Txt = null;
    target.fild2Txt = null;
    target.fild3Txt = null;
    target.filds1Txt = null;
    target.filds2Txt = null;
    target.filds1NumTxt = null;
    target.tipText = null;
    target.filds2NumTxt = null;
    target.detailsImg = null;
    target.DetailsView = null;
    target.emptyView = null;
  }
}
