/*
 * Connects NewFriendActivity's recycler, header view and count label to their fields, then
 * detaches them in unbind. The one-argument constructor looks the views up in the activity's
 * window decor view. unbind works once: it clears the stored activity and nulls all three fields.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class NewFriendActivity_ViewBinding implements Unbinder {
  private NewFriendActivity target;

  public NewFriendActivity_ViewBinding(NewFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendActivity_ViewBinding(NewFriendActivity target, View source) {
    this.target = target;

    target.newFriendRecycler = Utils.findRequiredViewAsType(source, R.id.new_friend_recycler, "field 'newFriendRecycler'", RecyclerView.class);
    // txlView is looked up without a type check because its field is a plain View; only a click
    // listener is set on it.
    target.txlView = Utils.findRequiredView(source, R.id.txlView, "field 'txlView'");
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.numTxt, "field 'numTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    NewFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind call throw.
    this.target = null;

    target.newFriendRecycler = null;
    target.txlView = null;
    target.numTxt = null;
  }
}
