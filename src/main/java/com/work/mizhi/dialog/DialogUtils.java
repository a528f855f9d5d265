/*
 * Builds and shows small modal dialogs through static helpers. Each helper inflates a layout into
 * a Dialog, looks up its views, anchors the window at the bottom or horizontally centred with a
 * full-display-width request, shows it, and then wires click handlers. Button handlers pass the
 * user's choice back through the four callback interfaces declared at the end, in most cases
 * calling the callback first and dismissing second. The share helpers act directly instead: they
 * send a link through WxShareUtils, open the NIM contact selector, or start ReleaseNewsActivity.
 * The only state kept between calls is the static money field, which only showDialogSayHello
 * writes.
 */
package com.work.mizhi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.work.mizhi.R;
import com.work.mizhi.activity.ReleaseNewsActivity;
import com.work.mizhi.bean.ArticleDetailBean;
import com.work.mizhi.bean.CommonUserBean;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.WxShareUtils;
import com.work.mizhi.widget.InputFalterN2;
import com.work.mizhi.widget.MyRadioButton;

import org.json.JSONObject;

/**
 * All members are static, so callers never create an instance; each call builds a fresh Dialog
 * that is not kept anywhere after its handlers dismiss it.
 */
public class DialogUtils {

    /**
     * Bottom sheet from dialog_bottom2 with two actions. clearTxt runs the callback and then
     * closes; cancelTxt only closes. It is overloaded by the Context-and-title variant further
     * down, which uses a different layout.
     */
    public static void showDialogBottom(Activity mActivity, OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(mActivity, R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_bottom2);

        TextView cancelTxt = (TextView) dialog.findViewById(R.id.cancelTxt);
        TextView clearTxt = (TextView) dialog.findViewById(R.id.clearTxt);

        Window dialogWindow = dialog.getWindow();
        // BOTTOM gravity together with the BottomDialog style pins the sheet to the lower edge of
        // the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Asks for a width equal to the display's pixel width, for example 1080 on a 1080x1920
        // screen. widthPixels is already an int, so the cast changes nothing.
        lp.width = (int) mActivity.getResources().getDisplayMetrics().widthPixels;
        // Listeners are attached after show(); this still works because clicks can only arrive
        // later, on the main thread.
        dialog.show();


        clearTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while the dialog is still showing. If it throws, dismiss() is
                // never reached and the sheet stays open.
                onClickListener.onClick();
                dialog.dismiss();
            }
        });
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Share sheet whose link comes from result, which is read as JSON text holding share_url and
     * title keys. That text is parsed again inside each WeChat handler rather than once up front.
     */
    public static void showDialogShare(Context context, UserDataBean bean, String result) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_share);

        TextView cancleTxt = (TextView) dialog.findViewById(R.id.cancleTxt);
        View wxView = (View) dialog.findViewById(R.id.wxView);
        View pyqView = (View) dialog.findViewById(R.id.pyqView);
        View sinaView = (View) dialog.findViewById(R.id.sinaView);
        View qqView = (View) dialog.findViewById(R.id.qqView);
        View mzView = (View) dialog.findViewById(R.id.mzView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();
        cancleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        wxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "";
                String title = "";
                // If result is not valid JSON or lacks a key, the exception is swallowed and the
                // values read so far are kept. For example, with share_url present but no title,
                // url is set and title keeps its initial value.
                try {
                    JSONObject object = new JSONObject(result);
                    url = object.getString("share_url");
                    title = object.getString("title");
                } catch (Exception e) {
                }
                // The title string is passed as both the title and the description, and the
                // thumbnail is the launcher icon turned into a bitmap. The last argument is 0 here
                // and 1 in the pyqView handler; that is the only difference between the two
                // handlers.
                WxShareUtils.shareUrl(context, url, title, title, ImgLoad.drawableToBitamp(context.getResources().getDrawable(R.mipmap.ic_launcher)), 0);
                dialog.dismiss();
            }
        });
        pyqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "";
                String title = "";
                try {
                    JSONObject object = new JSONObject(result);
                    url = object.getString("share_url");
                    title = object.getString("title");
                } catch (Exception e) {
                }
                WxShareUtils.shareUrl(context, url, title, title, ImgLoad.drawableToBitamp(context.getResources().getDrawable(R.mipmap.ic_launcher)), 1);
                dialog.dismiss();
            }
        });
        sinaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.s(context, "新浪");
                dialog.dismiss();
            }
        });
        qqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.s(context, "QQ");
                dialog.dismiss();
            }
        });
        mzView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets up a single-choice buddy picker (multi off, at most one pick), opens it,
                // and closes this sheet. Any selection result is handled outside this class.
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "好友列表";
                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                option.multi = false;
                option.maxSelectNum = 1;
                NimUIKit.startContactSelector(context, option, 1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Same sheet as showDialogShare, but it reads the link, name, description and thumbnail from
     * the article bean's getters. It also uses a layout with an extra wdrmqView action.
     */
    public static void showDialogShareData(Context context, ArticleDetailBean.ContentBean data) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_share2);

        TextView cancleTxt = (TextView) dialog.findViewById(R.id.cancleTxt);
        View wxView = (View) dialog.findViewById(R.id.wxView);
        View pyqView = (View) dialog.findViewById(R.id.pyqView);
        View sinaView = (View) dialog.findViewById(R.id.sinaView);
        View qqView = (View) dialog.findViewById(R.id.qqView);
        View wdrmqView = (View) dialog.findViewById(R.id.wdrmqView);
        View mzView = (View) dialog.findViewById(R.id.mzView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();
        cancleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        wdrmqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the dialog closes before the new screen starts. The extras use type 4 and
                // the share_picurl, share_txt and share_url keys, which the receiving activity
                // must read under exactly these names.
                dialog.dismiss();
                Intent intent = new Intent(context, ReleaseNewsActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("share_picurl",data.getThumb_pic());
                intent.putExtra("share_txt", data.getName());
                intent.putExtra("share_url", data.getUrl());
                context.startActivity(intent);
            }
        });
        wxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike showDialogShare, the description comes from getShare_desc rather than
                // repeating the title. The thumbnail is still the launcher icon, not the article's
                // thumb picture.
                WxShareUtils.shareUrl(context, data.getUrl(), data.getName(), data.getShare_desc(), ImgLoad.drawableToBitamp(context.getResources().getDrawable(R.mipmap.ic_launcher)), 0);
                dialog.dismiss();
            }
        });
        pyqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareUtils.shareUrl(context, data.getUrl(), data.getName(), data.getShare_desc(), ImgLoad.drawableToBitamp(context.getResources().getDrawable(R.mipmap.ic_launcher)), 1);
                dialog.dismiss();
            }
        });
        sinaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.s(context, "新浪");
                dialog.dismiss();
            }
        });
        qqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.s(context, "QQ");
                dialog.dismiss();
            }
        });
        mzView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "好友列表";
                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                option.multi = false;
                option.maxSelectNum = 1;
                NimUIKit.startContactSelector(context, option, 1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Centred notice with a single confirm button that runs the callback and closes. No cancel
     * button is wired, so the only other way out is the Dialog's default back-press cancel, which
     * skips the callback.
     */
    public static void showDialogBusinessCard(Context context, OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        dialog.setContentView(R.layout.dialog_mp);

        TextView sureTxt = (TextView) dialog.findViewById(R.id.sureTxt);

        Window dialogWindow = dialog.getWindow();
        // Only horizontal centring is requested; vertical placement is left to the CommDialog
        // style and the window defaults.
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();
        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick();
                dialog.dismiss();
            }
        });
    }

    /**
     * Two-choice dialog. Tapping wordTxt fires the first callback and tapping picTxt fires the
     * second, so the argument order maps to the views in the reverse of the order they are looked
     * up.
     */
    public static void showDialogSnapChat(Context context, OnClickListener onClickListener, OnClickListener onClickListener2) {
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        dialog.setContentView(R.layout.dialog_snapchat);

        TextView picTxt = (TextView) dialog.findViewById(R.id.picTxt);
        TextView wordTxt = (TextView) dialog.findViewById(R.id.wordTxt);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();

        wordTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick();
                dialog.dismiss();
            }
        });
        picTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener2.onClick();
                dialog.dismiss();
            }
        });
    }

    /**
     * Generic confirm dialog on dialog_changebg showing the caller's title and content. Confirm
     * runs the callback and closes; cancel only closes.
     */
    public static void showDialogBase(String title, String content, Context context, OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        dialog.setContentView(R.layout.dialog_changebg);

        TextView contentTxt = (TextView) dialog.findViewById(R.id.contentTxt);
        TextView titleTxt = (TextView) dialog.findViewById(R.id.titleTxt);
        TextView sureTxt = (TextView) dialog.findViewById(R.id.sureTxt);
        TextView cancelTxt = (TextView) dialog.findViewById(R.id.cancelTxt);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();

        // The text is set after show(); the views update in place, so the order does not matter
        // for what the user sees.
        contentTxt.setText(content);
        titleTxt.setText(title);

        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick();
                dialog.dismiss();
            }
        });
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Maps the two actions to numeric codes for the callback: toCZTxt sends 1 and wxpayTxt sends
     * 2. The close image dismisses without calling back at all.
     */
    public static void showDialogRecharge(Context context, OnClickTypeListener onClickTypeListener) {
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        dialog.setContentView(R.layout.dialog_recharge);

        ImageView closeImg = (ImageView) dialog.findViewById(R.id.closeImg);
        TextView toCZTxt = (TextView) dialog.findViewById(R.id.toCZTxt);
        TextView wxpayTxt = (TextView) dialog.findViewById(R.id.wxpayTxt);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        toCZTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTypeListener.onClick(1);
                dialog.dismiss();
            }
        });
        wxpayTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTypeListener.onClick(2);
                dialog.dismiss();
            }
        });
    }

    /**
     * Confirm/cancel pair where only unboundTxt reaches the callback.
     */
    public static void showDialogUnboundWX(Context context, OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        dialog.setContentView(R.layout.dialog_unboundwx);

        TextView cancelTxt = (TextView) dialog.findViewById(R.id.cancelTxt);
        TextView unboundTxt = (TextView) dialog.findViewById(R.id.unboundTxt);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();

        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        unboundTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick();
                dialog.dismiss();
            }
        });
    }

    /**
     * The amount last resolved by a say-hello confirm. It is reset to 0 each time that dialog
     * opens and is one value for the whole process, so it reflects whichever dialog most recently
     * pressed confirm.
     */
    private static int money;

    /**
     * Shows the target user's card next to an editable message (prefilled with word) and an amount
     * that comes either from four preset radio buttons or from free entry. Confirm requires a
     * non-zero amount and a non-blank message, then passes the trimmed message, the amount and
     * sureTxt to the callback.
     */
    public static void showDialogSayHello(final Context context, String word, String title, CommonUserBean bean, OnEditClickListener2 onEditClickListener2) {
        money = 0;
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        dialog.setContentView(R.layout.dialog_massie);

        final RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
        final MyRadioButton rb1 = (MyRadioButton) dialog.findViewById(R.id.yuan_rb1);
        final MyRadioButton rb2 = (MyRadioButton) dialog.findViewById(R.id.yuan_rb2);
        final MyRadioButton rb3 = (MyRadioButton) dialog.findViewById(R.id.yuan_rb3);
        final MyRadioButton rb4 = (MyRadioButton) dialog.findViewById(R.id.yuan_rb4);

        TextView companyTxt = (TextView) dialog.findViewById(R.id.companyTxt);

        ImageView headImg = (ImageView) dialog.findViewById(R.id.headImg);
        ImageView closeImg = (ImageView) dialog.findViewById(R.id.closeImg);

        final TextView numTxt = (TextView) dialog.findViewById(R.id.numTxt);
        final EditText wordEdit = (EditText) dialog.findViewById(R.id.wordEdit);
        wordEdit.setText(word);
        // The counter shows the current length over 50; for example, "hello" gives "5/50". The 50
        // is display text only, and no length limit is set in this method.
        numTxt.setText(wordEdit.getText().toString().length() + "/50");

        final EditText moneyEdit = (EditText) dialog.findViewById(R.id.moneyEdit);
        // setFilters replaces the field's whole filter array, so any filters declared for
        // moneyEdit in the layout are dropped in favour of this one.
        moneyEdit.setFilters(new InputFilter[]{new InputFalterN2(moneyEdit)});

        TextView nameTxt = (TextView) dialog.findViewById(R.id.nameTxt);
        TextView titleTxt = (TextView) dialog.findViewById(R.id.titleTxt);
        TextView addressTxt = (TextView) dialog.findViewById(R.id.addressTxt);
        TextView cancelTxt = (TextView) dialog.findViewById(R.id.cancelTxt);

        Window dialogWindow = dialog.getWindow();
        final TextView sureTxt = (TextView) dialog.findViewById(R.id.sureTxt);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();

        nameTxt.setText(bean.getNickname());
        addressTxt.setText(bean.getAddress());
        titleTxt.setText(title);
        // Joins department and company with a bar; for example, "Sales" and "Acme" give
        // "Sales|Acme". A null from either getter is printed as the text "null" by string
        // concatenation.
        companyTxt.setText(bean.getDept() + "|" + bean.getCompany());

        ImgLoad.LoadImgCircle(bean.getAvatar(), headImg);

        // Choosing a preset writes 10, 20, 50 or 100 into moneyEdit and moves the cursor to the
        // end. The moneyEdit watcher then sees a preset value and leaves the check in place.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yuan_rb1) {
                    moneyEdit.setText("10");
                } else if (checkedId == R.id.yuan_rb2) {
                    moneyEdit.setText("20");
                } else if (checkedId == R.id.yuan_rb3) {
                    moneyEdit.setText("50");
                } else if (checkedId == R.id.yuan_rb4) {
                    moneyEdit.setText("100");
                }
                // Also runs when clearCheck() fires this listener with -1. No branch matches in
                // that case, so the typed text is untouched and only the cursor is reset, which
                // ends the listener round trip.
                moneyEdit.setSelection(moneyEdit.getText().toString().length());
            }
        });
        wordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts on every edit so the counter tracks typing, pasting and the initial
                // setText alike.
                numTxt.setText(wordEdit.getText().toString().length() + "/50");
            }
        });
        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = moneyEdit.getText().toString();
                // Any text other than the four presets clears the radio choice. Typing "5" then
                // "50" clears it at "5", and it stays cleared at "50" because nothing re-checks a
                // button from the text.
                if (!str.equals("10") && !str.equals("20") && !str.equals("50") && !str.equals("100")) {
                    radioGroup.clearCheck();
                }
            }
        });

        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio fallback only applies when the field is blank. Since choosing a preset
                // always fills the field and deleting it clears the check, erasing "20" back to ""
                // leaves no button checked, money stays 0, and the toast below appears.
                if (moneyEdit.getText().toString().trim().equals("")) {
                    money = 0;
                    if (rb1.isChecked()) {
                        money = 10;
                    } else if (rb2.isChecked()) {
                        money = 20;
                    } else if (rb3.isChecked()) {
                        money = 50;
                    } else if (rb4.isChecked()) {
                        money = 100;
                    }
                } else {
                    // The trimmed text is read as whole units; for example, " 50 " gives 50.
                    money = Integer.parseInt(moneyEdit.getText().toString().trim());
                }
                // Either an explicit "0" or no amount at all stops here with a prompt, and the
                // dialog stays open for correction.
                if (money == 0) {
                    ToastUtils.s(context, "请先设置打赏金额");
                    return;
                }
                // The message is checked only after the amount passes, so at most one prompt shows
                // per tap. On success the callback gets the trimmed text, not the raw field.
                if (!wordEdit.getText().toString().trim().equals("")) {
                    onEditClickListener2.onClick(wordEdit.getText().toString().trim(), money, sureTxt);
                    dialog.dismiss();
                } else {
                    ToastUtils.s(context, "请输入内容！");
                }
            }
        });
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Confirm dialog on dialog_friends_setting that shows the caller's message in wordTxt. Confirm
     * runs the callback; cancel only closes.
     */
    public static void showDialogSetTool(Context context, OnClickListener onClickListener, String word) {
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        dialog.setContentView(R.layout.dialog_friends_setting);

        TextView wordTxt = (TextView) dialog.findViewById(R.id.wordTxt);
        TextView sureTxt = (TextView) dialog.findViewById(R.id.sureTxt);
        TextView cancleTxt = (TextView) dialog.findViewById(R.id.cancleTxt);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();
        wordTxt.setText(word);
        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick();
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
     * Blocking notice: back press and outside touches are disabled right after show(). The only
     * way out is sureTxt, which always runs the callback before closing.
     */
    public static void showDialogToast(Context context, OnClickListener onClickListener, String word) {
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        dialog.setContentView(R.layout.dialog_toast);

        TextView wordTxt = (TextView) dialog.findViewById(R.id.wordTxt);
        TextView sureTxt = (TextView) dialog.findViewById(R.id.sureTxt);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        wordTxt.setText(word);
        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick();
                dialog.dismiss();
            }
        });
    }

    /**
     * Two-option picker that reports 1 for btn1 or 2 for btn2. Confirm with neither checked shows
     * a prompt and keeps the dialog open.
     */
    public static void showDialogSendGX(Context context, OnClickTypeListener onClickListener) {
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        dialog.setContentView(R.layout.dialog_sendgx);

        final MyRadioButton btn1 = (MyRadioButton) dialog.findViewById(R.id.btn1);
        final MyRadioButton btn2 = (MyRadioButton) dialog.findViewById(R.id.btn2);
        TextView sureTxt = (TextView) dialog.findViewById(R.id.sureTxt);
        TextView cancleTxt = (TextView) dialog.findViewById(R.id.cancleTxt);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();

        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = 0;
                if (btn1.isChecked()) {
                    type = 1;
                }
                // btn2 is tested last, so if both buttons report checked, the type sent is 2.
                if (btn2.isChecked()) {
                    type = 2;
                }
                if (type == 0) {
                    ToastUtils.s(context, "请选择类型");
                    return;
                }
                onClickListener.onClick(type);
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
     * Same two-callback mapping as showDialogSnapChat (wordTxt to the first, picTxt to the second)
     * on the dialog_file layout.
     */
    public static void showDialogFile(Context context, OnClickListener onClickListener, OnClickListener onClickListener2) {
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        dialog.setContentView(R.layout.dialog_file);

        TextView picTxt = (TextView) dialog.findViewById(R.id.picTxt);
        TextView wordTxt = (TextView) dialog.findViewById(R.id.wordTxt);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();
        wordTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick();
                dialog.dismiss();
            }
        });
        picTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener2.onClick();
                dialog.dismiss();
            }
        });

    }

    /**
     * Free-text prompt with only a confirm button. Blank or whitespace-only input shows a prompt
     * and keeps the dialog open; otherwise the trimmed text and sureTxt go to the callback.
     */
    public static void showDialogInputTxt(Context context, OnEditClickListener onEditClickListener) {
        final Dialog dialog = new Dialog(context, R.style.CommDialog);
        dialog.setContentView(R.layout.dialog_txt);
        final EditText wordEdit = (EditText) dialog.findViewById(R.id.wordEdit);
        TextView sureTxt = (TextView) dialog.findViewById(R.id.sureTxt);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        dialog.show();

        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!wordEdit.getText().toString().trim().equals("")) {
                    onEditClickListener.onClick(wordEdit.getText().toString().trim(), sureTxt);
                    dialog.dismiss();
                } else {
                    ToastUtils.s(context, "请输入内容！");
                }
            }
        });
    }

    /**
     * Bottom-sheet confirm on dialog_bottom that shows title in contentTxt. sureTxt runs the
     * callback and closes; cancleTxt only closes.
     */
    public static void showDialogBottom(Context mActivity, String title, OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(mActivity, R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_bottom);

        TextView cancleTxt = (TextView) dialog.findViewById(R.id.cancleTxt);
        TextView contentTxt = (TextView) dialog.findViewById(R.id.contentTxt);
        TextView sureTxt = (TextView) dialog.findViewById(R.id.sureTxt);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) mActivity.getResources().getDisplayMetrics().widthPixels;
        dialog.show();
        contentTxt.setText(title);


        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick();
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
     * No-argument callback for confirm-style buttons. It is invoked from a click handler on the
     * main thread before the dialog is dismissed.
     */
    public interface OnClickListener {
        void onClick();
    }

    /**
     * Receives the numeric choice code: 1 or 2 from showDialogRecharge and showDialogSendGX.
     */
    public interface OnClickTypeListener {
        void onClick(int type);
    }

    /**
     * Receives the trimmed, non-blank text and the button view that confirmed it.
     */
    public interface OnEditClickListener {
        void onClick(String txt, View view);
    }

    /**
     * Receives the trimmed message, the non-zero amount in whole units, and the confirming button
     * view.
     */
    public interface OnEditClickListener2 {
        void onClick(String txt, int money, View view);
    }

}
