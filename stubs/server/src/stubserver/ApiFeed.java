// Stand-in backend routes: dynamics (activity/*), comments and notices (comment/*), supply/demand posts (supply/*).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Req;
import stubserver.Store.Cmt;
import stubserver.Store.Dyn;
import stubserver.Store.Notice;
import stubserver.Store.Supply;
import stubserver.Store.User;

import static stubserver.StubServer.m;
import static stubserver.StubServer.msg;
import static stubserver.StubServer.need;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

class ApiFeed {
    static void register(StubServer s) {
        Map<String, StubServer.Route> a = s.api;
        Store st = s.store;
        a.put("activity/pub", q -> {
            User me = q.me();
            need(!(q.s("content").trim().isEmpty() && ApiUser.list(q.s("pics")).isEmpty() && q.s("video").isEmpty()), "请输入动态内容");
            Dyn d = new Dyn();
            d.id = st.seq++;
            d.utype = 1;
            d.creator = me.code;
            d.content = q.s("content");
            d.pics = ApiUser.list(q.s("pics"));
            d.video = q.s("video");
            d.excludes = q.s("is_pub").equals("0") ? ApiUser.list(q.s("excludes")) : new ArrayList<>();
            d.address = q.s("address");
            d.province = q.s("province_id");
            d.city = q.s("city_id");
            d.district = q.s("district_id");
            d.shareTitle = q.s("share_title");
            d.shareUrl = q.s("share_url");
            d.shareImg = q.s("share_img");
            d.time = System.currentTimeMillis();
            st.dyns.add(d);
            return ok("发布成功", m("id", String.valueOf(d.id)));
        });
        a.put("activity/lists", q -> {
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (int i = st.dyns.size() - 1; i >= 0; i--) if (inFeed(st, st.dyns.get(i), me)) r.add(dynView(st, st.dyns.get(i), me));
            return ok(page(r, q.page()));
        });
        a.put("activity/self_list", q -> ok(page(userDyns(st, q.me(), q.me()), q.page())));
        a.put("activity/friend_list", q -> {
            User u = st.user(q.s("code"));
            need(u != null, "用户不存在");
            return ok(page(userDyns(st, u, q.me()), q.page()));
        });
        a.put("activity/detail", q -> {
            Dyn d = dyn(st, q.s("activity_id"));
            need(d != null && visible(st, d, q.me()), "动态不存在或已删除");
            return ok(dynView(st, d, q.me()));
        });
        a.put("activity/like", q -> {
            Dyn d = dyn(st, q.s("activity_id"));
            need(d != null, "动态不存在或已删除");
            d.likers.add(q.me().code);
            return msg("点赞成功");
        });
        a.put("activity/unlike", q -> {
            Dyn d = dyn(st, q.s("activity_id"));
            need(d != null, "动态不存在或已删除");
            d.likers.remove(q.me().code);
            return msg("取消点赞");
        });
        a.put("activity/delete", q -> {
            Dyn d = dyn(st, q.s("activity_id"));
            need(d != null, "动态不存在或已删除");
            need(d.utype == 1 && d.creator.equals(q.me().code), "只能删除自己的动态");
            d.deleted = true;
            return msg("删除成功");
        });
        a.put("activity/shield", q -> {
            need(dyn(st, q.s("activity_id")) != null, "动态不存在或已删除");
            st.hiddenDyn.add(q.me().code + "|" + q.s("activity_id"));
            return msg("屏蔽成功");
        });
        a.put("activity/unlook", q -> {
            need(!q.s("id").isEmpty(), "参数错误");
            st.unlook.add(q.me().code + "|" + q.i("utype", 1) + "|" + q.s("id"));
            return msg("设置成功");
        });

        // ---- comment/* ----
        a.put("comment/pub", q -> {
            User me = q.me();
            Dyn d = dyn(st, q.s("id"));
            need(d != null, "动态不存在或已删除");
            need(!q.s("content").trim().isEmpty(), "请输入评论内容");
            Cmt c = new Cmt();
            c.id = st.seq++;
            c.act = d.id;
            c.from = me.code;
            c.content = q.s("content");
            c.time = System.currentTimeMillis();
            for (Cmt p : st.cmts) if (String.valueOf(p.id).equals(q.s("pcid"))) { c.pcid = p.id; c.to = p.from; }
            st.cmts.add(c);
            if (d.utype == 1 && !d.creator.equals(me.code)) notice(st, d.creator, c);
            if (c.to != null && !c.to.equals(me.code) && !(d.utype == 1 && c.to.equals(d.creator))) notice(st, c.to, c);
            return ok("评论成功", cmtView(st, c));
        });
        a.put("comment/lists", q -> {
            List<Object> r = new ArrayList<>();
            for (Cmt c : st.cmts) if (String.valueOf(c.act).equals(q.s("id"))) r.add(cmtView(st, c));
            q.me();
            return ok(m("count", r.size(), "list", r));
        });
        a.put("comment/latest_count", q -> {
            User me = q.me();
            List<Object> list = new ArrayList<>();
            for (Notice n : st.notices)
                if (n.to.equals(me.code) && !n.read && st.user(n.from) != null)
                    list.add(m("id", n.id, "mid", n.id, "activity_id", n.act, "title", st.user(n.from).nickname, "content", n.content,
                            "name", st.user(n.from).nickname, "pub_date", Store.date(n.time)));
            return ok(m("count", list.size(), "newComment", list));
        });
        a.put("comment/latest_list", q -> {
            User me = q.me();
            for (Notice n : st.notices) if (n.to.equals(me.code)) n.read = true;
            return noticeList(st, q);
        });
        a.put("comment/latest_more_list", q -> noticeList(st, q));
        a.put("comment/clear", q -> {
            User me = q.me();
            st.notices.removeIf(n -> n.to.equals(me.code));
            return msg("清空成功");
        });

        // ---- supply/* ----
        a.put("supply/pub", q -> {
            User me = q.me();
            int type = q.i("type", 0);
            need(type == 1 || type == 2, "请选择供应或需求");
            need(!q.s("content").trim().isEmpty(), "请输入内容");
            need(!q.s("field_ids").replace(",", "").trim().isEmpty(), "请选择行业");
            for (Supply x : st.supplies)
                if (!x.deleted && x.owner.equals(me.code) && x.type == type && x.status == 1) {
                    if (!q.s("confirm").equals("1")) return ok("已有上线" + (type == 1 ? "供应" : "需求"), "800");
                    x.status = 2;
                }
            Supply x = new Supply();
            x.id = st.seq++;
            x.owner = me.code;
            x.type = type;
            x.content = q.s("content");
            x.fieldIds = q.s("field_ids");
            x.pics = ApiUser.list(q.s("pics"));
            x.excludes = q.s("is_pub").equals("0") ? ApiUser.list(q.s("excludes")) : new ArrayList<>();
            x.address = q.s("address");
            x.province = q.s("province_id");
            x.city = q.s("city_id");
            x.district = q.s("district_id");
            x.time = System.currentTimeMillis();
            st.supplies.add(x);
            return msg("发布成功");
        });
        a.put("supply/lists", q -> {
            User me = q.me();
            int status = q.i("status", 0);
            List<Object> r = new ArrayList<>();
            for (int i = st.supplies.size() - 1; i >= 0; i--) {
                Supply x = st.supplies.get(i);
                if (!x.deleted && x.owner.equals(me.code) && (status == 0 || x.status == status)) r.add(supplyView(x, me));
            }
            return ok(page(r, q.page()));
        });
        a.put("supply/delete", q -> {
            mySupply(st, q).deleted = true;
            return msg("删除成功");
        });
        a.put("supply/online", q -> {
            Supply x = mySupply(st, q);
            for (Supply y : st.supplies) if (y.owner.equals(x.owner) && y.type == x.type && y.status == 1) y.status = 2;
            x.status = 1;
            return msg("上架成功");
        });
        a.put("supply/offline", q -> {
            mySupply(st, q).status = 2;
            return msg("下架成功");
        });
        a.put("supply/search", q -> {
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (Supply x : searchSupply(st, me, q)) r.add(m("user", st.brief(st.user(x.owner), me), "supply", supplyView(x, me)));
            return ok(page(r, q.page()));
        });
        a.put("supply/like", q -> {
            Supply x = supply(st, q);
            String me = q.me().code;
            x.unlikes.remove(me);
            return msg(x.likes.remove(me) ? "取消点赞" : x.likes.add(me) ? "点赞成功" : "");
        });
        a.put("supply/unlike", q -> {
            Supply x = supply(st, q);
            String me = q.me().code;
            x.likes.remove(me);
            return msg(x.unlikes.remove(me) ? "已取消" : x.unlikes.add(me) ? "操作成功" : "");
        });
        a.put("supply/shield", q -> {
            supply(st, q);
            st.shieldSupply.add(q.me().code + "|" + q.s("id"));
            return msg("屏蔽成功");
        });
        a.put("supply/unshield", q -> {
            st.shieldSupply.remove(q.me().code + "|" + q.s("id"));
            return msg("已取消屏蔽");
        });
        a.put("supply/shield_lists", q -> {
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (Supply x : st.supplies)
                if (!x.deleted && st.user(x.owner) != null && st.shieldSupply.contains(me.code + "|" + x.id))
                    r.add(m("user", st.brief(st.user(x.owner), me), "supply", supplyView(x, me)));
            return ok(page(r, q.page()));
        });
    }

