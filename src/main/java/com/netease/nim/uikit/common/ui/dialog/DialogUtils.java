/*
 * Static helpers that each build a Dialog from a layout, set its window gravity and width, show it
 * and then wire its buttons. showDialogBottom is a bottom-anchored two-button sheet.
 * showDialogCreateGroup asks for a group name and hands the trimmed text back. showDialogChehui is
 * a single-button notice. The two nested interfaces are the callbacks that the first two helpers
 * invoke.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.R;

/**
 * 弹窗工具类
 */
public class DialogUtils {

    /**
     * listener must not be null: the confirm click calls it before dismissing, while the cancel
     * click only dismisses.
     */
    public static void showDialogBottom(Activity context, final OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_ch);
        TextView cancleTxt = dialog.findViewById(R.id.cancleTxt);
        TextView sureTxt = dialog.findViewById(R.id.sureTxt);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = context.getResources().getDisplayMetrics().widthPixels; //宽度填满屏幕
        dialog.show();
        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
                dialog.dismiss();
            }
        });
        cancleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 创建群组弹窗
     */
    public static void showDialogCreateGroup(Context context, final OnClickStrListener listener) {
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        //设置自定义的视图
        dialog.setContentView(R.layout.dialog_groupcreate);
        TextView nameNumTxt = dialog.findViewById(R.id.nameNumTxt);
        EditText groupNameEdit = dialog.findViewById(R.id.groupNameEdit);
        ImageView closeImg = dialog.findViewById(R.id.closeImg);
        TextView sureTxt = dialog.findViewById(R.id.sureTxt);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL); //此处可以设置dialog显示的位置
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = context.getResources().getDisplayMetrics().widthPixels; //宽度填满屏幕
        dialog.show();
        // The dialog is not cancelable, so back presses and outside touches leave it open; it
        // closes only through the close icon or a confirm with a valid name.
        dialog.setCancelable(false);
        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String groupName = groupNameEdit.getText().toString().trim();

                // A name that is empty after trimming, for example "   ", shows a toast and keeps
                // the dialog open.
                if (groupName.equals("")) {
                    ToastUtils.s(context, "请输入群昵称");
                } else {
                    // listener may be null; the dialog still closes after a valid name.
                    if (listener != null) {
                        listener.onClickStr(groupName);
                    }
                    dialog.dismiss();
                }
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        groupNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the untrimmed length, so " ab " shows 4/15; this code does not
                // stop input past 15 characters.
                nameNumTxt.setText(groupNameEdit.getText().toString().length() + "/15");
            }
        });
    }


    /**
     * 消息撤回弹窗
     */
    public static void showDialogChehui(Context context) {
        // Only the one button closes it, and it gives no callback to the caller.
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        //设置自定义的视图
        dialog.setContentView(R.layout.dialog_chehui);
        TextView sureTxt = dialog.findViewById(R.id.sureTxt);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL); //此处可以设置dialog显示的位置
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = context.getResources().getDisplayMetrics().widthPixels; //宽度填满屏幕
        dialog.show();
        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Confirm callback for showDialogBottom, run before the dialog is dismissed.
     */
    public interface OnClickListener {
        void onClick();
    }

    /**
     * Receives the trimmed, non-empty group name from showDialogCreateGroup.
     */
    public interface OnClickStrListener {
        void onClickStr(String txt);
    }
}
