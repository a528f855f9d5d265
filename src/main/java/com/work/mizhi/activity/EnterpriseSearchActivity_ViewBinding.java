/*
 * Finds each view of EnterpriseSearchActivity by id, assigns it to the matching field, and clears
 * those fields again on unbind. The one-argument constructor searches the window's decor view, so
 * the content view must already be set. A missing id fails in findRequiredView, with the field
 * name in the error message.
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

public class EnterpriseSearchActivity_ViewBinding implements Unbinder {
  private EnterpriseSearchActivity target;

  public EnterpriseSearchActivity_ViewBinding(EnterpriseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseSearchActivity_ViewBinding(EnterpriseSearchActivity target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.realnameEdit = Utils.findRequiredViewAsType(source, R.id.realnameEdit, "field 'realnameEdit'", EditText.class);
    target.search_img = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'search_img'", ImageView.class);
    target.cancelTxt = Utils.findRequiredViewAsType(source, R.id.cancelTxt, "field 'cancelTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnterpriseSearchActivity target = this.target;
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.realnameEdit = null;
    target.search_img = null;
    target.cancelTxt = null;
    target.recyclerView = null;
  }
}
