/*
 * Shows a burn-after-reading chat message as a fixed placeholder picture with status labels, and
 * reveals its content once on the receiver's first tap. inflateContentView binds the three views,
 * and bindContentView picks the label text from the read state. onItemClick shows the content,
 * then writes a flag into the message's local extension, saves the message and refreshes the list
 * so the next bind shows it as burned. The read state lives only in that local extension, which
 * IsRead checks.
 */
package com.work.mizhi.chat.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.work.mizhi.R;
import com.work.mizhi.chat.session.extension.SnapChatAttachment;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.widget.imagezoom.util.ImageZoom;

import java.util.HashMap;
import java.util.Map;

/**
 * 阅后即焚: the content stays hidden; the receiver opens it once with a tap (text in a dialog, a
 * picture full screen), after which it is marked read and can't be opened again.
 */
public class MsgViewHolderSnapChat extends MsgViewHolderBase {

    protected ImageView snapImg;
    protected TextView tipsTxt;
    protected TextView readedTxt;

    public MsgViewHolderSnapChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        snapImg = (ImageView) view.findViewById(R.id.message_item_snap_chat_image);
        tipsTxt = (TextView) view.findViewById(R.id.message_item_snap_chat_tips_label);
        readedTxt = (TextView) view.findViewById(R.id.message_item_snap_chat_readed);
    }

    @Override
    public void bindContentView() {
        snapImg.setImageResource(R.drawable.yuedufen);
        // The sender also sees the burned or unburned tip, but the next two lines blank and hide
        // its read label.
        tipsTxt.setText(IsRead() ? "已焚毁" : "阅后即焚");
        readedTxt.setText(isReceivedMessage() ? (IsRead() ? "已查看" : "点击查看") : "");
        readedTxt.setVisibility(isReceivedMessage() ? View.VISIBLE : View.GONE);
    }

    /**
     * True once the receiver has opened it ("content" = "over" in the local extension).
     */
    private boolean IsRead() {
        // A message with no local extension yet counts as unread.
        return message.getLocalExtension() != null && "over".equals(message.getLocalExtension().get("content"));
    }

    @Override
    public void onItemClick() {
        // Sent messages and messages already read ignore taps, so a stored message can be opened
        // at most once.
        if (!isReceivedMessage() || IsRead()) {
            return;
        }
        SnapChatAttachment attachment = (SnapChatAttachment) message.getAttachment();
        // Type 2 opens the data full screen through ImageZoom; any other type shows it as text in
        // a dialog whose click listener does nothing.
        if (attachment.getMyTypes() == 2) {
            ImageZoom.show(context, attachment.getMyData());
        } else {
            DialogUtils.showDialogBase("阅后即焚", attachment.getMyData(), context, new DialogUtils.OnClickListener() {
                @Override
                public void onClick() {
                }
            });
        }
        // A new map replaces the whole local extension, so any other keys it held are dropped.
        Map<String, Object> content = new HashMap<>();
        content.put("content", "over");
        message.setLocalExtension(content);
        // Saving the update keeps IsRead true after the list is rebuilt; notifyDataSetChanged then
        // rebinds every row, so this one shows the burned labels.
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_snapchat;
    }

    @Override
    protected int leftBackground() {
        return R.drawable.bg_nim_file;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.bg_nim_file;
    }
}
