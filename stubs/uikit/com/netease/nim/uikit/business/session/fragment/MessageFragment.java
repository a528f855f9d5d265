// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderDefault;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The messages of one session, an input box that sends text and the "+" panel of actions. */
public class MessageFragment extends Fragment {
    /** The session on screen. */
    public static MessageFragment fragment;

    private String sessionId;
    private SessionTypeEnum sessionType;
    private final List<IMMessage> items = new ArrayList<>();
    private final List<BaseAction> actions = new ArrayList<>();
    private MsgAdapter adapter;
    private RecyclerView listView;

    private final Observer<List<IMMessage>> incoming = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            List<IMMessage> mine = new ArrayList<>();
            for (IMMessage m : messages) {
                if (TextUtils.equals(m.getSessionId(), sessionId) && m.getSessionType() == sessionType) {
                    mine.add(m);
                }
            }
            if (!mine.isEmpty()) {
                UpMessage(mine);
                NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
            }
        }
    };

    public static MessageFragment newInstance(String sessionId, SessionTypeEnum sessionType) {
        MessageFragment f = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("account", sessionId);
        args.putSerializable("type", sessionType);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = this;
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int pad = ScreenUtil.dip2px(8);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));

        listView = new RecyclerView(getContext());
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setStackFromEnd(true);
        listView.setLayoutManager(lm);
        adapter = new MsgAdapter(items);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setPadding(pad, pad, pad, pad);
        TextView more = new TextView(getContext());
        more.setText("+");
        more.setTextSize(26);
        more.setPadding(pad, 0, pad, 0);
        final EditText input = new EditText(getContext());
        input.setHint("请输入消息");
        Button send = new Button(getContext());
        send.setText("发送");
        bar.addView(more);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        root.addView(bar);

        final HorizontalScrollView panel = new HorizontalScrollView(getContext());
        panel.setBackgroundColor(Color.WHITE);
        panel.setVisibility(View.GONE);
        LinearLayout actionRow = new LinearLayout(getContext());
        panel.addView(actionRow);
        root.addView(panel);
        buildActions(actionRow);

        more.setOnClickListener(v -> panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Only typed text can be sent from this bar; the NIM UIKit's input panel also offers emoji
        // and voice recording.
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty()) {
                return;
            }
            input.setText("");
            sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text));
        });
        return root;
    }

    private void buildActions(LinearLayout actionRow) {
        SessionCustomization c = sessionType == SessionTypeEnum.Team ? NimUIKitImpl.teamCustomization : NimUIKitImpl.p2pCustomization;
        if (c == null || c.actions == null) {
            return;
        }
        int pad = ScreenUtil.dip2px(12);
        Container container = new Container(getActivity(), sessionId, sessionType, this);
        for (int i = 0; i < c.actions.size(); i++) {
            final BaseAction action = c.actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            actions.add(action);
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(action.getIconResId());
            TextView title = new TextView(getContext());
            title.setText(action.getTitleId());
            item.addView(icon, new LinearLayout.LayoutParams(ScreenUtil.dip2px(48), ScreenUtil.dip2px(48)));
            item.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item.setOnClickListener(v -> action.onClick());
            actionRow.addView(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A single batch of at most 100 messages is loaded, and older ones are never fetched; the
        // NIM UIKit's message list loads earlier messages page by page as the user scrolls up.
        NIMClient.getService(MsgService.class).queryMessageHistory(sessionId, sessionType, 0, 100)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code == ResponseCode.RES_SUCCESS && result != null) {
                            List<IMMessage> old = new ArrayList<>(items);
                            items.clear();
                            items.addAll(result);
                            UpMessage(old);
                        }
                    }
                });
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
    }

    @Override
    public void onResume() {
        super.onResume();
        fragment = this;
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
        if (fragment == this) {
            fragment = null;
        }
        super.onDestroy();
    }

    /** Shows messages at the end of the list (those already shown are skipped). */
    public void UpMessage(List<IMMessage> list) {
        for (IMMessage m : list) {
            boolean shown = false;
            for (IMMessage s : items) {
                shown |= s == m || TextUtils.equals(s.getUuid(), m.getUuid());
            }
            if (!shown) {
                items.add(m);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            listView.scrollToPosition(Math.max(0, items.size() - 1));
        }
    }

    public void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                refresh();
            }

            @Override
            public void onFailed(int code) {
                failed();
            }

            @Override
            public void onException(Throwable exception) {
                failed();
            }
        });
        // A message to another session (e.g. a card forwarded from a holder) is not shown here.
        if (TextUtils.equals(message.getSessionId(), sessionId) && message.getSessionType() == sessionType) {
            UpMessage(Collections.singletonList(message));
        }
    }

    private void failed() {
        refresh();
        if (getContext() != null) {
            ToastHelper.showToast(getContext(), "发送失败");
        }
    }

    private void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Results of requests made with BaseAction.makeRequestCode go back to that action. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    private static class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage> {
        private final List<Class<? extends MsgViewHolderBase>> types = new ArrayList<>();

        MsgAdapter(List<IMMessage> data) {
            super(data);
        }

        @Override
        public int getItemViewType(int position) {
            IMMessage m = data.get(position);
            Class<? extends MsgViewHolderBase> c = m.getMsgType() == MsgTypeEnum.custom ? NimUIKitImpl.viewHolderFor(m.getAttachment()) : null;
            if (c == null) {
                c = MsgViewHolderDefault.class;
            }
            if (!types.contains(c)) {
                types.add(c);
            }
            return types.indexOf(c);
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                MsgViewHolderBase h = types.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
                return new ItemHolder(h.createItemView(parent), h);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            ((MsgViewHolderBase) holder.holder).convert(data.get(position));
        }
    }
}
