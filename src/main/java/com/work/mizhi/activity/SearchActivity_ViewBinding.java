/*
 * Copies the views of a SearchActivity layout into the activity's fields, and clears those fields
 * again when unbind is called. Each constructor fills every field at once, and unbind empties them
 * in one pass.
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
import com.work.mizhi.widget.SearchListView;

/**
 * Holds the activity whose fields are filled. It is set to null by unbind, which makes a second
 * unbind call fail.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup under the given root fails with an exception naming the field if its id is not
   * found there. The typed lookups also require the view to be of the given class.
   */
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.search1View = Utils.findRequiredViewAsType(source, R.id.search1View, "field 'search1View'", SearchListView.class);
    target.search2View = Utils.findRequiredViewAsType(source, R.id.search2View, "field 'search2View'", SearchListView.class);
    target.search3View = Utils.findRequiredViewAsType(source, R.id.search3View, "field 'search3View'", SearchListView.class);
    target.search4View = Utils.findRequiredViewAsType(source, R.id.search4View, "field 'search4View'", SearchListView.class);
    target.realnameEdit = Utils.findRequiredViewAsType(source, R.id.realnameEdit, "field 'realnameEdit'", EditText.class);
    target.search_img = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'search_img'", ImageView.class);
    target.cancelTxt = Utils.findRequiredViewAsType(source, R.id.cancelTxt, "field 'cancelTxt'", TextView.class);
    target.zhiliaoTxt = Utils.findRequiredViewAsType(source, R.id.zhiliaoTxt, "field 'zhiliaoTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_cgx = Utils.findRequiredViewAsType(source, R.id.recyclerView_cgx, "field 'recyclerView_cgx'", RecyclerView.class);
    target.moreView = Utils.findRequiredView(source, R.id.moreView, "field 'moreView'");
    target.moreCgxView = Utils.findRequiredView(source, R.id.moreCgxView, "field 'moreCgxView'");
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing the stored target first means a repeated call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references stops the activity from keeping these views after unbind.
    target.emptyView = null;
    target.search1View = null;
    target.search2View = null;
    target.search3View = null;
    target.search4View = null;
    target.realnameEdit = null;
    target.search_img = null;
    target.cancelTxt = null;
    target.zhiliaoTxt = null;
    target.recyclerView = null;
    target.recyclerView_cgx = null;
    target.moreView = null;
    target.moreCgxView = null;
  }
}
