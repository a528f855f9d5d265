/*
 * Vertical list that rebuilds one row per matched message. Each row shows the sender's avatar and
 * name and the message text. Rows are built with SearchListView.addRow, and a tap calls
 * SearchListView.openSession.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.work.mizhi.bean.SearchBean;

import java.util.List;

/**
 * The matching messages of one chat (RecordListActivity): sender, text; a tap opens the chat.
 */
public class SearchChildListView extends LinearLayout {

    public SearchChildListView(Context context) {
        this(context, null);
    }

    public SearchChildListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void updateView(List<SearchBean> list) {
        // Every call clears the old rows, so calling it again replaces rather than appends. The
        // list itself must be non-null.
        removeAllViews();
        for (SearchBean bean : list) {
            // Each bean's object must be an IMMessage, or the cast fails.
            final IMMessage message = (IMMessage) bean.getObject();
            // When the provider has no info for the sender, the row shows the raw account and
            // passes a null avatar.
            UserInfo sender = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
            SearchListView.addRow(this, sender == null ? null : sender.getAvatar(),
                    sender == null ? message.getFromAccount() : sender.getName(), message.getContent(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SearchListView.openSession(getContext(), message);
                        }
                    });
        }
    }
}
