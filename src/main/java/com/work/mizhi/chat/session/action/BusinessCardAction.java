/*
 * Adds an input-panel action that, once the user confirms a dialog, sends a custom message
 * carrying the current user's own card. The card holds the stored account, head image, nickname
 * and "dept" value, all read from SPUtils.
 */
package com.work.mizhi.chat.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.work.mizhi.R;
import com.work.mizhi.chat.session.extension.BusinessCardAttachment;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.utils.SPUtils;

public class BusinessCardAction extends BaseAction {
    private static final String TAG = "BusinessCardAction";

    public BusinessCardAction() {
        super(R.drawable.nim_message_plus_buscard_selector, R.string.input_panel_bus);
    }

    @Override
    public void onClick() {
        DialogUtils.showDialogBusinessCard(getActivity(), new DialogUtils.OnClickListener() {
            @Override
            public void onClick() {
                // Values are read from SPUtils when the user confirms, so the card matches what is
                // stored at that moment; a missing "dept" becomes an empty string.
                BusinessCardAttachment myparams = new BusinessCardAttachment(SPUtils.getYxUserAccount(),
                        SPUtils.getUserHeadImg(), SPUtils.getUserNickName(), SPUtils.getString("dept", ""));
                IMMessage imMessage = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "", myparams);
                sendMessage(imMessage);
            }
        });
    }
}
