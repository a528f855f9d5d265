/*
 * Binds the title text and the record list view that RecordListActivity reads into its fields, and
 * clears them on unbind. The one-argument constructor looks the views up in the activity's decor
 * view. findRequiredViewAsType fails if either id is missing or has another view type. unbind
 * works once; a second call throws because target is already null.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;
import com.work.mizhi.widget.SearchChildListView;

public class RecordListActivity_ViewBinding implements Unbinder {
  private RecordListActivity target;

  public RecordListActivity_ViewBinding(RecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordListActivity_ViewBinding(RecordListActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchChildListView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.titleTxt = null;
  }
}
