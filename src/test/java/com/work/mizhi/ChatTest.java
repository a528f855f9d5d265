package com.work.mizhi;

import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.ImCore;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.SplashActivity;
import com.work.mizhi.application.MiZhiApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** Chat: conversations, text both ways, the session's actions and custom messages. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    static {
        TestEnv.server();
    }

    @Test
    public void recentConversationOpensAndTextGoesBothWays() throws Exception {
        Store.User b = TestEnv.user("乙");
        Store.User a = friendOf(b, "甲");
        send(b, a.accid, "text", "你好", null);
        MainActivity main = start(a);
        View tab1 = main.getWindow().getDecorView();
        waitFor("the conversation with 乙", () -> find(tab1, "你好") != null && find(tab1, "乙") != null);
        find(tab1, "乙").performClick();
        Intent open = waitStarted(main);
        assertEquals(b.accid, open.getStringExtra("account"));
        MessageActivity chat = TestEnv.start(MessageActivity.class, open);
        View root = chat.getWindow().getDecorView();
        waitFor("the old message", () -> find(root, "你好") != null);
        ((EditText) first(root, EditText.class)).setText("收到");
        find(root, "发送").performClick();
        waitFor("乙 receives 收到", () -> history(b, a.accid).contains("\"收到\""));
        send(b, a.accid, "text", "再见", null);
        waitFor("再见 shows", () -> find(root, "再见") != null);
    }

    // ---- helpers ----

    /** A logged-in user (the app restarted with the stored login, through the launcher) who is a friend of other. */
    static Store.User friendOf(Store.User other, String nick) {
        Store.User u = TestEnv.user(nick);
        TestEnv.store().befriend(u.code, other.code);
        return u;
    }

    static MainActivity start(Store.User u) {
        TestEnv.loginAs(u);
        MiZhiApp.getInstance().onCreate();
        SplashActivity splash = TestEnv.start(SplashActivity.class);
        Intent next = waitStarted(splash);
        waitFor("the IM login", () -> u.accid.equals(ImCore.account) && u.accid.equals(NimUIKit.getAccount()));
        return TestEnv.start(MainActivity.class, next);
    }

    /** Another account sends through the IM service's routes. */
    static void send(Store.User from, String to, String msgType, String content, String attach) throws Exception {
        JSONObject m = new JSONObject().put("uuid", java.util.UUID.randomUUID().toString()).put("from", from.accid).put("to", to)
                .put("sessionType", "P2P").put("msgType", msgType).put("content", content).put("attach", attach == null ? JSONObject.NULL : attach)
                .put("time", System.currentTimeMillis());
        ImCore.post("/im/msg/send", "msg", m.toString());
    }

    static String history(Store.User u, String session) {
        try {
            return ImCore.get("/im/msg/history", "accid", u.accid, "sessionId", session, "sessionType", "P2P").toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    static View first(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = first(((ViewGroup) v).getChildAt(i), cls);
                if (r != null) return r;
            }
        }
        return null;
    }
}
