// Stand-in backend routes: config dictionaries, auth/SMS, own profile (user/*), friends (friend/*), 次关系 (relationship/*).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import stubserver.StubServer.Req;
import stubserver.Store.User;

import static stubserver.StubServer.m;
import static stubserver.StubServer.msg;
import static stubserver.StubServer.need;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

class ApiUser {
    static final Random RND = new Random();

    static void register(StubServer s) {
        Map<String, StubServer.Route> a = s.api;
        Store st = s.store;
        a.put("home/depts", q -> ok(st.seed.get("depts")));
        a.put("home/industries", q -> ok(st.seed.get("industries")));
        a.put("home/cities", q -> ok(cities(st.seed.getAsJsonArray("cities"))));
        a.put("home/login", q -> {
            User u = st.byPhone(q.s("phone"));
            need(u != null && u.password.equals(q.s("password")), "账号或密码错误");
            return login(u);
        });
        a.put("home/sms_login", q -> {
            User u = st.byPhone(q.s("phone"));
            need(u != null, "该手机号未注册");
            checkSms(st, q.s("phone"), "2", q.s("code"));
            return login(u);
        });
        a.put("home/reg_step1", q -> {
            need(!q.s("phone").isEmpty(), "请输入手机号");
            need(st.byPhone(q.s("phone")) == null, "该手机号已注册");
            need(!q.s("password").isEmpty() && q.s("password").equals(q.s("password_confirm")), "两次密码输入不一致");
            checkSms(st, q.s("phone"), "1", q.s("code"));
            return login(st.createUser(q.s("phone"), q.s("password")));
        });
        a.put("home/reg_step2", q -> {
            User u = q.me();
            u.nickname = q.s("nickname").isEmpty() ? u.nickname : q.s("nickname");
            u.avatar = q.s("avatar");
            u.sex = q.i("sex", 0);
            u.provinceId = q.i("province_id", 0);
            u.cityId = q.i("city_id", 0);
            u.districtId = q.i("district_id", 0);
            u.address = st.namesOf("city", q.s("province_id") + "," + q.s("city_id") + "," + q.s("district_id")).replace("-", "");
            u.deptIds = q.s("dept_ids");
            u.dept = st.namesOf("dept", u.deptIds);
            u.fieldIds = q.s("field_ids");
            u.fields = st.namesOf("field", u.fieldIds);
            u.attFieldIds = q.s("attention_field_ids");
            u.attFields = st.namesOf("field", u.attFieldIds);
            u.company = q.s("company");
            u.step = "2";
            return ok("资料保存成功", m("step", u.step));
        });
        a.put("home/check", q -> {
            String sign = Store.rnd();
            boolean needImg = st.smsCount.getOrDefault(q.s("phone"), 0) >= 3;
            if (needImg) {
                String c = String.valueOf(1000 + RND.nextInt(9000));
                st.captchas.put(sign, c);
                st.lastCaptcha.put(q.s("phone"), c);
                StubServer.log("captcha phone=" + q.s("phone") + " sign=" + sign + " answer=" + c);
            }
            return ok(m("need", needImg, "sign", sign, "url", needImg ? q.base + "/captcha/" + sign + ".png" : ""));
        });
        a.put("home/send_sms", q -> {
            String phone = q.s("phone"), type = q.s("type").isEmpty() ? "1" : q.s("type");
            need(phone.matches("1\\d{10}"), "手机号格式错误");
            String c = st.captchas.get(q.s("sign"));
            need(c == null || c.equalsIgnoreCase(q.s("captcha")), "图形验证码错误");
            st.captchas.remove(q.s("sign"));
            if (type.equals("1")) need(st.byPhone(phone) == null, "该手机号已注册");
            else need(st.byPhone(phone) != null, "该手机号未注册");
            String code = String.valueOf(100000 + RND.nextInt(900000));
            st.sms.put(phone + "|" + type, code);
            st.smsCount.merge(phone, 1, Integer::sum);
            StubServer.log("SMS phone=" + phone + " type=" + type + " code=" + code);
            return ok("发送成功", m("expire", 300));
        });
        a.put("home/reset_pwd", q -> {
            User u = st.byPhone(q.s("phone"));
            need(u != null, "该手机号未注册");
            need(!q.s("password").isEmpty() && q.s("password").equals(q.s("password_confirm")), "两次密码输入不一致");
            checkSms(st, q.s("phone"), "3", q.s("code"));
            u.password = q.s("password");
            return ok("密码重置成功", m("phone", u.phone));
        });
        a.put("home/version", q -> {
            JsonObject v = st.seed.getAsJsonObject("version");
            return ok(m("version", v.get("version").getAsString(), "url", q.abs(v.get("url").getAsString())));
        });
        a.put("home/user_info", q -> {
            User u = st.user(q.s("code"));
            need(u != null, "用户不存在");
            return ok(st.userView(u, st.byToken(q.token)));
        });
        a.put("home/share", q -> {
            User u = st.user(q.s("code"));
            need(u != null, "用户不存在");
            return ok(m("share_url", q.base + "/pages/share/" + u.code, "title", u.nickname + "的名片"));
        });
        a.put("sys_article/get", q -> {
            need(st.seed.getAsJsonObject("articles").has(q.s("id")), "文章不存在");
            return ok(m("url", q.base + "/pages/article/" + q.s("id")));
        });
        StubServer.Route sts = q -> ok(m("AccessKeyId", "STS." + Store.rnd(), "AccessKeySecret", Store.rnd(),
                "SecurityToken", Store.rnd(), "Expiration", Store.date(System.currentTimeMillis() + 3600000L),
                "path", "img/" + q.me().code + "/"));
        a.put("oss/getsts", sts);

        // ---- user/* ----
        a.put("user/info", q -> ok(st.userView(q.me(), q.me())));
        a.put("user/query", q -> {
            User u = st.user(q.s("accid"));
            need(u != null, "用户不存在");
            return ok(st.userView(u, q.me()));
        });
        a.put("user/get_name", q -> ok(m("verified", q.me().verified, "name", q.me().name, "id_card", q.me().idCard)));
        a.put("user/verify", q -> {
            User u = q.me();
            need(!q.s("name").isEmpty() && q.s("id_card").length() >= 15, "姓名或身份证号有误");
            u.name = q.s("name");
            u.idCard = q.s("id_card");
            u.verified = 1;
            return ok("认证成功", m("verify", true));
        });
        a.put("user/update_pwd", q -> {
            User u = q.me();
            need(u.password.equals(q.s("old_pwd")), "原密码错误");
            need(!q.s("password").isEmpty() && q.s("password").equals(q.s("password_confirm")), "两次密码输入不一致");
            u.password = q.s("password");
            return msg("修改成功");
        });
        a.put("user/update_business", q -> {
            User u = q.me();
            need(q.s("main_business").length() <= 80, "主营业务不能超过80字");
            u.mainBusiness = q.s("main_business");
            u.mainPics = list(q.s("main_business_pics"));
            return msg("保存成功");
        });
        a.put("user/counts", q -> {
            User u = q.me();
            return ok(m("friend_count", st.friendsOf(u.code).size(), "relationship_count", st.secondDegree(u.code).size(),
                    "supply_count", ApiFeed.searchSupply(st, u, q).size()));
        });
        a.put("user/sub_user_info", q -> subUserInfo(st, q));
        a.put("user/get_cover", q -> ok(m("cover", q.me().cover)));
        a.put("user/covers", q -> {
            List<Object> r = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("covers")) r.add(m("path", q.abs(e.getAsString())));
            return ok(r);
        });
        a.put("user/set_cover", q -> {
            need(!q.s("pic").isEmpty(), "请选择封面");
            q.me().cover = q.s("pic");
            return msg("设置成功");
        });
        a.put("user/get_setting", q -> {
            Store.Rel r = st.rel(q.me().code, q.s("code"));
            return ok(m("friend", r.friend, "relationship", r.relationship, "supply", r.supply));
        });
        a.put("user/friend_setting", q -> {
            User u = q.me();
            need(st.isFriend(u.code, q.s("code")), "对方不是您的好友");
            Store.Rel r = st.rel(u.code, q.s("code"));
            if (q.p.containsKey("friend")) r.friend = q.i("friend", 0);
            if (q.p.containsKey("supply")) r.supply = q.i("supply", 0);
            if (q.p.containsKey("relationship")) r.relationship = r.supply = q.i("relationship", 0);
            return msg("设置成功");
        });
        a.put("user/close_account", q -> {
            User u = q.me();
            need(!u.payPassword.isEmpty(), "请先设置支付密码");
            need(u.payPassword.equals(q.s("pay_password")), "支付密码错误");
            for (String f : st.friendsOf(u.code)) st.unfriend(u.code, f);
            u.closed = true;
            u.token = null;
            return ok("注销成功", m());
        });

