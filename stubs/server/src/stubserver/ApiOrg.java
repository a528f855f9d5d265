// Stand-in backend routes: enterprises and clubs, follows, staff memberships, articles (content/*), collections, search.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Req;
import stubserver.Store.Content;
import stubserver.Store.Org;
import stubserver.Store.Staff;
import stubserver.Store.User;

import static stubserver.StubServer.m;
import static stubserver.StubServer.msg;
import static stubserver.StubServer.need;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

class ApiOrg {
    static void register(StubServer s) {
        Map<String, StubServer.Route> a = s.api;
        Store st = s.store;
        a.put("enterprise/search", q -> ok(page(orgs(st, q, 0), q.page())));
        a.put("enterprise/rems", q -> ok(page(orgs(st, q, 1), q.page())));
        a.put("search/lists", q -> ok(m("enterprises", page(orgs(st, q, 0), 1), "contents", page(contents(st, q, null, null), 1))));
        a.put("content/search", q -> ok(page(contents(st, q, null, null), q.page())));
        StubServer.Route detail = q -> ok(orgView(st, org(st, q.s("id")), q.me()));
        a.put("enterprise/detail", detail);
        a.put("club/detail", detail);
        a.put("enterprise/follow", q -> {
            Org o = org(st, q.s("id"));
            st.follows.add(q.me().code + "|" + o.id);
            return ok("关注成功", "关注成功");
        });
        a.put("enterprise/unfollow", q -> {
            Org o = org(st, q.s("id"));
            st.follows.remove(q.me().code + "|" + o.id);
            return ok("已取消关注", "已取消关注");
        });
        a.put("follow/enterprises", q -> {
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (Org o : st.orgs.values())
                if (st.follows.contains(me.code + "|" + o.id)) {
                    Map<String, Object> v = orgView(st, o, me);
                    List<Object> cs = contents(st, q, o.id, null);
                    if (!cs.isEmpty()) {
                        @SuppressWarnings("unchecked") Map<String, Object> n = (Map<String, Object>) cs.get(0);
                        n.put("count", cs.size());
                        v.put("news", n);
                    }
                    r.add(v);
                }
            return ok(page(r, q.page()));
        });
        a.put("follow/enterprises_new", q -> { // ENTERPRISES_NEW: the enterprises (type 1) or clubs (type 2) I follow
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (Org o : st.orgs.values())
                if (st.follows.contains(me.code + "|" + o.id) && (o.utype == 1) == (q.i("type", 1) == 1))
                    r.add(m("id", o.id, "name", o.name, "letter", o.letter, "img", q.abs(o.head_pic)));
            return ok(r);
        });
        String[][] cats = {{"enterprise/products", "product"}, {"enterprise/news", "news"}, {"enterprise/activities", "activity"},
                {"club/news", "news"}, {"club/events", "event"}};
        for (String[] c : cats) a.put(c[0], q -> {
            q.me();
            return ok(page(contents(st, q, org(st, q.s("id")).id, c[1]), q.page()));
        });
        a.put("content/detail", q -> {
            User me = q.me();
            Content c = content(st, q.s("id"));
            c.pv++;
            Map<String, Object> v = contentView(q, c);
            v.put("author", c.author);
            v.put("content", c.content);
            v.put("is_collect", st.collects.contains(me.code + "|" + c.id) ? 1 : 0);
            v.put("url", q.base + "/pages/content/" + c.id);
            v.put("share_desc", c.share_desc);
            return ok(m("content", v, "enterprise", orgView(st, st.orgs.get(c.org), me)));
        });
        a.put("content/collect", q -> {
            st.collects.add(q.me().code + "|" + content(st, q.s("id")).id);
            return msg("收藏成功");
        });
        a.put("content/uncollect", q -> {
            st.collects.remove(q.me().code + "|" + content(st, q.s("id")).id);
            return msg("已取消收藏");
        });
        a.put("user/collects", q -> {
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (Content c : st.contents) if (st.collects.contains(me.code + "|" + c.id)) r.add(contentView(q, c));
            return ok(page(r, q.page()));
        });

        // ---- staff memberships ----
        a.put("staff/departs", q -> ok(org(st, q.s("id")).departs));
        a.put("club/industrys", q -> ok(org(st, q.s("id")).industries));
        StubServer.Route join = q -> {
            User me = q.me();
            Org o = org(st, q.s("id"));
            need(member(st, me.code, o.id) == null, "您已申请加入该机构");
            need(!q.s("name").isEmpty() && !q.s("phone").isEmpty(), "请填写姓名和手机号");
            Staff x = new Staff();
            x.id = st.seq++;
            x.user = me.code;
            x.org = o.id;
            x.utype = o.utype;
            x.name = q.s("name");
            x.phone = q.s("phone");
            x.departmentId = q.s("department_id");
            x.position = q.s("position");
            st.staff.add(x);
            StubServer.log("join request id=" + x.id + " user=" + me.code + " org=" + o.id + " (approve: GET /debug/approve?id=" + x.id + ")");
            return msg("申请已提交，请等待审核");
        };
        a.put("enterprise/apply_join", join);
        a.put("club/apply_join", join);
        a.put("staff/enterprises", q -> memberships(st, q.me(), q.i("type", 0)));
        a.put("club/members", q -> memberships(st, q.me(), 2)); // CLUB_MEMBERS
        StubServer.Route setDefault = q -> {
            User me = q.me();
            Staff x = member(st, me.code, q.s("id"));
            need(x != null && x.status == 1, "您还不是该机构成员");
            for (Staff y : st.staff) if (y.user.equals(me.code) && (y.utype == 1) == (x.utype == 1)) y.isDefault = 0;
            x.isDefault = 1;
            applyDefault(st, me, x, true);
            return msg("设置成功");
        };
        a.put("staff/set_default", setDefault);
        a.put("club/set_default", setDefault); // CLUB_SET_DEFAULT
        StubServer.Route unbind = q -> {
            User me = q.me();
            Staff x = member(st, me.code, q.s("id"));
            need(x != null, "您还不是该机构成员");
            st.staff.remove(x);
            if (x.isDefault == 1) applyDefault(st, me, x, false);
            return msg("解绑成功");
        };
        a.put("staff/unbind", unbind);
        a.put("club/unbind", unbind); // CLUB_SET_UNBIND
        a.put("staff/lists", q -> {
            q.me();
            Org o = org(st, q.s("id"));
            List<Object> r = new ArrayList<>();
            for (Staff x : st.staff)
                if (x.org.equals(o.id) && x.status == 1 && st.user(x.user) != null)
                    r.add(m("avatar", st.user(x.user).avatar, "name", x.name, "position", x.position));
            return ok(r);
        });
        a.put("club/join", q -> {
            User me = q.me();
            Org club = org(st, q.s("club_id"));
            need(club.utype != 1, "商会不存在");
            need(!q.s("contact_name").isEmpty() && !q.s("phone").isEmpty(), "请填写联系人和电话");
            need(!q.s("license_pic").isEmpty(), "请上传营业执照");
            long fee = Store.cents(club.fee);
            Map<String, Object> j = m("user", me.code, "club_id", club.id, "enterprise_id", q.s("enterprise_id"),
                    "industry_id", q.s("industry_id"), "contact_name", q.s("contact_name"), "phone", q.s("phone"),
                    "province_id", q.s("province_id"), "city_id", q.s("city_id"), "district_id", q.s("district_id"),
                    "address_detail", q.s("address_detail"), "license_pic", q.s("license_pic"), "paid", fee <= 0, "order_no", "");
            if (fee > 0) {
                Store.Order o = st.order("club", me.code, fee, 0);
                o.ref = club.id;
                j.put("order_no", o.no);
            }
            st.clubJoins.add(j);
            return ok("申请已提交", m("need_pay", fee > 0, "pay_price", Store.money(fee), "order_no", j.get("order_no")));
        });
    }

