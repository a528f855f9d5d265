// Stand-in IM service routes (/im/*) for the SDK stand-in: accounts, friends and blacklist are the backend's store.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.Store.Team;
import stubserver.Store.User;

import static stubserver.StubServer.m;

class ImRoutes {
    static void register(StubServer s) {
        Map<String, StubServer.Route> a = s.im;
        Store st = s.store;
        a.put("login", q -> {
            User u = st.user(q.s("accid"));
            if (u == null || !u.yxToken.equals(q.s("token"))) throw new Fail(302, "bad account or token");
            return m("accid", u.accid);
        });
        a.put("users", q -> {
            List<Object> r = new ArrayList<>();
            for (String id : ApiUser.list(q.s("accids"))) {
                User u = st.user(id);
                if (u != null)
                    r.add(m("accid", u.accid, "name", u.nickname, "avatar", u.avatar, "sign", u.mainBusiness, "mobile", u.phone,
                            "gender", u.sex, "ext", st.ext(u)));
            }
            return r;
        });
        a.put("friends", q -> {
            User u = user(st, q.s("accid"));
            List<Object> r = new ArrayList<>();
            for (String f : st.friendsOf(u.code)) {
                Store.Rel rel = st.rel(u.code, f);
                r.add(m("accid", f, "alias", rel.alias, "mute", rel.mute, "black", st.blocked(u.code, f)));
            }
            return r;
        });
        a.put("friend/update", q -> {
            User u = user(st, q.s("accid")), f = user(st, q.s("faccid"));
            Store.Rel rel = st.rel(u.code, f.code);
            if (q.p.containsKey("alias")) rel.alias = q.s("alias");
            if (q.p.containsKey("mute")) rel.mute = q.s("mute").equals("1");
            if (q.s("black").equals("1")) st.black.computeIfAbsent(u.code, k -> new java.util.LinkedHashSet<>()).add(f.code);
            if (q.s("black").equals("0")) st.black.getOrDefault(u.code, new java.util.HashSet<>()).remove(f.code);
            return null;
        });
        a.put("blacklist", q -> new ArrayList<>(st.black.getOrDefault(user(st, q.s("accid")).code, new java.util.HashSet<>())));
        a.put("msg/send", q -> {
            JsonObject msg = StubServer.json(q.s("msg"));
            User from = user(st, str(msg, "from"));
            String to = str(msg, "to"), type = str(msg, "sessionType");
            List<String> receivers = new ArrayList<>();
            if (type.equals("Team")) {
                Team t = team(st, to);
                if (!t.members.contains(from.accid)) throw new Fail(404, "not a team member");
                receivers.addAll(t.members);
            } else {
                receivers.add(user(st, to).accid);
                receivers.add(from.accid);
            }
            msg.addProperty("seq", st.msgs.size() + 1);
            msg.addProperty("time", System.currentTimeMillis());
            msg.addProperty("status", "success");
            st.msgs.add(msg);
            for (String r : receivers) {
                boolean self = r.equals(from.accid);
                String sid = type.equals("Team") ? to : self ? to : from.accid;
                Map<String, Object> rc = st.recents.computeIfAbsent(r, k -> new LinkedHashMap<>())
                        .computeIfAbsent(type + "|" + sid, k -> m("sessionId", sid, "sessionType", type, "lastMsg", null, "unread", 0));
                rc.put("lastMsg", msg);
                if (!self) rc.put("unread", (Integer) rc.get("unread") + 1);
            }
            return msg;
        });
        a.put("msg/poll", q -> {
            User u = user(st, q.s("accid"));
            List<Object> r = new ArrayList<>();
            for (JsonObject msg : st.msgs)
                if (msg.get("seq").getAsInt() > q.i("after", 0) && !str(msg, "from").equals(u.accid) && receives(st, u.accid, msg)) r.add(msg);
            return r;
        });
        a.put("msg/history", q -> {
            User u = user(st, q.s("accid"));
            String sid = q.s("sessionId"), type = q.s("sessionType").isEmpty() ? "P2P" : q.s("sessionType");
            long before = q.s("before").isEmpty() || q.s("before").equals("0") ? Long.MAX_VALUE : Long.parseLong(q.s("before"));
            List<Object> r = new ArrayList<>();
            for (JsonObject msg : st.msgs) {
                String from = str(msg, "from"), to = str(msg, "to");
                boolean in = type.equals("Team") ? str(msg, "sessionType").equals("Team") && to.equals(sid) && receives(st, u.accid, msg)
                        : str(msg, "sessionType").equals("P2P") && (from.equals(u.accid) && to.equals(sid) || from.equals(sid) && to.equals(u.accid));
                if (in && msg.get("time").getAsLong() < before) r.add(msg);
            }
            int limit = q.i("limit", 20);
            return new ArrayList<>(r.subList(Math.max(0, r.size() - limit), r.size()));
        });
        a.put("recent", q -> {
            List<Map<String, Object>> r = new ArrayList<>(st.recents.getOrDefault(user(st, q.s("accid")).accid, new LinkedHashMap<>()).values());
            r.sort((x, y) -> Long.compare(((JsonObject) y.get("lastMsg")).get("time").getAsLong(), ((JsonObject) x.get("lastMsg")).get("time").getAsLong()));
            return r;
        });
        a.put("recent/read", q -> {
            Map<String, Object> rc = st.recents.getOrDefault(user(st, q.s("accid")).accid, new LinkedHashMap<>())
                    .get(q.s("sessionType") + "|" + q.s("sessionId"));
            if (rc != null) rc.put("unread", 0);
            return null;
        });
        a.put("recent/delete", q -> {
            st.recents.getOrDefault(user(st, q.s("accid")).accid, new LinkedHashMap<>()).remove(q.s("sessionType") + "|" + q.s("sessionId"));
            return null;
        });
        a.put("team/create", q -> {
            User owner = user(st, q.s("owner"));
            if (q.s("name").isEmpty()) throw new Fail(414, "name required");
            Team t = new Team();
            t.tid = String.valueOf(200000 + st.teams.size() + 1);
            t.name = q.s("name");
            t.icon = q.s("icon");
            t.owner = owner.accid;
            t.createTime = System.currentTimeMillis();
            t.members.add(owner.accid);
            for (String m : ApiUser.list(q.s("members"))) if (!t.members.contains(user(st, m).accid)) t.members.add(user(st, m).accid);
            st.teams.put(t.tid, t);
            return team(t);
        });
        a.put("team/list", q -> {
            User u = user(st, q.s("accid"));
            List<Object> r = new ArrayList<>();
            for (Team t : st.teams.values()) if (t.members.contains(u.accid)) r.add(team(t));
            return r;
        });
        a.put("team/get", q -> team(team(st, q.s("tid"))));
        a.put("team/members", q -> {
            Team t = team(st, q.s("tid"));
            List<Object> r = new ArrayList<>();
            for (String m : t.members) r.add(m("tid", t.tid, "accid", m, "type", m.equals(t.owner) ? "Owner" : "Normal"));
            return r;
        });
        a.put("team/search", q -> {
            User u = user(st, q.s("accid"));
            List<Object> r = new ArrayList<>();
            for (Team t : st.teams.values()) if (t.members.contains(u.accid) && t.name.contains(q.s("keyword"))) r.add(team(t));
            return r;
        });
        a.put("upload", q -> {
            String name = q.s("name").isEmpty() ? "file" : q.s("name").replaceAll("[/\\\\]", "_");
            String key = "files/" + (st.seq++) + "/" + name;
            st.files.put(key, q.body);
            return m("url", q.base + "/" + key);
        });
        a.put("sysmsg", q -> {
            User u = user(st, q.s("accid"));
            List<Object> r = new ArrayList<>();
            for (int i = st.applies.size() - 1; i >= 0; i--) {
                Store.Apply x = st.applies.get(i);
                if (x.to.equals(u.code) && !x.removed && st.user(x.from) != null)
                    r.add(m("id", x.id, "type", "AddFriend", "fromAccount", x.from, "targetId", u.accid, "content", "",
                            "time", x.time, "status", x.status == 0 ? "init" : x.status == 1 ? "passed" : "declined"));
            }
            return r;
        });
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static User user(Store st, String accid) {
        if (accid.isEmpty()) throw new Fail(414, "accid required");
        User u = st.user(accid);
        if (u == null) throw new Fail(404, "no such account: " + accid);
        return u;
    }

    static Team team(Store st, String tid) {
        Team t = st.teams.get(tid);
        if (t == null) throw new Fail(404, "no such team: " + tid);
        return t;
    }

    static Map<String, Object> team(Team t) {
        return m("tid", t.tid, "name", t.name, "icon", t.icon, "owner", t.owner, "memberCount", t.members.size(), "createTime", t.createTime);
    }

    /** P2P messages to accid, or Team messages of teams accid is in */
    static boolean receives(Store st, String accid, JsonObject msg) {
        if (str(msg, "sessionType").equals("Team")) {
            Team t = st.teams.get(str(msg, "to"));
            return t != null && t.members.contains(accid);
        }
        return str(msg, "to").equals(accid);
    }
}
