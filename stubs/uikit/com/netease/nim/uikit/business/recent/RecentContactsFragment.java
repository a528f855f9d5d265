// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.business.recent;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderDefault;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.cache.FriendDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The logged-in account's conversations, newest first; a tap opens the session. */
public class RecentContactsFragment extends Fragment {
    private final List<RecentContact> items = new ArrayList<>();
    private RecentAdapter adapter;

    private final Observer<List<IMMessage>> incoming = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            refresh();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        ListView list = new ListView(getContext());
        TextView empty = new TextView(getContext());
        empty.setText("暂无会话");
        empty.setGravity(Gravity.CENTER);
        root.addView(list);
        root.addView(empty);
        list.setEmptyView(empty);
        adapter = new RecentAdapter();
        list.setAdapter(adapter);
        // Only a tap is handled; the NIM UIKit's fragment also offers a long-press menu that
        // removes or pins a conversation.
        list.setOnItemClickListener((parent, view, position, id) -> {
            RecentContact r = items.get(position);
            NIMClient.getService(MsgService.class).clearUnreadCount(r.getContactId(), r.getSessionType());
            if (r.getSessionType() == SessionTypeEnum.Team) {
                NimUIKit.startTeamSession(getActivity(), r.getContactId());
            } else {
                NimUIKit.startP2PSession(getActivity(), r.getContactId(), null);
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
        super.onDestroy();
    }

    private void refresh() {
        if (NimUIKit.getAccount() == null) {
            return;
        }
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (code == ResponseCode.RES_SUCCESS && result != null && adapter != null) {
                    items.clear();
                    items.addAll(result);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private class RecentAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = newRow();
            }
            RecentContact r = items.get(position);
            HeadImageView avatar = (HeadImageView) row.getChildAt(0);
            LinearLayout middle = (LinearLayout) row.getChildAt(1);
            LinearLayout right = (LinearLayout) row.getChildAt(2);
            String name;
            if (r.getSessionType() == SessionTypeEnum.Team) {
                Team team = NIMClient.getService(TeamService.class).queryTeamBlock(r.getContactId());
                name = team == null ? "群聊" : team.getName();
                avatar.loadAvatar(team == null ? null : team.getIcon(), R.drawable.nim_avatar_group);
            } else {
                UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(r.getContactId());
                name = FriendDataCache.getInstance().getDisplayName(r.getContactId());
                avatar.loadAvatar(user == null ? null : user.getAvatar(), R.drawable.nim_avatar_default);
            }
            ((TextView) middle.getChildAt(0)).setText(name);
            ((TextView) middle.getChildAt(1)).setText(MsgViewHolderDefault.summary(r.getLastMessage()));
            ((TextView) right.getChildAt(0)).setText(time(r.getTime()));
            TextView unread = (TextView) right.getChildAt(1);
            unread.setVisibility(r.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            unread.setText(r.getUnreadCount() > 99 ? "99+" : String.valueOf(r.getUnreadCount()));
            return row;
        }

        private LinearLayout newRow() {
            int pad = ScreenUtil.dip2px(12);
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.addView(new HeadImageView(getContext()), new LinearLayout.LayoutParams(ScreenUtil.dip2px(48), ScreenUtil.dip2px(48)));
            LinearLayout middle = new LinearLayout(getContext());
            middle.setOrientation(LinearLayout.VERTICAL);
            middle.setPadding(pad, 0, pad, 0);
            TextView name = new TextView(getContext());
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            name.setSingleLine();
            TextView content = new TextView(getContext());
            content.setTextColor(Color.GRAY);
            content.setSingleLine();
            content.setEllipsize(TextUtils.TruncateAt.END);
            middle.addView(name);
            middle.addView(content);
            row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout right = new LinearLayout(getContext());
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            TextView time = new TextView(getContext());
            time.setTextSize(12);
            time.setTextColor(Color.GRAY);
            TextView unread = new TextView(getContext());
            unread.setTextSize(11);
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.RED);
            unread.setPadding(pad / 3, 0, pad / 3, 0);
            right.addView(time);
            right.addView(unread);
            row.addView(right);
            return row;
        }
    }

    private static String time(long millis) {
        if (millis <= 0) {
            return "";
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
        boolean today = day.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
