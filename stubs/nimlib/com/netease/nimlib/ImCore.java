// Stand-in internals of the Yunxin IM SDK (not served by any registry): HTTP to stubs/server's /im routes, caches, polling.
package com.netease.nimlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImCore {
    public static Context context;
    public static SDKOptions options = new SDKOptions();
    public static boolean initialized;
    public static boolean notification = true;
    public static volatile String account;
    private static volatile int generation;

    // Caches filled at login and re-synced while logged in (the SDK's local database).
    public static volatile Map<String, FriendImpl> friends = new LinkedHashMap<>();
    public static volatile List<String> black = new ArrayList<>();
    public static volatile List<Team> teams = new ArrayList<>();
    public static volatile List<SystemMessage> sysMessages = new ArrayList<>();
    public static final Set<Long> readSysMessages = Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());
    public static final Map<String, User> users = new ConcurrentHashMap<>();
    public static final Map<String, List<IMMessage>> localMessages = new ConcurrentHashMap<>();
    public static final Map<String, Map<String, Object>> localExtensions = new ConcurrentHashMap<>();
    public static volatile MsgAttachmentParser parser;
    public static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();

    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "nim-stand-in");
        t.setDaemon(true);
        return t;
    });
    public static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    // ---- HTTP ----

    public static class ImException extends Exception {
        public final int code;

        ImException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static Object get(String path, String... kv) throws Exception {
        return request("GET", path, null, kv);
    }

    public static Object post(String path, String... kv) throws Exception {
        return request("POST", path, null, kv);
    }

    private static Object request(String method, String path, byte[] raw, String... kv) throws Exception {
        String base = System.getProperty("mizhi.server");
        if (base == null || base.isEmpty()) {
            throw new IOException("mizhi.server is not set");
        }
        StringBuilder q = new StringBuilder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] == null) {
                continue;
            }
            if (q.length() > 0) {
                q.append('&');
            }
            q.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        boolean form = "POST".equals(method) && raw == null;
        String url = base + path + (!form && q.length() > 0 ? "?" + q : "");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(20000);
        c.setRequestMethod(method);
        byte[] body = form ? q.toString().getBytes("UTF-8") : raw;
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", form ? "application/x-www-form-urlencoded" : "application/octet-stream");
            OutputStream os = c.getOutputStream();
            os.write(body);
            os.close();
        }
        InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
        JSONObject o = new JSONObject(new String(readAll(in), "UTF-8"));
        c.disconnect();
        int code = o.optInt("code", ResponseCode.RES_SUCCESS);
        if (code != ResponseCode.RES_SUCCESS) {
            throw new ImException(code, o.optString("msg"));
        }
        return o.opt("data");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; in != null && (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        if (in != null) {
            in.close();
        }
        return out.toByteArray();
    }

    /** POST /im/upload with the file's bytes; returns the served URL. */
    public static String upload(File file) throws Exception {
        byte[] bytes = readAll(new FileInputStream(file));
        JSONObject data = (JSONObject) request("POST", "/im/upload", bytes, "name", file.getName());
        return data.getString("url");
    }

    public static String str(JSONObject o, String key) {
        return o == null || o.isNull(key) ? null : o.optString(key);
    }

    // ---- futures: work off the main thread, answers on it ----

    public static <T> AbortableFuture<T> async(final Callable<T> work) {
        final Call<T> f = new Call<>();
        pool.execute(() -> {
            try {
                f.done(work.call(), ResponseCode.RES_SUCCESS, null);
            } catch (ImException e) {
                f.done(null, e.code, null);
            } catch (IOException e) {
                f.done(null, ResponseCode.RES_ETIMEOUT, null);
            } catch (Throwable t) {
                f.done(null, 0, t);
            }
        });
        return f;
    }

    /** An answer that is already known (cache reads), still delivered on the main thread. */
    public static <T> AbortableFuture<T> done(T result) {
        Call<T> f = new Call<>();
        f.done(result, ResponseCode.RES_SUCCESS, null);
        return f;
    }

    static final class Call<T> implements AbortableFuture<T> {
        private RequestCallback<T> callback;
        private boolean finished;
        private volatile boolean aborted;
        private T result;
        private int code;
        private Throwable error;

        @Override
        public synchronized void setCallback(RequestCallback<T> callback) {
            this.callback = callback;
            if (finished) {
                deliver();
            }
        }

        @Override
        public boolean abort() {
            aborted = true;
            return true;
        }

        synchronized void done(T result, int code, Throwable error) {
            this.result = result;
            this.code = code;
            this.error = error;
            finished = true;
            if (callback != null) {
                deliver();
            }
        }

        private void deliver() {
            final RequestCallback<T> cb = callback;
            final T r = result;
            final int c = code;
            final Throwable e = error;
            main().post(() -> {
                if (aborted || cb == null) {
                    return;
                }
                if (e != null) {
                    cb.onException(e);
                } else if (c == ResponseCode.RES_SUCCESS) {
                    cb.onSuccess(r);
                } else {
                    cb.onFailed(c);
                }
            });
        }
    }

    // ---- login, caches, polling ----

    public static void onLogin(String me) throws Exception {
        int gen = ++generation;
        sync(me);
        // Messages already on the server are history (the session screens load them); only newer ones are "incoming".
        long after = 0;
        JSONArray a = (JSONArray) get("/im/msg/poll", "accid", me, "after", "0");
        for (int i = 0; i < a.length(); i++) {
            after = Math.max(after, a.getJSONObject(i).optLong("seq"));
        }
        account = me;
        startPolling(me, gen, after);
    }

    public static void logout() {
        account = null;
        generation++;
        friends = new LinkedHashMap<>();
        black = new ArrayList<>();
        teams = new ArrayList<>();
        sysMessages = new ArrayList<>();
    }

    private static void startPolling(final String me, final int gen, final long start) {
        Thread t = new Thread(() -> {
            long after = start;
            for (int round = 1; gen == generation; round++) {
                try {
                    Thread.sleep(1000);
                    if (gen != generation) {
                        break;
                    }
                    JSONArray a = (JSONArray) get("/im/msg/poll", "accid", me, "after", String.valueOf(after));
                    final List<IMMessage> list = new ArrayList<>();
                    for (int i = 0; i < a.length(); i++) {
                        JSONObject o = a.getJSONObject(i);
                        after = Math.max(after, o.optLong("seq"));
                        list.add(fromJson(o, me));
                    }
                    if (!list.isEmpty()) {
                        deliverReceived(list);
                    }
                    if (round % 5 == 0) {
                        sync(me);
                    }
                } catch (InterruptedException e) {
                    break;
                } catch (Exception ignored) {
                    // server unreachable for now: try again next round
                }
            }
        }, "nim-poll");
        t.setDaemon(true);
        t.start();
    }

    public static void deliverReceived(final List<IMMessage> list) {
        main().post(() -> {
            for (Observer<List<IMMessage>> o : receiveObservers) {
                o.onEvent(list);
            }
        });
    }

    /** Reloads friends, blacklist, teams, system messages and the user infos of everyone in them. */
    public static void sync(String me) throws Exception {
        int gen = generation;
        JSONArray fa = (JSONArray) get("/im/friends", "accid", me);
        Map<String, FriendImpl> f = new LinkedHashMap<>();
        for (int i = 0; i < fa.length(); i++) {
            JSONObject o = fa.getJSONObject(i);
            f.put(o.getString("accid"), new FriendImpl(o.getString("accid"), str(o, "alias"), o.optBoolean("mute")));
        }
        JSONArray ba = (JSONArray) get("/im/blacklist", "accid", me);
        List<String> b = new ArrayList<>();
        for (int i = 0; i < ba.length(); i++) {
            b.add(ba.getString(i));
        }
        JSONArray ta = (JSONArray) get("/im/team/list", "accid", me);
        List<Team> t = new ArrayList<>();
        for (int i = 0; i < ta.length(); i++) {
            t.add(new Team(ta.getJSONObject(i)));
        }
        List<SystemMessage> s = new ArrayList<>();
        try {
            JSONArray sa = (JSONArray) get("/im/sysmsg", "accid", me);
            for (int i = 0; i < sa.length(); i++) {
                s.add(new SystemMessage(sa.getJSONObject(i)));
            }
        } catch (ImException e) {
            s = sysMessages;
        }
        Set<String> need = new LinkedHashSet<>(f.keySet());
        need.addAll(b);
        need.add(me);
        for (SystemMessage m : s) {
            need.add(m.getFromAccount());
        }
        fetchUsers(need);
        if (gen != generation) {
            return; // logged out or in again meanwhile: these lists are another login's
        }
        friends = f;
        black = b;
        teams = t;
        sysMessages = s;
    }

    public static List<NimUserInfo> fetchUsers(Collection<String> accids) throws Exception {
        List<NimUserInfo> list = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        for (String a : accids) {
            if (a != null && !a.isEmpty()) {
                ids.append(ids.length() > 0 ? "," : "").append(a);
            }
        }
        if (ids.length() == 0) {
            return list;
        }
        JSONArray a = (JSONArray) get("/im/users", "accids", ids.toString());
        for (int i = 0; i < a.length(); i++) {
            User u = new User(a.getJSONObject(i));
            users.put(u.getAccount(), u);
            list.add(u);
        }
        return list;
    }

    // ---- messages ----

    public static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    public static JSONObject toJson(IMMessage m) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("uuid", m.getUuid());
        o.put("from", m.getFromAccount());
        o.put("to", m.getSessionId());
        o.put("sessionType", m.getSessionType().name());
        o.put("msgType", m.getMsgType().name());
        o.put("content", m.getContent());
        MsgAttachment a = m.getAttachment();
        o.put("attach", a == null ? JSONObject.NULL : a.toJson(false));
        o.put("time", m.getTime());
        o.put("status", "success");
        return o;
    }

    public static IMMessage fromJson(JSONObject o, String me) {
        SessionTypeEnum type = "Team".equals(o.optString("sessionType")) ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
        MsgTypeEnum msgType;
        try {
            msgType = MsgTypeEnum.valueOf(o.optString("msgType", "text"));
        } catch (IllegalArgumentException e) {
            msgType = MsgTypeEnum.text;
        }
        String from = str(o, "from");
        // A P2P conversation is named by the other party.
        String sessionId = type == SessionTypeEnum.P2P && from != null && !from.equals(me) ? from : str(o, "to");
        IMMessage m = new IMMessage(sessionId, type, msgType, str(o, "content"));
        m.setUuid(str(o, "uuid"));
        m.setFromAccount(from);
        m.setTime(o.optLong("time"));
        m.setStatus(MsgStatusEnum.success);
        String attach = str(o, "attach");
        if (attach != null) {
            if (msgType == MsgTypeEnum.custom) {
                m.setAttachment(parser == null ? null : parser.parse(attach));
            } else if (msgType == MsgTypeEnum.image || msgType == MsgTypeEnum.video || msgType == MsgTypeEnum.file || msgType == MsgTypeEnum.audio) {
                m.setAttachment(FileAttachment.fromJson(attach));
            }
        }
        Map<String, Object> ext = localExtensions.get(String.valueOf(m.getUuid()));
        if (ext != null) {
            m.setLocalExtension(ext);
        }
        return m;
    }

    /** Server history of one session (oldest first) merged with messages saved only locally. */
    public static List<IMMessage> history(String me, String sessionId, SessionTypeEnum type, long before, int limit) throws Exception {
        JSONArray a = (JSONArray) get("/im/msg/history", "accid", me, "sessionId", sessionId, "sessionType", type.name(),
                "before", before > 0 ? String.valueOf(before) : null, "limit", String.valueOf(limit));
        List<IMMessage> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            list.add(fromJson(a.getJSONObject(i), me));
        }
        List<IMMessage> local = localMessages.get(key(sessionId, type));
        if (local != null) {
            long from = list.size() >= limit ? list.get(0).getTime() : 0;
            for (IMMessage m : local) {
                if (m.getTime() >= from && (before <= 0 || m.getTime() < before)) {
                    list.add(m);
                }
            }
            Collections.sort(list, (x, y) -> Long.compare(x.getTime(), y.getTime()));
        }
        return list;
    }

    /** Uploads a file attachment when needed, then POST /im/msg/send. */
    public static void send(IMMessage m) throws Exception {
        if (m.getAttachment() instanceof FileAttachment) {
            FileAttachment f = (FileAttachment) m.getAttachment();
            if (f.getUrl() == null && f.getPath() != null) {
                f.setUrl(upload(new File(f.getPath())));
            }
        }
        JSONObject stored = (JSONObject) post("/im/msg/send", "msg", toJson(m).toString());
        if (stored != null) {
            m.setTime(stored.optLong("time", m.getTime()));
        }
    }

    public static List<String> accounts(Collection<? extends Friend> list) {
        List<String> r = new ArrayList<>();
        for (Friend f : list) {
            r.add(f.getAccount());
        }
        return r;
    }

    public static void removeIf(List<String> list, String value) {
        for (Iterator<String> it = list.iterator(); it.hasNext(); ) {
            if (it.next().equals(value)) {
                it.remove();
            }
        }
    }

    // ---- cached models ----

    public static class FriendImpl implements Friend {
        private final String account;
        public volatile String alias;
        public volatile boolean mute;

        FriendImpl(String account, String alias, boolean mute) {
            this.account = account;
            this.alias = alias;
            this.mute = mute;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getAlias() {
            return alias;
        }

        @Override
        public Map<String, Object> getExtension() {
            return null;
        }

        @Override
        public String getServerExtension() {
            return null;
        }
    }

    public static class User implements NimUserInfo {
        private final String account, name, avatar, sign, mobile, ext;
        private final int gender;

        User(JSONObject o) {
            account = str(o, "accid");
            name = str(o, "name");
            avatar = str(o, "avatar");
            sign = str(o, "sign");
            mobile = str(o, "mobile");
            ext = str(o, "ext");
            gender = o.optInt("gender");
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name == null ? account : name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public String getSignature() {
            return sign;
        }

        @Override
        public GenderEnum getGenderEnum() {
            return gender == 1 ? GenderEnum.MALE : gender == 2 ? GenderEnum.FEMALE : GenderEnum.UNKNOWN;
        }

        /**
         * Email is always null here, and so is the birthday below, whereas the SDK's NimUserInfo
         * returns the values stored in the user's profile.
         */
        @Override
        public String getEmail() {
            return null;
        }

        @Override
        public String getBirthday() {
            return null;
        }

        @Override
        public String getMobile() {
            return mobile;
        }

        @Override
        public String getExtension() {
            return ext;
        }

        @Override
        public Map<String, Object> getExtensionMap() {
            try {
                JSONObject o = new JSONObject(ext);
                Map<String, Object> map = new HashMap<>();
                for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String k = it.next();
                    map.put(k, o.get(k));
                }
                return map;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