    static Org org(Store st, String id) {
        Org o = st.orgs.get(id);
        need(o != null, "机构不存在");
        return o;
    }

    static Content content(Store st, String id) {
        for (Content c : st.contents) if (c.id.equals(id)) return c;
        throw new StubServer.Fail(0, "文章不存在");
    }

    static Staff member(Store st, String user, String org) {
        for (Staff x : st.staff) if (x.user.equals(user) && x.org.equals(org)) return x;
        return null;
    }

    /** utype filter: 0 all, 1 enterprises, otherwise clubs */
    static List<Object> orgs(Store st, Req q, int utype) {
        User me = st.byToken(q.token);
        List<Object> r = new ArrayList<>();
        for (Org o : st.orgs.values())
            if (o.name.contains(q.s("keyword")) && (utype == 0 || (o.utype == 1) == (utype == 1))) r.add(orgView(st, o, me));
        return r;
    }

    static Map<String, Object> orgView(Store st, Org o, User me) {
        int follow = 0, contents = 0, staff = 0;
        for (String f : st.follows) if (f.endsWith("|" + o.id)) follow++;
        for (Content c : st.contents) if (c.org.equals(o.id)) contents++;
        for (Staff x : st.staff) if (x.org.equals(o.id) && x.status == 1) staff++;
        Staff mine = me == null ? null : member(st, me.code, o.id);
        return m("id", o.id, "utype", o.utype, "name", o.name, "head_pic", o.head_pic, "intro", o.intro, "industry_name", o.industry_name,
                "is_verified", o.is_verified, "is_follow", me != null && st.follows.contains(me.code + "|" + o.id),
                "follow_count", follow, "content_count", contents, "staff_count", staff, "is_default", mine == null ? 0 : mine.isDefault);
    }

