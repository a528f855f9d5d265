/*
 * Binds and releases the six view fields of EnterpriseAddActivity by id. The one-argument
 * constructor looks them up under the window's decor view, and the two-argument form looks them up
 * under any view given. Each findRequiredViewAsType lookup fails if the id is absent or the view
 * has another type. unbind clears target first, so a second call throws IllegalStateException; it
 * then nulls every bound field, so the activity no longer holds the views.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class EnterpriseAddActivity_ViewBinding implements Unbinder {
  private EnterpriseAddActivity target;

  public EnterpriseAddActivity_ViewBinding(EnterpriseAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseAddActivity_ViewBinding(EnterpriseAddActivity target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.joinTxt = Utils.findRequiredViewAsType(source, R.id.joinTxt, "field 'joinTxt'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.positionEdit = Utils.findRequiredViewAsType(source, R.id.positionEdit, "field 'positionEdit'", EditText.class);
    target.spview = Utils.findRequiredViewAsType(source, R.id.spview, "field 'spview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.joinTxt = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.positionEdit = null;
    target.spview = null;
  }
}