        // ---- friend/* ----
        a.put("friend/find", q -> {
            User u = st.byPhone(q.s("phone"));
            need(u != null, "未查询到用户信息");
            return ok(List.of(m("accid", u.accid, "code", u.code, "nickname", u.nickname, "avatar", u.avatar)));
        });
        a.put("friend/apply", q -> {
            User me = q.me(), u = st.user(q.s("code"));
            need(u != null, "用户不存在");
            need(!u.code.equals(me.code), "不能添加自己为好友");
            need(!st.isFriend(me.code, u.code), "对方已是您的好友");
            need(!st.blocked(u.code, me.code), "对方拒绝了您的好友请求");
            Store.Apply ap = null;
            for (Store.Apply x : st.applies) if (x.from.equals(me.code) && x.to.equals(u.code) && x.status == 0 && !x.removed) ap = x;
            if (ap == null) {
                ap = new Store.Apply();
                ap.id = st.seq++;
                ap.from = me.code;
                ap.to = u.code;
                st.applies.add(ap);
            }
            ap.time = System.currentTimeMillis();
            ap.seen = false;
            return msg("好友请求发送成功");
        });
        a.put("friend/apply_list", q -> {
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (int i = st.applies.size() - 1; i >= 0; i--) {
                Store.Apply x = st.applies.get(i);
                User f = st.user(x.from);
                if (!x.to.equals(me.code) || x.removed || f == null) continue;
                x.seen = true;
                r.add(m("id", String.valueOf(x.id), "code", f.code, "accid", f.accid, "status", x.status, "nickname", f.nickname,
                        "avatar", f.avatar, "dept", f.dept, "company", f.company, "verified", f.verified));
            }
            return ok(r);
        });
        a.put("friend/pass", q -> {
            User me = q.me(), u = st.user(q.s("code"));
            need(u != null, "用户不存在");
            for (Store.Apply x : st.applies)
                if (x.status == 0 && (x.from.equals(u.code) && x.to.equals(me.code) || x.from.equals(me.code) && x.to.equals(u.code))) x.status = 1;
            st.befriend(me.code, u.code);
            return msg("已通过好友验证");
        });
        a.put("friend/refund", q -> {
            User me = q.me();
            boolean found = false;
            for (Store.Apply x : st.applies)
                if (x.status == 0 && x.from.equals(q.s("code")) && x.to.equals(me.code)) { x.status = 2; found = true; }
            need(found, "好友申请不存在");
            return msg("已拒绝");
        });
        a.put("friend/delete_apply", q -> {
            User me = q.me();
            boolean found = false;
            for (Store.Apply x : st.applies)
                if (String.valueOf(x.id).equals(q.s("id")) && x.to.equals(me.code)) { x.removed = true; found = true; }
            need(found, "记录不存在");
            return msg("删除成功");
        });
        a.put("friend/delete", q -> {
            User me = q.me();
            need(st.isFriend(me.code, q.s("code")), "参数错误");
            st.unfriend(me.code, q.s("code"));
            return msg("删除成功");
        });
        a.put("friend/add_black", q -> {
            need(st.user(q.s("code")) != null, "用户不存在");
            st.black.computeIfAbsent(q.me().code, k -> new java.util.LinkedHashSet<>()).add(q.s("code"));
            return msg("已加入黑名单");
        });
        a.put("friend/rm_black", q -> {
            st.black.getOrDefault(q.me().code, new java.util.HashSet<>()).remove(q.s("code"));
            return msg("已移出黑名单");
        });
        a.put("friend/save_alias", q -> {
            need(st.isFriend(q.me().code, q.s("code")), "对方不是您的好友");
            st.rel(q.me().code, q.s("code")).alias = q.s("alias");
            return msg("保存成功");
        });
        a.put("friend/hide", q -> hide(st, q, true));
        a.put("friend/unhide", q -> hide(st, q, false));
        a.put("friend/hide_lists", q -> {
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (String f : st.friendsOf(me.code))
                if (st.rel(me.code, f).hidden) {
                    User u = st.user(f);
                    r.add(m("code", u.code, "accid", u.accid, "nickname", u.nickname, "phone", u.phone, "avatar", u.avatar));
                }
            return ok(page(r, q.page()));
        });
        a.put("friend/lists", q -> ok(friendList(st, q)));
        a.put("friend/index", q -> ok(friendList(st, q)));
        a.put("friend/count", q -> {
            User me = q.me();
            int count = 0, unseen = 0, ent = 0, club = 0;
            for (Store.Apply x : st.applies)
                if (x.to.equals(me.code) && x.status == 0 && !x.removed && st.user(x.from) != null) { count++; if (!x.seen) unseen++; }
            for (Store.Org o : st.orgs.values()) {
                boolean f = st.follows.contains(me.code + "|" + o.id);
                if (o.utype == 1 && f) ent++;
                if (o.utype != 1 && (f || ApiOrg.member(st, me.code, o.id) != null)) club++;
            }
            return ok(m("friends", m("count", count, "new", unseen), "enterprise", m("count", ent), "club", m("count", club)));
        });
        a.put("friend/invite", q -> {
            need(q.s("phone").matches("1\\d{10}"), "手机号格式错误");
            StubServer.log("invite SMS to " + q.s("phone") + " from " + q.me().code);
            return msg("邀请已发送");
        });
        a.put("address_book/friends", q -> {
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (String p : list(q.s("phones"))) {
                User u = st.byPhone(p);
                if (u != null && u != me)
                    r.add(m("accid", u.accid, "code", u.code, "nickname", u.nickname, "avatar", u.avatar, "phone", u.phone,
                            "is_friend", st.isFriend(me.code, u.code) ? "1" : "0"));
            }
            return ok(r);
        });
        a.put("address_book/new_friend_count", q -> {
            int n = 0;
            for (Store.Apply x : st.applies) if (x.to.equals(q.me().code) && x.status == 0 && !x.removed && !x.seen) n++;
            return ok(m("count", n));
        });

