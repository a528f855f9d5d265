/*
 * Binds the five views that EnterpriseSearch2Activity declares with @BindView by finding each id
 * under a root view and assigning it to the activity's fields, then nulls the same fields on
 * unbind. The one-argument constructor takes that root from the window's decor view.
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

public class EnterpriseSearch2Activity_ViewBinding implements Unbinder {
  private EnterpriseSearch2Activity target;

  public EnterpriseSearch2Activity_ViewBinding(EnterpriseSearch2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseSearch2Activity_ViewBinding(EnterpriseSearch2Activity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent, and the typed lookups also throw on a view of the
    // wrong class, so the layout has to supply all five ids with matching types.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.realnameEdit = Utils.findRequiredViewAsType(source, R.id.realnameEdit, "field 'realnameEdit'", EditText.class);
    target.search_img = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'search_img'", ImageView.class);
    target.cancelTxt = Utils.findRequiredViewAsType(source, R.id.cancelTxt, "field 'cancelTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnterpriseSearch2Activity target = this.target;
    // The target reference is dropped before the fields are cleared, so unbind works once and a
    // second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.realnameEdit = null;
    target.search_img = null;
    target.cancelTxt = null;
    target.recyclerView = null;
  }
}
