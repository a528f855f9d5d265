// Stand-in backend routes: wallet, orders and payments, VIP, WeChat/Alipay binding, feedback/complaint/appeal, notices.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Req;
import stubserver.Store.Order;
import stubserver.Store.User;

import static stubserver.StubServer.m;
import static stubserver.StubServer.msg;
import static stubserver.StubServer.need;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

class ApiWallet {
    static final int MIN_WITHDRAW = 1, MAX_WITHDRAW = 5000;

    static void register(StubServer s) {
        Map<String, StubServer.Route> a = s.api;
        Store st = s.store;
        a.put("wallet/info", q -> {
            User u = q.me();
            return ok(m("money", Store.money(u.money), "can_use", Store.money(u.money), "bind", u.wxBound, "url", q.base + "/pages/faq",
                    "has_pay_password", !u.payPassword.isEmpty()));
        });
        a.put("wallet/withdraw_info", q -> {
            User u = q.me();
            return ok(m("bind", u.wxBound, "can_use", Store.money(u.money), "wechat", m("avatar", "", "niciname", u.wxBound ? "微信用户" : ""),
                    "rule", m("condition", MIN_WITHDRAW, "max_money", MAX_WITHDRAW, "time", "T+1")));
        });
        a.put("wallet/withdraw", q -> {
            User u = q.me();
            long c = Store.cents(q.s("money"));
            need(u.wxBound, "请先绑定微信");
            need(c >= MIN_WITHDRAW * 100L && c <= MAX_WITHDRAW * 100L, "提现金额需在" + MIN_WITHDRAW + "-" + MAX_WITHDRAW + "元之间");
            need(c <= u.money, "可提现余额不足");
            u.money -= c;
            int id = st.seq++;
            st.withdraws.add(0, m("id", id, "user", u.code, "money", Store.money(c), "status", 0, "time", Store.date(System.currentTimeMillis())));
            st.record(u.code, "W" + id, -c, 2, "提现");
            return msg("提现申请已提交");
        });
        a.put("wallet/recharge", q -> {
            long c = Store.cents(q.s("money"));
            need(c > 0, "请输入充值金额");
            return ok(wx(st.order("recharge", q.me().code, c, 2)));
        });
        a.put("order/query", q -> ok(m("status", myOrder(st, q).status)));
        a.put("order/pay", q -> {
            User me = q.me(), to = st.user(q.s("code"));
            need(to != null && to != me, "收款人不存在");
            long c = Store.cents(q.s("money"));
            need(c > 0, "金额错误");
            Order o = st.order("reward", me.code, c, q.i("pay_type", 1));
            o.payee = to.code;
            return pay(st, q, o, "支付佣金");
        });
        a.put("order/receive", q -> {
            User me = q.me();
            Order o = st.order(q.s("order_no"));
            need(o != null && o.kind.equals("reward"), "订单不存在");
            need(o.payee.equals(me.code), "无权领取该订单");
            need(o.status == 1, "订单未支付");
            need(!o.received, "该订单已领取");
            need(System.currentTimeMillis() - o.payTime < 86400000L, "订单已过期");
            o.received = true;
            me.money += o.money;
            st.record(me.code, o.no, o.money, 3, "佣金收入");
            return ok("领取成功", m("money", Store.money(o.money)));
        });
        a.put("vip/combos", q -> {
            User me = q.me();
            List<Object> combos = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("combos")) {
                JsonObject c = e.getAsJsonObject();
                int n = c.get("count").getAsInt();
                for (Order o : st.orders.values()) if (o.kind.equals("vip") && o.status == 1 && o.ref.equals(c.get("id").getAsString())) n++;
                combos.add(m("id", c.get("id").getAsInt(), "name", c.get("name").getAsString(), "price", c.get("price").getAsString(),
                        "price_display", "¥" + c.get("price").getAsString(), "market_price_display", "¥" + c.get("market_price").getAsString(),
                        "desc", c.get("desc").getAsString(), "count", n));
            }
            List<Object> icons = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("vip_icons"))
                icons.add(m("title", e.getAsJsonObject().get("title").getAsString(), "icon", q.abs(e.getAsJsonObject().get("icon").getAsString())));
            return ok(m("url", q.base + "/pages/vip", "combos", combos, "icons", icons,
                    "vip", m("is_vip", st.isVip(me), "expire_date", st.isVip(me) ? Store.date(me.vipExpire * 1000).substring(0, 10) : "")));
        });
        a.put("order/vip_pay", q -> {
            JsonObject c = combo(st, q.s("combo_id"));
            need(c != null, "套餐不存在");
            Order o = st.order("vip", q.me().code, Store.cents(c.get("price").getAsString()), q.i("pay_type", 1));
            o.ref = c.get("id").getAsString();
            return pay(st, q, o, "开通会员");
        });
        a.put("club/pay", q -> {
            Order o = myOrder(st, q);
            need(o.kind.equals("club") && o.status == 0, "订单状态错误");
            o.payType = q.i("pay_type", 1);
            return pay(st, q, o, "商会入会费");
        });
        a.put("vip/records", q -> {
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (Order o : st.orders.values())
                if (o.kind.equals("vip") && o.status == 1 && o.payer.equals(me.code)) {
                    JsonObject c = combo(st, o.ref);
                    r.add(0, m("id", r.size() + 1, "order_no", o.no, "pay_price", Store.money(o.money), "pay_time", Store.date(o.payTime),
                            "vip_combo_id", c.get("id").getAsInt(), "vip_combo_name", c.get("name").getAsString(),
                            "vip_duration", c.get("months").getAsInt() + "个月"));
                }
            int from = Math.min(r.size(), (q.page() - 1) * 10);
            return ok(new ArrayList<>(r.subList(from, Math.min(r.size(), from + 10))));
        });
        a.put("wallet/set_password", q -> {
            need(q.s("password").matches("\\d{6}"), "支付密码为6位数字");
            need(q.s("password").equals(q.s("comfirm_password")), "两次密码输入不一致");
            q.me().payPassword = q.s("password");
            return msg("设置成功");
        });
        a.put("wallet/update_password", q -> {
            User u = q.me();
            need(u.payPassword.equals(q.s("old_password")), "原支付密码错误");
            need(q.s("password").matches("\\d{6}") && q.s("password").equals(q.s("comfirm_password")), "新密码为6位数字且两次输入一致");
            u.payPassword = q.s("password");
            return msg("修改成功");
        });
        a.put("wallet/reset_password", q -> {
            User u = q.me();
            ApiUser.checkSms(st, u.phone, "4", q.s("code"));
            need(q.s("password").matches("\\d{6}") && q.s("password").equals(q.s("comfirm_password")), "新密码为6位数字且两次输入一致");
            u.payPassword = q.s("password");
            return msg("重置成功");
        });
        a.put("wechat/bind", q -> {
            need(!q.s("code").isEmpty(), "授权失败");
            q.me().wxBound = true;
            return msg("绑定成功");
        });
        a.put("wechat/unbind", q -> {
            q.me().wxBound = false;
            return msg("解绑成功");
        });
        a.put("alipay/bind", q -> { // BIND_ALIPAY
            need(!q.s("code").isEmpty(), "授权失败");
            q.me();
            return msg("绑定成功");
        });
        a.put("alipay/unbind", q -> { // UN_BIND_ALIPAY
            q.me();
            return msg("解绑成功");
        });
        a.put("wallet/records", q -> {
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (Store.Rec x : st.records)
                if (x.user.equals(me.code))
                    r.add(m("id", x.id, "order_no", x.orderNo, "money", Store.money(x.money), "type", x.type, "title", x.title, "time", Store.date(x.time)));
            return ok(page(r, q.page()));
        });
        a.put("wallet/withdraw_records", q -> {
            User me = q.me();
            List<Object> r = new ArrayList<>();
            for (Map<String, Object> w : st.withdraws) if (me.code.equals(w.get("user"))) r.add(w);
            return ok(page(r, q.page()));
        });
        a.put("vip/time_limit_info", q -> {
            User me = q.me();
            JsonObject v = st.seed.getAsJsonObject("vip_offer");
            int invited = st.friendsOf(me.code).size();
            List<Object> tiers = new ArrayList<>();
            for (JsonElement e : v.getAsJsonArray("vips")) {
                JsonObject t = e.getAsJsonObject();
                tiers.add(m("id", t.get("id").getAsInt(), "name", t.get("name").getAsString(), "count", t.get("count").getAsInt(),
                        "status", invited >= t.get("count").getAsInt()));
            }
            return ok(m("receive_status", me.vipReceived, "begin_time", v.get("begin_time").getAsString(),
                    "end_time", v.get("end_time").getAsString(), "conditions", v.get("conditions"), "vips", tiers));
        });
        a.put("vip/receive", q -> {
            User me = q.me();
            JsonObject tier = null;
            for (JsonElement e : st.seed.getAsJsonObject("vip_offer").getAsJsonArray("vips"))
                if (e.getAsJsonObject().get("id").getAsString().equals(q.s("id"))) tier = e.getAsJsonObject();
            need(tier != null, "参数错误");
            need(!me.vipReceived, "您已领取过该活动奖励");
            need(st.friendsOf(me.code).size() >= tier.get("count").getAsInt(), "未达到领取条件");
            me.vipReceived = true;
            me.vipExpire = Math.max(me.vipExpire, System.currentTimeMillis() / 1000) + tier.get("days").getAsLong() * 86400;
            return msg("领取成功");
        });

        // ---- feedback, complaints, appeals ----
        a.put("feedback/cates", q -> ok(st.seed.get("feedback_cates")));
        a.put("complain/cates", q -> ok(st.seed.get("complain_cates")));
        a.put("feedback/save", q -> {
            User me = q.me();
            int id = st.seq++;
            st.feedbacks.add(m("id", id, "user", me.code, "cate_id", q.s("cate_id"), "content", q.s("content"), "pics", ApiUser.list(q.s("pics"))));
            return ok("提交成功", List.of(m("id", String.valueOf(id), "name", "")));
        });
        a.put("complain/save", q -> {
            User me = q.me();
            boolean cate = false;
            for (JsonElement e : st.seed.getAsJsonArray("complain_cates"))
                cate |= e.getAsJsonObject().get("id").getAsString().equals(q.s("cate_id"));
            need(cate && !q.s("id").isEmpty(), "参数错误");
            need(!q.s("content").trim().isEmpty(), "请输入投诉内容");
            st.complaints.add(m("id", st.seq++, "user", me.code, "cate_id", q.s("cate_id"), "target", q.s("id"), "content", q.s("content"),
                    "pics", ApiUser.list(q.s("pics"))));
            return msg("投诉已提交");
        });
        a.put("appeal/save", q -> {
            User me = q.me();
            need(!q.s("content").trim().isEmpty(), "请输入申诉内容");
            st.appeals.add(m("id", st.seq++, "user", me.code, "content", q.s("content"), "pics", ApiUser.list(q.s("pics"))));
            return msg("申诉已提交");
        });
        a.put("notice/widget", q -> {
            User me = q.me();
            boolean unread = false;
            for (Store.Notice n : st.notices) unread |= n.to.equals(me.code) && !n.read;
            JsonElement first = st.seed.getAsJsonArray("system_msgs").get(0);
            return ok(m("zhongkong", m("is_show_red", unread ? 1 : 0, "title", first.getAsJsonObject().get("title").getAsString())));
        });
        a.put("notice/lists", q -> { // SYSTEM_MSG_LIST: bare array per page
            q.me();
            List<Object> r = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("system_msgs")) {
                JsonObject o = e.getAsJsonObject();
                r.add(m("id", o.get("id").getAsString(), "title", o.get("title").getAsString(), "desc", o.get("desc").getAsString(),
                        "time", o.get("time").getAsString(), "url", q.base + "/pages/system/" + o.get("id").getAsString()));
            }
            int from = Math.min(r.size(), (q.page() - 1) * 10);
            return ok(new ArrayList<>(r.subList(from, Math.min(r.size(), from + 10))));
        });
    }

    static JsonObject combo(Store st, String id) {
        for (JsonElement e : st.seed.getAsJsonArray("combos")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    static Order myOrder(Store st, Req q) {
        Order o = st.order(q.s("order_no"));
        need(o != null && o.payer.equals(q.me().code), "订单不存在");
        return o;
    }

    /** pay_type 1: balance with the pay password, paid at once; otherwise a WeChat order that stays unpaid */
    static Object pay(Store st, Req q, Order o, String title) {
        if (o.payType != 1) {
            o.payType = 2;
            return ok(wx(o));
        }
        User me = q.me();
        need(!me.payPassword.isEmpty(), "请先设置支付密码");
        need(me.payPassword.equals(q.s("pay_password")), "支付密码错误");
        need(me.money >= o.money, "余额不足");
        me.money -= o.money;
        st.record(me.code, o.no, -o.money, 4, title);
        o.status = 1;
        o.payTime = System.currentTimeMillis();
        if (o.kind.equals("vip")) grantVip(st, me, o.ref);
        for (Map<String, Object> j : st.clubJoins) if (o.no.equals(j.get("order_no"))) j.put("paid", true);
        return ok("支付成功", m("order_no", o.no));
    }

    /** WxRechargeBean of an unpaid order; the WeChat app is outside, so nothing ever pays it here */
    static Map<String, Object> wx(Order o) {
        // The sign here is a random string and appid and partnerid are fixed values, and only the
        // order number is taken from the order. WeChat Pay instead expects a signature computed
        // from these fields with the merchant key, so the WeChat app would turn these parameters
        // down.
        String sign = Store.rnd().toUpperCase();
        return m("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", "wx" + Store.rnd(), "package", "Sign=WXPay",
                "_package", "Sign=WXPay", "noncestr", Store.rnd(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", sign, "order_no", o.no);
    }

    static void grantVip(Store st, User u, String comboId) {
        JsonObject c = combo(st, comboId);
        u.vipExpire = Math.max(u.vipExpire, System.currentTimeMillis() / 1000) + c.get("months").getAsLong() * 30 * 86400;
    }
}