    static Dyn dyn(Store st, String id) {
        for (Dyn d : st.dyns) if (!d.deleted && String.valueOf(d.id).equals(id)) return d;
        return null;
    }

    /** may me see d at all (detail, a user's list) */
    static boolean visible(Store st, Dyn d, User me) {
        if (d.deleted) return false;
        if (d.utype != 1) return true;
        User o = st.user(d.creator);
        return o != null && (o == me || !d.excludes.contains(me.accid) && !st.blocked(me.code, o.code));
    }

    /** is d in my feed: mine, my friends', organisations I follow; minus hidden posts, 不再看他, friend=1, blacklist */
    static boolean inFeed(Store st, Dyn d, User me) {
        if (!visible(st, d, me) || st.hiddenDyn.contains(me.code + "|" + d.id) || st.unlook.contains(me.code + "|" + d.utype + "|" + d.creator))
            return false;
        if (d.utype != 1) return st.follows.contains(me.code + "|" + d.creator);
        return d.creator.equals(me.code) || st.isFriend(me.code, d.creator) && st.rel(me.code, d.creator).friend != 1;
    }

    static List<Object> userDyns(Store st, User u, User me) {
        List<Object> r = new ArrayList<>();
        for (int i = st.dyns.size() - 1; i >= 0; i--) {
            Dyn d = st.dyns.get(i);
            if (d.utype == 1 && d.creator.equals(u.code) && visible(st, d, me)) r.add(dynView(st, d, me));
        }
        return r;
    }

