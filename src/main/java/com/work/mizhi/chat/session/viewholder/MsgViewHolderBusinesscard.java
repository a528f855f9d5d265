/*
 * Shows a business-card chat message as a round avatar, a nickname and a position, and opens the
 * card owner's profile screen when tapped. inflateContentView finds the views in the layout from
 * getContentResId. bindContentView fills them from the message's BusinessCardAttachment.
 * onItemClick re-reads the attachment and uses its account id to decide between a toast and
 * navigation.
 */
package com.work.mizhi.chat.session.viewholder;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.work.mizhi.R;
import com.work.mizhi.activity.MyBusCardActivity;
import com.work.mizhi.chat.session.extension.BusinessCardAttachment;
import com.work.mizhi.utils.ImgLoad;

public class MsgViewHolderBusinesscard extends MsgViewHolderBase {

    protected TextView nicknameTxt;
    protected TextView positionTxt;
    protected ImageView headerImg;

    public MsgViewHolderBusinesscard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        headerImg = (ImageView) view.findViewById(R.id.headerImg);
        nicknameTxt = (TextView) view.findViewById(R.id.nicknameTxt);
        positionTxt = (TextView) view.findViewById(R.id.positionTxt);
    }

    @Override
    public void bindContentView() {
        BusinessCardAttachment attachment = (BusinessCardAttachment) message.getAttachment();
        // The circular loader is used here, unlike the square image in the article bubble.
        ImgLoad.LoadImgCircle(attachment.getHeaderimg(), headerImg);
        nicknameTxt.setText(attachment.getNickname());
        positionTxt.setText(attachment.getPosition());
    }

    @Override
    public void onItemClick() {
        BusinessCardAttachment attachment = (BusinessCardAttachment) message.getAttachment();
        Log.e("akuy_tos", attachment.toString());
        // A null or empty account id leaves nothing to open, so only a short data-error toast is
        // shown and no activity starts.
        if (attachment.getAccid() == null || attachment.getAccid().equals("")) {
            ToastUtils.s(context, "数据异常");
        } else {
            Intent intent = new Intent(context, MyBusCardActivity.class);
            // MyBusCardActivity receives the account id under the "ACCID" key, and the receiving
            // screen must read that same key.
            intent.putExtra("ACCID", attachment.getAccid());
            context.startActivity(intent);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_businesscard;
    }

    @Override
    protected int leftBackground() {
        // Both sides use the file-bubble drawable, matching the article holder.
        return R.drawable.bg_nim_file;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.bg_nim_file;
    }
}
