/*
 * ButterKnife binder for MyBusCardActivity: the constructor looks up each view by its id in one
 * root view and stores it in the matching activity field, and unbind nulls those same fields so
 * the activity no longer holds its views. Binding happens once per instance, and unbind may be
 * called only once after it.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.mizhi.R;

public class MyBusCardActivity_ViewBinding implements Unbinder {
    private MyBusCardActivity target;

    /**
     * Binds against the window's decor view, so every id is searched across the whole activity
     * layout rather than one subtree.
     */
    public MyBusCardActivity_ViewBinding(MyBusCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is "required": if an id is absent from the source hierarchy, ButterKnife throws
     * instead of leaving the field null, and the quoted field name is used in that error message.
     */
    public MyBusCardActivity_ViewBinding(MyBusCardActivity target, View source) {
        this.target = target;

        target.main_businessTxt = Utils.findRequiredViewAsType(source, R.id.main_businessTxt, "field 'main_businessTxt'", TextView.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", ViewGroup.class);
        target.backView = Utils.findRequiredViewAsType(source, R.id.backView, "field 'backView'", LinearLayout.class);
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
        target.busiCardImg = Utils.findRequiredViewAsType(source, R.id.busiCardImg, "field 'busiCardImg'", ImageView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.nameTxt, "field 'nameTxt'", TextView.class);
        target.companyTxt = Utils.findRequiredViewAsType(source, R.id.companyTxt, "field 'companyTxt'", TextView.class);
        target.addressTxt = Utils.findRequiredViewAsType(source, R.id.addressTxt, "field 'addressTxt'", TextView.class);
        target.szlyTxt = Utils.findRequiredViewAsType(source, R.id.szlyTxt, "field 'szlyTxt'", TextView.class);
        target.gzlyTxt = Utils.findRequiredViewAsType(source, R.id.gzlyTxt, "field 'gzlyTxt'", TextView.class);
        target.deptTxt = Utils.findRequiredViewAsType(source, R.id.deptTxt, "field 'deptTxt'", TextView.class);
        target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phoneTxt, "field 'phoneTxt'", TextView.class);
        // callView, imgsView, shanghuiView and companyView are fetched as plain View with no cast,
        // so any widget type with these ids is accepted.
        target.callView = Utils.findRequiredView(source, R.id.callView, "field 'callView'");
        target.imgpic1 = Utils.findRequiredViewAsType(source, R.id.imgpic1, "field 'imgpic1'", ImageView.class);
        target.imgpic2 = Utils.findRequiredViewAsType(source, R.id.imgpic2, "field 'imgpic2'", ImageView.class);
        target.imgpic3 = Utils.findRequiredViewAsType(source, R.id.imgpic3, "field 'imgpic3'", ImageView.class);
        target.sure_btn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure_btn'", Button.class);
        target.imgsView = Utils.findRequiredView(source, R.id.imgsView, "field 'imgsView'");
        target.verifiedImg = Utils.findRequiredViewAsType(source, R.id.verifiedImg, "field 'verifiedImg'", ImageView.class);
        target.shanghuiView = Utils.findRequiredView(source, R.id.shanghuiView, "field 'shanghuiView'");
        target.shanghuiTxt = Utils.findRequiredViewAsType(source, R.id.shanghuiTxt, "field 'shanghuiTxt'", TextView.class);
        target.shanghuiClickImg = Utils.findRequiredViewAsType(source, R.id.shanghuiClickImg, "field 'shanghuiClickImg'", ImageView.class);
        target.companyClickImg = Utils.findRequiredViewAsType(source, R.id.companyClickImg, "field 'companyClickImg'", ImageView.class);
        target.companyView = Utils.findRequiredView(source, R.id.companyView, "field 'companyView'");
    }

    @Override
    public void unbind() {
        MyBusCardActivity target = this.target;
        // A second unbind fails fast here because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder's own reference is dropped before the fields are cleared, so this binder
        // keeps nothing alive once unbind returns.
        this.target = null;

        // Nulls exactly the fields set in the constructor, in the same order; a field added there
        // needs a matching line here.
        target.main_businessTxt = null;
        target.titleTxt = null;
        target.title_layout = null;
        target.backView = null;
        target.headerImg = null;
        target.busiCardImg = null;
        target.nameTxt = null;
        target.companyTxt = null;
        target.addressTxt = null;
        target.szlyTxt = null;
        target.gzlyTxt = null;
        target.deptTxt = null;
        target.phoneTxt = null;
        target.callView = null;
        target.imgpic1 = null;
        target.imgpic2 = null;
        target.imgpic3 = null;
        target.sure_btn = null;
        target.imgsView = null;
        target.verifiedImg = null;
        target.shanghuiView = null;
        target.shanghuiTxt = null;
        target.shanghuiClickImg = null;
        target.companyClickImg = null;
        target.companyView = null;
    }
}
