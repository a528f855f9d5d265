// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.ImCore;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/** Messages through /im/msg/*, conversations through /im/recent*. */
public class MsgService {

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        ImCore.parser = parser;
    }

    /**
     * The resend argument is ignored in this stub, while the SDK uses it to mark the resend of a
     * message that failed earlier.
     */
    public InvocationFuture<Void> sendMessage(final IMMessage message, boolean resend) {
        message.setFromAccount(ImCore.account);
        message.setStatus(MsgStatusEnum.sending);
        return ImCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                try {
                    if (ImCore.account == null) {
                        throw new IllegalStateException("not logged in");
                    }
                    ImCore.send(message);
                    message.setStatus(MsgStatusEnum.success);
                    return null;
                } catch (Exception e) {
                    message.setStatus(MsgStatusEnum.fail);
                    throw e;
                }
            }
        });
    }

    /** Keeps the local extension for this process (the SDK's local database). */
    public void updateIMMessage(IMMessage message) {
        if (message.getLocalExtension() != null) {
            ImCore.localExtensions.put(String.valueOf(message.getUuid()), message.getLocalExtension());
        }
    }

    /** A message kept on this device only; it joins the session's history. */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        if (message.getFromAccount() == null) {
            message.setFromAccount(ImCore.account);
        }
        String key = ImCore.key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = ImCore.localMessages.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            ImCore.localMessages.put(key, list);
        }
        list.add(message);
        if (notify) {
            ImCore.deliverReceived(Arrays.asList(message));
        }
        return ImCore.done(null);
    }

    /** History of one session, oldest first; before = 0 means up to now. */
    public InvocationFuture<List<IMMessage>> queryMessageHistory(final String sessionId, final SessionTypeEnum type, final long before, final int limit) {
        final String me = ImCore.account;
        return ImCore.async(new Callable<List<IMMessage>>() {
            @Override
            public List<IMMessage> call() throws Exception {
                return ImCore.history(me, sessionId, type, before, limit);
            }
        });
    }

    /** Messages before time, sent by one of fromAccounts, whose content contains keyword; at most limit, newest kept. */
    public InvocationFuture<List<IMMessage>> searchAllMessageHistory(final String keyword, final List<String> fromAccounts, final long time, final int limit) {
        final String me = ImCore.account;
        return ImCore.async(new Callable<List<IMMessage>>() {
            @Override
            public List<IMMessage> call() throws Exception {
                List<IMMessage> hits = new ArrayList<>();
                for (RecentContact r : recent(me)) {
                    // The search only covers sessions in the recent-contact list and at most 200
                    // messages of each before time. The SDK searches the whole local message
                    // store.
                    for (IMMessage m : ImCore.history(me, r.getContactId(), r.getSessionType(), time, 200)) {
                        if (fromAccounts.contains(m.getFromAccount()) && m.getContent() != null && m.getContent().contains(keyword)) {
                            hits.add(m);
                        }
                    }
                }
                Collections.sort(hits, (x, y) -> Long.compare(x.getTime(), y.getTime()));
                return new ArrayList<>(hits.subList(Math.max(0, hits.size() - limit), hits.size()));
            }
        });
    }

    /** Conversations of the logged-in account, newest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        final String me = ImCore.account;
        return ImCore.async(new Callable<List<RecentContact>>() {
            @Override
            public List<RecentContact> call() throws Exception {
                return recent(me);
            }
        });
    }

    public void clearUnreadCount(final String sessionId, final SessionTypeEnum type) {
        final String me = ImCore.account;
        ImCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ImCore.post("/im/recent/read", "accid", me, "sessionId", sessionId, "sessionType", type.name());
                return null;
            }
        });
    }

    private static List<RecentContact> recent(String me) throws Exception {
        JSONArray a = (JSONArray) ImCore.get("/im/recent", "accid", me);
        List<RecentContact> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            SessionTypeEnum type = "Team".equals(o.optString("sessionType")) ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
            JSONObject last = o.optJSONObject("lastMsg");
            list.add(new RecentContact(o.getString("sessionId"), type, last == null ? null : ImCore.fromJson(last, me), o.optInt("unread")));
        }
        return list;
    }
}