        // ---- relationship/* ----
        a.put("relationship/lists", q -> {
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (String c : st.secondDegree(me.code).keySet()) if (userMatch(st, st.user(c), q)) r.add(st.brief(st.user(c), me));
            return ok(page(r, q.page()));
        });
        a.put("relationship/rems", q -> {
            User me = q.me(), f = st.user(q.s("code"));
            need(f != null, "用户不存在");
            need(!(st.blocked(f.code, me.code) || st.rel(f.code, me.code).relationship == 1), "对方已屏蔽推荐人脉");
            List<Object> r = new ArrayList<>();
            for (String c : st.friendsOf(f.code)) {
                User u = st.user(c);
                if (!c.equals(me.code) && !st.isFriend(me.code, c) && !st.rel(f.code, c).hidden && !st.blocked(me.code, c) && userMatch(st, u, q))
                    r.add(st.brief(u, me));
            }
            return ok(page(r, q.page()));
        });
    }

    static Object login(User u) {
        u.token = Store.rnd();
        return ok("登录成功", m("token", u.token, "user", m("id", String.valueOf(u.id), "avatar", u.avatar, "name", u.name,
                "nickname", u.nickname, "accid", u.accid, "yx_token", u.yxToken, "step", u.step, "code", u.code, "phone", u.phone)));
    }

    static void checkSms(Store st, String phone, String type, String code) {
        String c = st.smsCode(phone, type);
        need(c != null && c.equals(code), "验证码错误");
        st.sms.remove(phone + "|" + type);
    }

    /** JSON array text, or comma-separated text, as a list */
    static List<String> list(String s) {
        List<String> r = new ArrayList<>();
        s = s.trim();
        if (s.startsWith("[")) {
            for (JsonElement e : StubServer.GSON.fromJson(s, JsonArray.class)) r.add(e.getAsString());
        } else for (String x : s.split(",")) if (!x.trim().isEmpty()) r.add(x.trim());
        return r;
    }

    static JsonArray cities(JsonArray tree) {
        JsonArray r = new JsonArray();
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            JsonArray sub = cities(o.has("list") ? o.getAsJsonArray("list") : new JsonArray());
            o.add("list", sub);
            o.add("cityList", sub);
            r.add(o);
        }
        return r;
    }

    static boolean userMatch(Store st, User u, Req q) {
        return Store.regionFilter(q.s("province_id"), String.valueOf(u.provinceId))
                && Store.regionFilter(q.s("city_id"), String.valueOf(u.cityId))
                && Store.regionFilter(q.s("district_id"), String.valueOf(u.districtId))
                && Store.idFilter(q.s("dept_ids"), u.deptIds) && Store.idFilter(q.s("field_ids"), u.fieldIds)
                && (q.s("keyword").isEmpty() || u.nickname.contains(q.s("keyword")) || u.company.contains(q.s("keyword")));
    }

    static Object hide(Store st, Req q, boolean hide) {
        User me = q.me();
        for (String c : list(q.s("code"))) {
            need(st.isFriend(me.code, c), "对方不是您的好友");
            st.rel(me.code, c).hidden = hide;
        }
        return msg(hide ? "隐身设置成功" : "已取消隐身");
    }

    static List<Object> friendList(Store st, Req q) {
        User me = q.me();
        List<Object> r = new ArrayList<>();
        for (String c : st.friendsOf(me.code)) {
            User u = st.user(c);
            if (!Store.idFilter(q.s("dept_ids"), u.deptIds) || !Store.idFilter(q.s("field_ids"), u.fieldIds)) continue;
            String alias = st.rel(me.code, c).alias;
            r.add(m("accid", u.accid, "code", u.code, "card_code", u.code, "avatar", u.avatar, "alias", alias,
                    "lists", alias.isEmpty() ? u.nickname : alias, "address", u.address, "dept", u.dept, "fields", u.fields,
                    "attention_fields", u.attFields, "company", u.company, "company_verified", u.companyVerified,
                    "verified", u.verified, "club_verified", u.clubVerified, "sex", u.sex, "is_vip", st.isVip(u),
                    "vip", st.vip(u), "main_business", u.mainBusiness, "main_business_pics", u.mainPics));
        }
        return r;
    }

    static Object subUserInfo(Store st, Req q) {
        User me = q.me(), u = st.user(q.s("code"));
        need(u != null, "用户不存在");
        Map<String, Object> r = st.userView(u, me);
        List<Object> sup = new ArrayList<>();
        for (Store.Supply s : st.supplies)
            if (s.owner.equals(u.code) && ApiFeed.supplyVisible(st, s, me)) {
                if (!me.code.equals(u.code)) s.view++;
                sup.add(ApiFeed.supplyView(s, me));
            }
        List<Object> commons = new ArrayList<>();
        Set<String> cf = st.friendsOf(me.code);
        cf.retainAll(st.friendsOf(u.code));
        for (String c : cf) commons.add(st.brief(st.user(c), me));
        r.put("supply", sup);
        r.put("common_friend_count", commons.size());
        r.put("common_friends", commons);
        r.put("field_relationship", m("field", u.fields, "count", network(st, me, u.fieldIds)));
        r.put("attention_field_relationship", m("field", u.attFields, "count", network(st, me, u.attFieldIds)));
        return ok(r);
    }

    /** how many people in my network (friends and 次关系) work in the deepest industry of ids */
    static int network(Store st, User me, String ids) {
        if (ids.replace(",", "").replace("0", "").isEmpty()) return 0;
        int n = 0;
        Set<String> all = st.friendsOf(me.code);
        all.addAll(st.secondDegree(me.code).keySet());
        for (String c : all) if (Store.idFilter(ids, st.user(c).fieldIds)) n++;
        return n;
    }
}
