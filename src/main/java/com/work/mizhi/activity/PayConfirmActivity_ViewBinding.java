/*
 * Connects PayConfirmActivity's @BindView fields to views in a layout and clears them again; a
 * binding holds its target until unbind, which may run only once.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;
import com.work.mizhi.widget.MyRadioButton;

public class PayConfirmActivity_ViewBinding implements Unbinder {
	private PayConfirmActivity target;

	/**
	 * Uses the window's decor view as the root, so ids are searched across the whole window.
	 */
	public PayConfirmActivity_ViewBinding(PayConfirmActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public PayConfirmActivity_ViewBinding(PayConfirmActivity target, View source) {
		this.target = target;

		// Each lookup is required: a missing id or a view of another type fails here instead of
		// leaving a null field.
		target.sure_btn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure_btn'", Button.class);
		target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.moneyTxt, "field 'moneyTxt'", TextView.class);
		target.beizhuTxt = Utils.findRequiredViewAsType(source, R.id.beizhuTxt, "field 'beizhuTxt'", TextView.class);
		target.yuePayView = Utils.findRequiredView(source, R.id.yuePayView, "field 'yuePayView'");
		target.wxPayView = Utils.findRequiredView(source, R.id.wxPayView, "field 'wxPayView'");
		target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", MyRadioButton.class);
		target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", MyRadioButton.class);
	}

	@Override
	public void unbind() {
		PayConfirmActivity target = this.target;
		// The target is cleared before the fields, so a second unbind throws instead of clearing
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.sure_btn = null;
		target.moneyTxt = null;
		target.beizhuTxt = null;
		target.yuePayView = null;
		target.wxPayView = null;
		target.checkbox1 = null;
		target.checkbox2 = null;
	}
}
