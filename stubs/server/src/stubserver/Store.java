// Stand-in backend's in-memory store: every entity, the seed data (seed.json) and the views shared by the routes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.StubServer.m;

public class Store {
    public static class User {
        public int id;
        public String code, accid, yxToken, token, step = "1", phone, password, payPassword = "";
        public String nickname = "", name = "", idCard = "", avatar = "", cover = "", address = "";
        public String deptIds = "", dept = "", fieldIds = "", fields = "", attFieldIds = "", attFields = "", company = "";
        public String enterpriseId = "", enterName = "", cloudId = "", cloudName = "", mainBusiness = "";
        public int verified, sex, companyVerified, clubVerified;
        public long provinceId, cityId, districtId, vipExpire, money;
        public List<String> mainPics = new ArrayList<>();
        public boolean closed, wxBound, vipReceived;
    }

    static class Rel { String alias = ""; boolean hidden, mute; int friend, relationship, supply; }

    static class Apply { int id, status; String from, to; long time; boolean seen, removed; }

    static class Dyn {
        int id, utype; String creator, content, video, address, province, city, district, shareTitle, shareUrl, shareImg;
        List<String> pics, excludes; long time; Set<String> likers = new LinkedHashSet<>(); boolean deleted;
    }

    static class Cmt { int id, act, pcid; String from, to, content; long time; }

    static class Notice { int id, act; String to, from, content; long time; boolean read; }

    static class Supply {
        int id, type, status = 1, view; String owner, content, fieldIds, province, city, district, address;
        List<String> pics, excludes; long time; Set<String> likes = new HashSet<>(), unlikes = new HashSet<>(); boolean deleted;
    }

    static class Org {
        String id, name, letter = "", head_pic = "", intro = "", industry_name = "", fee = "0.00"; int utype; boolean is_verified;
        List<Map<String, Object>> departs = new ArrayList<>(), industries = new ArrayList<>();
    }

    static class Content { String id, org, category, name, author, thumb_pic, content, share_desc, pub_date; int pv; }

    static class Staff { int id, utype, status, isDefault; String user, org, name, phone, departmentId, position; }

    public static class Order {
        public String no, kind, payer, payee = "", ref = ""; public long money, time, payTime; public int payType, status;
        public boolean received;
    }

    static class Rec { int id, type; String user, orderNo, title; long money, time; }

    static class Team { String tid, name, icon, owner; long createTime; List<String> members = new ArrayList<>(); }

    JsonObject seed;
    int seq = 1;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sms = new HashMap<>(), captchas = new HashMap<>(), lastCaptcha = new HashMap<>();
    final Map<String, Integer> smsCount = new HashMap<>();
    final Map<String, Set<String>> friends = new HashMap<>(), black = new HashMap<>();
    final Map<String, Rel> rels = new HashMap<>();
    final List<Apply> applies = new ArrayList<>();
    final List<Dyn> dyns = new ArrayList<>();
    final List<Cmt> cmts = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final Set<String> hiddenDyn = new HashSet<>(), unlook = new HashSet<>(), shieldSupply = new HashSet<>();
    final Set<String> follows = new HashSet<>(), collects = new HashSet<>();
    final List<Supply> supplies = new ArrayList<>();
    final Map<String, Org> orgs = new LinkedHashMap<>();
    final List<Content> contents = new ArrayList<>();
    final List<Staff> staff = new ArrayList<>();
    public final List<Map<String, Object>> clubJoins = new ArrayList<>(), feedbacks = new ArrayList<>(), complaints = new ArrayList<>(),
            appeals = new ArrayList<>(), withdraws = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Rec> records = new ArrayList<>();
    public final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>(); // tests read it while uploads arrive
    final List<JsonObject> msgs = new ArrayList<>();
    final Map<String, Map<String, Map<String, Object>>> recents = new HashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final Map<String, String> names = new HashMap<>(); // "dept:12" / "field:3" / "city:110000" -> name

