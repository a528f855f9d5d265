/*
 * Connects the seven @BindView fields of RealNameAuthActivity to views under a root view and nulls
 * them on unbind, which succeeds only once per binding.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
	private RealNameAuthActivity target;

	/**
	 * With no root given, the window's decor view is searched.
	 */
	public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target, View source) {
		this.target = target;

		// Each required lookup fails at once on a missing id or a wrong type, so no field is left
		// null once construction completes.
		target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hintTxt, "field 'hintTxt'", TextView.class);
		target.authokTxt = Utils.findRequiredViewAsType(source, R.id.authokTxt, "field 'authokTxt'", TextView.class);
		target.authView = Utils.findRequiredViewAsType(source, R.id.authView, "field 'authView'", LinearLayout.class);
		target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", Button.class);
		target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sureBtn, "field 'sureBtn'", Button.class);
		target.realnameEdit = Utils.findRequiredViewAsType(source, R.id.realnameEdit, "field 'realnameEdit'", EditText.class);
		target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcardEdit, "field 'idcardEdit'", EditText.class);
	}

	@Override
	public void unbind() {
		RealNameAuthActivity target = this.target;
		// A second call finds target already null and throws; target is cleared first, so the
		// fields are nulled only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.hintTxt = null;
		target.authokTxt = null;
		target.authView = null;
		target.backBtn = null;
		target.sureBtn = null;
		target.realnameEdit = null;
		target.idcardEdit = null;
	}
}
