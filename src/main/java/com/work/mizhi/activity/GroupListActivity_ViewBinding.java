/*
 * ButterKnife binding for GroupListActivity. It finds the cancel button, search icon, recycler and
 * search box in the given root, assigns them to the activity's fields, and routes clicks on the
 * first two views to onViewClicked. It keeps references to those two clickable views so that
 * unbind can detach their listeners as well as null the fields. Unbind works only once: the target
 * is cleared first, and a second call throws.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class GroupListActivity_ViewBinding implements Unbinder {
  private GroupListActivity target;

  private View cancelSearchView;

  private View searchImgView;

  public GroupListActivity_ViewBinding(GroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_img, "field 'searchImg' and method 'onViewClicked'");
    target.searchImg = Utils.castView(view, R.id.search_img, "field 'searchImg'", ImageView.class);
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType fails with an error naming the field if the layout lacks this id or
    // the view has another type.
    target.groupListRecycler = Utils.findRequiredViewAsType(source, R.id.black_list_recycler, "field 'groupListRecycler'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    GroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelSearch = null;
    target.searchImg = null;
    target.groupListRecycler = null;
    target.searchEdit = null;

    // Removes the listeners before dropping the references, so the views no longer reach the
    // activity through the anonymous listeners after unbinding.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
  }
}
