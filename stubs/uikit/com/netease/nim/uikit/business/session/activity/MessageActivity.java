// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.cache.FriendDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

/** The session screen (P2P or team): a title bar over MessageFragment. */
public class MessageActivity extends FragmentActivity {
    private static final int CONTAINER_ID = android.R.id.custom;

    /**
     * One activity serves both session types here, unlike the NIM UIKit, which opens
     * P2PMessageActivity for P2P sessions and TeamMessageActivity for team sessions.
     */
    public static void start(Context context, String sessionId, SessionTypeEnum type) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("account", sessionId);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        String sessionId = getIntent().getStringExtra("account");
        SessionTypeEnum type = (SessionTypeEnum) getIntent().getSerializableExtra("type");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(ScreenUtil.dip2px(12), 0, ScreenUtil.dip2px(12), 0);
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setText(type == SessionTypeEnum.Team ? teamName(sessionId) : FriendDataCache.getInstance().getDisplayName(sessionId));
        bar.addView(back);
        bar.addView(title);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(48)));
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(CONTAINER_ID, MessageFragment.newInstance(sessionId, type)).commit();
        }
    }

    private static String teamName(String tid) {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(tid);
        return team == null ? "群聊" : team.getName();
    }

    /** Actions start their pickers from this activity; their results go to the fragment. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MessageFragment f = (MessageFragment) getSupportFragmentManager().findFragmentById(CONTAINER_ID);
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }
}
