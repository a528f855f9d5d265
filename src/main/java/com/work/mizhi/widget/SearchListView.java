/*
 * Builds one titled section of the chat search results from SearchBean items. The type picks the
 * title and how each bean's object is read: 1 is a UserInfo friend, 4 is a Team, and 2 and 3 are
 * IMMessage hits. Rows are added through the shared addRow helper, which SearchChildListView also
 * uses. openSession picks the chat kind from the message's session type. A session with several
 * hits opens RecordListActivity with those hits instead of the chat.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.work.mizhi.activity.RecordListActivity;
import com.work.mizhi.bean.SearchBean;
import com.work.mizhi.databinding.HeaderSearchBinding;
import com.work.mizhi.databinding.ItemSearchBinding;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.YxOpUtils;

import java.io.Serializable;
import java.util.List;

/**
 * One section of the chat search: a title and a row per result. Types: 1 friends (UserInfo),
 * 2 P2P chat records, 3 group chat records (IMMessage, hits of one session in getBeanList()),
 * 4 groups (Team). Hidden when empty.
 */
public class SearchListView extends LinearLayout {
    /**
     * Indexed directly by type, so type must be 1..4. Index 0 is only filler.
     */
    private static final String[] TITLES = {"", "好友", "聊天记录", "群聊记录", "群聊"};

    public SearchListView(Context context) {
        this(context, null);
    }

    public SearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void updateView(View emptyView, List<SearchBean> list, int type) {
        removeAllViews();
        // An empty section hides itself and leaves emptyView untouched. Nothing here makes
        // emptyView visible again.
        if (list == null || list.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // Any section with results hides the shared empty view.
        emptyView.setVisibility(View.GONE);
        // Inflated with attachToRoot true, so the title is the first child and each row follows in
        // list order.
        HeaderSearchBinding header = HeaderSearchBinding.inflate(LayoutInflater.from(getContext()), this, true);
        header.titleTxt.setText(TITLES[type]);
        for (SearchBean bean : list) {
            if (type == 1) {
                final UserInfo user = (UserInfo) bean.getObject();
                // A non-empty alias replaces the user's own name.
                String alias = YxOpUtils.getAccountAlias(user.getAccount());
                addRow(this, user.getAvatar(), TextUtils.isEmpty(alias) ? user.getName() : alias, null, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YxOpUtils.privateToChat(getContext(), user.getAccount());
                    }
                });
            } else if (type == 4) {
                final Team team = (Team) bean.getObject();
                addRow(this, team.getIcon(), team.getName(), null, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YxOpUtils.gropuToChat(getContext(), team.getId());
                    }
                });
            } else {
                final IMMessage message = (IMMessage) bean.getObject();
                final List<SearchBean> hits = bean.getBeanList();
                String name = bean.getName();
                String pic = bean.getPicImg();
                if (type == 3) {
                    // Group records take the name and icon of the team whose id equals the session
                    // id. If several teams match, the last one wins. If none match, the bean's own
                    // name and picture stay.
                    for (Team team : YxOpUtils.getGroupList()) {
                        if (team.getId().equals(message.getSessionId())) {
                            name = team.getName();
                            pic = team.getIcon();
                        }
                    }
                }
                // Example: three hits show "3" followed by the fixed label. One hit, or a null hit
                // list, shows the message content.
                String detail = hits != null && hits.size() > 1 ? hits.size() + "条相关的聊天记录" : message.getContent();
                addRow(this, pic, name, detail, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hits != null && hits.size() > 1) {
                            Intent intent = new Intent(getContext(), RecordListActivity.class);
                            // Passes the hits as the "data" extra. The runtime list must be
                            // Serializable, or this cast throws.
                            intent.putExtra("data", (Serializable) hits);
                            getContext().startActivity(intent);
                        } else {
                            openSession(getContext(), message);
                        }
                    }
                });
            }
        }
    }

    static void openSession(Context context, IMMessage message) {
        // Any session type other than P2P is opened as a group chat.
        if (message.getSessionType() != SessionTypeEnum.P2P) {
            YxOpUtils.gropuToChat(context, message.getSessionId());
        } else {
            YxOpUtils.privateToChat(context, message.getSessionId());
        }
    }

    static void addRow(LinearLayout parent, String pic, String name, String detail, View.OnClickListener listener) {
        // attachToRoot true appends the row to parent immediately, so rows keep the order of the
        // calls.
        ItemSearchBinding row = ItemSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);
        ImgLoad.LoadImgCircle(pic, row.picImg);
        row.nameTxt.setText(name);
        // A null or empty detail hides the second line entirely.
        if (TextUtils.isEmpty(detail)) {
            row.detailTxt.setVisibility(View.GONE);
        } else {
            row.detailTxt.setText(detail);
        }
        row.getRoot().setOnClickListener(listener);
    }
}
