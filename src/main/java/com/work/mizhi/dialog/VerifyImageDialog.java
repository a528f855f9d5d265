/*
 * Title-less dialog for typing the code shown on a verification image. Both constructors run init,
 * which inflates the layout once and binds cancel and confirm buttons that by default only
 * dismiss. Setters can replace those listeners, relabel or hide the buttons, load the image from a
 * string through ImageLoad, and attach a refresh handler to the image. getInputVerify hands the
 * typed code back to the caller.
 */
package com.work.mizhi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.work.mizhi.R;
import com.work.mizhi.okhttp.ImageLoad;
import com.work.mizhi.utils.CommonUtils;

public class VerifyImageDialog extends Dialog {

    private static VerifyImageDialog stringListDialog;

    public VerifyImageDialog(Context context) {
        super(context);
        init();
    }

    public VerifyImageDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    public static VerifyImageDialog createDialog(Context context) {
        // Every instance built here uses the CustomProgressDialog theme.
        stringListDialog = new VerifyImageDialog(context, R.style.CustomProgressDialog);
        return stringListDialog;
    }


    private Button cancel_text;
    private Button confirm_text;
    private EditText verify_code_edit;
    private ImageView verify_image;

    private void init() {
        // requestWindowFeature must run before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getContext(), R.layout.verify_image_dialog_layout, null);
        cancel_text =  view.findViewById(R.id.cancel_text);
        confirm_text =  view.findViewById(R.id.confirm_text);
        verify_code_edit =  view.findViewById(R.id.verify_code_edit);
        verify_image =  view.findViewById(R.id.verify_image);
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // A tap outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Replacing the confirm listener drops the default dismiss, so the new listener must close the
     * dialog itself. Passing null keeps the current listener.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            confirm_text.setOnClickListener(onClickListener);
        }
    }

    public void setRefreshImg(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            verify_image.setOnClickListener(onClickListener);
        }
    }

    /**
     * A label that CommonUtils.isEmpty reports as empty keeps the layout's text, and a null
     * listener keeps the existing one.
     */
    public void setOnClickListener(View.OnClickListener onClickListener, String str) {
        if (!CommonUtils.isEmpty(str)){
            confirm_text.setText(str);
        }
        if (onClickListener != null) {
            confirm_text.setOnClickListener(onClickListener);
        }
    }

    /**
     * Same rules as the confirm setter: a replacement no longer dismisses by itself.
     */
    public void setCancelListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            cancel_text.setOnClickListener(onClickListener);
        }
    }

    public void setCancelListener(View.OnClickListener onClickListener, String cancelString) {
        if (!CommonUtils.isEmpty(cancelString)){
            cancel_text.setText(cancelString);
        }
        if (onClickListener != null) {
            cancel_text.setOnClickListener(onClickListener);
        }
    }

    public void setCancelBtnVisible(boolean isVisible){
        if (isVisible){
            cancel_text.setVisibility(View.VISIBLE);
        }else{
            // GONE removes the button from the layout, not just from view, so the confirm button
            // can take its space.
            cancel_text.setVisibility(View.GONE);
        }
    }

    /**
     * 设置验证图片
     */
    public void setVerifyImageRes(String pre){
        // An empty source leaves whatever image is already shown.
        if (!CommonUtils.isEmpty(pre))   ImageLoad.loadImg(pre,verify_image);
    }


    public String getInputVerify(){
       // The input is trimmed, so " ab12 " is returned as "ab12".
       return verify_code_edit.getText().toString().trim();
    }



}
