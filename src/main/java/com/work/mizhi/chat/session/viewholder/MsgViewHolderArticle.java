/*
 * Shows an article chat message from its ArticleAttachment as an image, a content line and a
 * company-name line, and opens the article in WebActivity when tapped. inflateContentView looks up
 * the three views inside the layout named by getContentResId. bindContentView then fills them from
 * the current message's attachment, and onItemClick reads the same attachment again to build the
 * intent.
 */
package com.work.mizhi.chat.session.viewholder;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.work.mizhi.R;
import com.work.mizhi.activity.WebActivity;
import com.work.mizhi.chat.session.extension.ArticleAttachment;
import com.work.mizhi.utils.ImgLoad;

public class MsgViewHolderArticle extends MsgViewHolderBase {

    protected TextView contentTxt;
    protected TextView qiyeNameTxt;
    protected ImageView Img;

    public MsgViewHolderArticle(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        Img = (ImageView) view.findViewById(R.id.headerImg);
        contentTxt = (TextView) view.findViewById(R.id.contentTxt);
        qiyeNameTxt = (TextView) view.findViewById(R.id.qiyeName);
    }


    @Override
    public void bindContentView() {
        // The cast assumes this holder is only bound to messages whose attachment is an
        // ArticleAttachment; any other attachment type would throw ClassCastException here.
        ArticleAttachment attachment = (ArticleAttachment) message.getAttachment();
        ImgLoad.LoadImg(attachment.getImg(), Img);
        contentTxt.setText(attachment.getContent());
        qiyeNameTxt.setText(attachment.getQiyeName());
    }

    @Override
    public void onItemClick() {
        ArticleAttachment attachment = (ArticleAttachment) message.getAttachment();

        // The content line doubles as the page title, so the web page is headed by the same text
        // the bubble shows.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", attachment.getContent());
        intent.putExtra("url", attachment.getUrl());
        context.startActivity(intent);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_article;
    }

    @Override
    protected int leftBackground() {
        // Sent and received bubbles share one drawable, so the card looks the same on both sides.
        return R.drawable.bg_nim_file;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.bg_nim_file;
    }
}