    Store() {
        try {
            seed = StubServer.json(new String(Files.readAllBytes(seedFile().toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
        index("dept", seed.getAsJsonArray("depts"));
        index("field", seed.getAsJsonArray("industries"));
        index("city", seed.getAsJsonArray("cities"));
        List<Org> os = StubServer.GSON.fromJson(seed.get("orgs"), new TypeToken<List<Org>>() { }.getType());
        for (Org o : os) orgs.put(o.id, o);
        contents.addAll(StubServer.GSON.fromJson(seed.get("contents"), new TypeToken<List<Content>>() { }.getType()));
        for (JsonElement e : seed.getAsJsonArray("org_dynamics")) {
            JsonObject o = e.getAsJsonObject();
            Dyn d = new Dyn();
            d.id = seq++;
            d.creator = o.get("org").getAsString();
            d.utype = orgs.get(d.creator).utype == 1 ? 2 : 3;
            d.content = o.get("content").getAsString();
            d.pics = new ArrayList<>();
            d.excludes = new ArrayList<>();
            d.video = d.address = d.province = d.city = d.district = d.shareTitle = d.shareUrl = d.shareImg = "";
            d.time = System.currentTimeMillis() - 86400000L;
            dyns.add(d);
        }
    }

    static File seedFile() {
        String p = System.getProperty("mizhi.seed");
        if (p != null) return new File(p);
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/seed.json");
            if (f.exists()) return f;
        }
        return new File("seed.json");
    }

    private void index(String kind, JsonArray tree) {
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            names.put(kind + ":" + o.get("id").getAsString(), o.get("name").getAsString());
            if (o.has("list")) index(kind, o.getAsJsonArray("list"));
        }
    }

    /** "12,34,0" -> "A-B" (names of the non-empty ids) */
    String namesOf(String kind, String ids) {
        StringBuilder b = new StringBuilder();
        for (String id : ids.split(",")) {
            String n = names.get(kind + ":" + id.trim());
            if (n != null && !b.toString().endsWith(n)) b.append(b.length() > 0 ? "-" : "").append(n);
        }
        return b.toString();
    }

    /** filter "a,b,c" matches ids "x,y,z" when its deepest non-empty, non-zero id is among them ("" / ",," = no filter) */
    static boolean idFilter(String filter, String ids) {
        String last = "";
        for (String s : filter.split(",")) if (!s.trim().isEmpty() && !s.trim().equals("0")) last = s.trim();
        return last.isEmpty() || Arrays.asList(ids.split(",")).contains(last);
    }

    static boolean regionFilter(String filterId, String value) {
        return filterId.isEmpty() || filterId.equals("0") || filterId.equals(value);
    }

    // ---- time, money ----
    static String date(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static String money(long cents) { return BigDecimal.valueOf(cents, 2).toPlainString(); }

    static long cents(String s) {
        try { return new BigDecimal(s.trim()).movePointRight(2).longValue(); } catch (Exception e) { return -1; }
    }

    static String rnd() { return UUID.randomUUID().toString().replace("-", ""); }

    // ---- users ----
    public User createUser(String phone, String password) {
        User u = new User();
        u.id = users.size() + 1;
        u.code = u.accid = String.valueOf(100000 + u.id);
        u.phone = phone;
        u.password = password;
        u.yxToken = rnd();
        u.token = rnd();
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(u.code, u);
        return u;
    }

    public User byPhone(String phone) {
        for (User u : users.values()) if (!u.closed && u.phone.equals(phone)) return u;
        return null;
    }

    /** a user code or accid (they are the same here) */
    public User user(String code) {
        User u = users.get(code == null ? "" : code.trim());
        return u == null || u.closed ? null : u;
    }

    User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (!u.closed && token.equals(u.token)) return u;
        return null;
    }

    /** latest SMS code sent to the phone for the type (1 register, 2 login, 3 reset password, 4 pay password) */
    public synchronized String smsCode(String phone, String type) { return sms.get(phone + "|" + type); }

    boolean isVip(User u) { return u.vipExpire > System.currentTimeMillis() / 1000; }

    Map<String, Object> vip(User u) { return m("is_vip", isVip(u), "level", isVip(u) ? 1 : 0, "expire", u.vipExpire); }

    // ---- relations ----
    Set<String> friendsOf(String code) {
        Set<String> r = new LinkedHashSet<>();
        for (String f : friends.getOrDefault(code, new HashSet<>())) if (user(f) != null) r.add(f);
        return r;
    }

    boolean isFriend(String a, String b) { return friends.getOrDefault(a, new HashSet<>()).contains(b); }

    public void befriend(String a, String b) {
        friends.computeIfAbsent(a, k -> new LinkedHashSet<>()).add(b);
        friends.computeIfAbsent(b, k -> new LinkedHashSet<>()).add(a);
    }

    void unfriend(String a, String b) {
        friends.getOrDefault(a, new HashSet<>()).remove(b);
        friends.getOrDefault(b, new HashSet<>()).remove(a);
        rels.remove(a + "|" + b);
        rels.remove(b + "|" + a);
    }

    Rel rel(String me, String other) { return rels.computeIfAbsent(me + "|" + other, k -> new Rel()); }

    boolean blocked(String me, String other) { return black.getOrDefault(me, new HashSet<>()).contains(other); }

    /** my second-degree contacts (code -> number of common friends) */
    Map<String, Integer> secondDegree(String me) {
        Map<String, Integer> r = new LinkedHashMap<>();
        for (String f : friendsOf(me)) {
            if (rel(me, f).relationship == 1) continue;
            for (String x : friendsOf(f))
                if (!x.equals(me) && !isFriend(me, x) && !rel(f, x).hidden && !blocked(me, x)) r.merge(x, 1, Integer::sum);
        }
        return r;
    }

    int common(String a, String b) {
        Set<String> s = friendsOf(a);
        s.retainAll(friendsOf(b));
        return s.size();
    }

    // ---- views ----
    /** UserDataBean of u as seen by viewer */
    Map<String, Object> userView(User u, User viewer) {
        int supplyCount = 0, actCount = 0;
        for (Supply s : supplies) if (!s.deleted && s.owner.equals(u.code) && s.status == 1) supplyCount++;
        for (Dyn d : dyns) if (!d.deleted && d.utype == 1 && d.creator.equals(u.code)) actCount++;
        boolean newEnter = false;
        for (Staff s : staff) if (s.user.equals(u.code) && s.status == 1 && s.isDefault == 0) newEnter = true;
        return m("id", String.valueOf(u.id), "code", u.code, "accid", u.accid, "phone", u.phone, "nickname", u.nickname,
                "name", u.name, "avatar", u.avatar, "sex", u.sex, "verified", u.verified, "province_id", u.provinceId,
                "city_id", u.cityId, "district_id", u.districtId, "address", u.address, "dept_ids", u.deptIds, "dept", u.dept,
                "field_ids", u.fieldIds, "fields", u.fields, "attention_field_ids", u.attFieldIds, "attention_fields", u.attFields,
                "company", u.company, "company_verified", u.companyVerified, "club_verified", u.clubVerified,
                "main_business", u.mainBusiness, "main_business_pics", u.mainPics, "cover", u.cover, "vip", vip(u),
                "is_vip", isVip(u), "enterprise_id", u.enterpriseId, "enter_name", u.enterName, "cloud_id", u.cloudId,
                "cloud_name", u.cloudName, "supply", supplyCount, "activity_count", actCount, "new_enter", newEnter,
                "is_friend", viewer != null && isFriend(viewer.code, u.code) ? "1" : "0",
                "shield", viewer != null && !viewer.code.equals(u.code) && (blocked(u.code, viewer.code)
                        || isFriend(u.code, viewer.code) && rel(u.code, viewer.code).relationship == 1) ? "1" : "", "step", u.step);
    }

    /** CgxFriendBean / CommonUserBean / GxUserBean */
    Map<String, Object> brief(User u, User viewer) {
        return m("code", u.code, "accid", u.accid, "nickname", u.nickname, "avatar", u.avatar, "dept", u.dept,
                "company", u.company, "address", u.address, "fields", u.fields, "verified", u.verified,
                "company_verified", u.companyVerified, "friend", isFriend(viewer.code, u.code) ? "1" : "0",
                "common_friend_count", common(viewer.code, u.code));
    }

    /** extension JSON of the IM user */
    String ext(User u) {
        return StubServer.GSON.toJson(m("company", u.company, "address", u.address, "fields", u.fields, "dept", u.dept,
                "code", u.code, "vip", m("is_vip", isVip(u), "expire", u.vipExpire), "company_verified", u.companyVerified,
                "verified", u.verified));
    }

    // ---- orders (a WeChat/Alipay order stays unpaid: only test code marks one paid) ----
    Order order(String kind, String payer, long money, int payType) {
        Order o = new Order();
        o.no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + seq++);
        o.kind = kind;
        o.payer = payer;
        o.money = money;
        o.payType = payType;
        o.time = System.currentTimeMillis();
        orders.put(o.no, o);
        return o;
    }

    public Order order(String no) { return orders.get(no); }

    void record(String user, String orderNo, long money, int type, String title) {
        Rec r = new Rec();
        r.id = seq++;
        r.user = user;
        r.orderNo = orderNo;
        r.money = money;
        r.type = type;
        r.title = title;
        r.time = System.currentTimeMillis();
        records.add(0, r);
    }
}