    static Map<String, Object> dynView(Store st, Dyn d, User me) {
        Map<String, Object> creator;
        if (d.utype == 1) {
            User u = st.user(d.creator);
            creator = m("id", u.code, "accid", u.accid, "name", u.nickname, "avatar", u.avatar, "dept", u.dept, "company", u.company, "utype", 1);
        } else {
            Store.Org o = st.orgs.get(d.creator);
            creator = m("id", o.id, "accid", "", "name", o.name, "avatar", o.head_pic, "dept", "", "company", o.name, "utype", d.utype);
        }
        List<Object> cs = new ArrayList<>();
        for (Cmt c : st.cmts) if (c.act == d.id) cs.add(cmtView(st, c));
        return m("activity", m("id", String.valueOf(d.id), "content", d.content, "pics", d.pics, "video", d.video, "thumbnail", d.video,
                        "address", d.address, "pub_date", Store.date(d.time), "like", d.likers.size(),
                        "like_status", d.likers.contains(me.code) ? 1 : 0, "share_url", d.shareUrl, "share_img", d.shareImg,
                        "share_title", d.shareTitle),
                "creator", creator, "comments", new ArrayList<>(cs.subList(Math.max(0, cs.size() - 4), cs.size())),
                "comment_count", cs.size());
    }