    /** newest first; org / category null = any; keyword from q matches the title */
    static List<Object> contents(Store st, Req q, String org, String category) {
        List<Object> r = new ArrayList<>();
        for (int i = st.contents.size() - 1; i >= 0; i--) {
            Content c = st.contents.get(i);
            if ((org == null || c.org.equals(org)) && (category == null || c.category.equals(category))
                    && (org != null || c.name.contains(q.s("keyword")))) r.add(contentView(q, c));
        }
        return r;
    }

    static Map<String, Object> contentView(Req q, Content c) {
        return m("id", c.id, "name", c.name, "pub_date", c.pub_date, "date", c.pub_date, "pv", c.pv, "thumb_pic", q.abs(c.thumb_pic),
                "author", c.author);
    }

    static Object memberships(Store st, User me, int type) {
        List<Object> wait = new ArrayList<>(), pass = new ArrayList<>();
        for (Staff x : st.staff)
            if (x.user.equals(me.code) && (type == 0 || (x.utype == 1) == (type == 1)))
                (x.status == 1 ? pass : wait).add(orgView(st, st.orgs.get(x.org), me));
        return ok(m("wait", wait, "pass", pass));
    }

    /** the user's shown company (enterprise) or cloud (club) follows the default membership */
    static void applyDefault(Store st, User u, Staff x, boolean set) {
        Org o = st.orgs.get(x.org);
        if (x.utype == 1) {
            u.enterpriseId = set ? o.id : "";
            u.enterName = set ? o.name : "";
            u.company = set ? o.name : u.company;
            u.companyVerified = set ? 1 : 0;
        } else {
            u.cloudId = set ? o.id : "";
            u.cloudName = set ? o.name : "";
            u.clubVerified = set ? 1 : 0;
        }
    }

    /** Test/debug hook: an administrator outside the app approves a join request (by id, or all of one user's). */
    static boolean approve(Store st, int id, String user) {
        boolean done = false;
        for (Staff x : st.staff)
            if ((x.id == id || x.user.equals(user)) && x.status == 0) {
                x.status = 1;
                done = true;
            }
        return done;
    }
}