    static Map<String, Object> cmtView(Store st, Cmt c) {
        User f = st.user(c.from), t = c.to == null ? null : st.user(c.to);
        String name = f == null ? "" : f.nickname;
        return m("id", String.valueOf(c.id), "activity_id", String.valueOf(c.act), "pcid", c.pcid == 0 ? "" : String.valueOf(c.pcid),
                "accid", c.from, "name", name, "title", t == null ? name : name + "回复" + t.nickname, "content", c.content,
                "pub_date", Store.date(c.time));
    }

    static void notice(Store st, String to, Cmt c) {
        Notice n = new Notice();
        n.id = st.seq++;
        n.to = to;
        n.from = c.from;
        n.act = c.act;
        n.content = c.content;
        n.time = c.time;
        st.notices.add(n);
    }

    static Object noticeList(Store st, Req q) {
        User me = q.me();
        List<Object> r = new ArrayList<>();
        for (int i = st.notices.size() - 1; i >= 0; i--) {
            Notice n = st.notices.get(i);
            User f = st.user(n.from);
            if (n.to.equals(me.code) && f != null)
                r.add(m("id", n.id, "activity_id", String.valueOf(n.act), "name", f.nickname, "avatar", f.avatar, "content", n.content,
                        "pub_date", Store.date(n.time)));
        }
        return ok(page(r, q.page()));
    }

    static Supply supply(Store st, Req q) {
        for (Supply x : st.supplies) if (!x.deleted && String.valueOf(x.id).equals(q.s("id"))) return x;
        throw new StubServer.Fail(0, "商机不存在或已删除");
    }

    static Supply mySupply(Store st, Req q) {
        Supply x = supply(st, q);
        need(x.owner.equals(q.me().code), "只能操作自己的供需");
        return x;
    }

    static boolean supplyVisible(Store st, Supply x, User me) {
        if (x.deleted || x.status != 1 || st.user(x.owner) == null) return false;
        return x.owner.equals(me.code) || !st.blocked(me.code, x.owner) && !x.excludes.contains(me.accid)
                && !(st.isFriend(me.code, x.owner) && st.rel(me.code, x.owner).supply == 1);
    }

    /** online supplies of my friends / 次关系 (and mine), by the filters of supply/search, newest first */
    static List<Supply> searchSupply(Store st, User me, Req q) {
        int rel = q.i("relationship", 0), type = q.i("supply", 0);
        Set<String> second = st.secondDegree(me.code).keySet();
        List<Supply> r = new ArrayList<>();
        for (int i = st.supplies.size() - 1; i >= 0; i--) {
            Supply x = st.supplies.get(i);
            boolean fr = st.isFriend(me.code, x.owner), sd = second.contains(x.owner);
            if (!supplyVisible(st, x, me) || st.shieldSupply.contains(me.code + "|" + x.id)) continue;
            if (rel == 1 ? !fr : rel == 2 ? !sd : !(fr || sd || x.owner.equals(me.code))) continue;
            if (type != 0 && x.type != type) continue;
            if (!region(st, q.s("province_id"), x.province) || !region(st, q.s("city_id"), x.city) || !region(st, q.s("district_id"), x.district))
                continue;
            if (!Store.idFilter(q.s("dept_ids"), st.user(x.owner).deptIds) || !Store.idFilter(q.s("field_ids"), x.fieldIds)) continue;
            r.add(x);
        }
        return r;
    }

    /** supplies store region names; the search filter sends ids */
    static boolean region(Store st, String id, String value) {
        return Store.regionFilter(id, value) || value.equals(st.names.get("city:" + id));
    }

    static Map<String, Object> supplyView(Supply x, User me) {
        return m("id", x.id, "type", x.type, "content", x.content, "pics", x.pics, "address", x.address, "pub_date", Store.date(x.time),
                "status", x.status, "like", x.likes.size(), "unlike", x.unlikes.size(), "view", x.view,
                "like_status", x.likes.contains(me.code) ? 1 : x.unlikes.contains(me.code) ? 2 : 0, "field_ids", x.fieldIds);
    }
}
