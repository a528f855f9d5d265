package stubserver;

/** Test set-up for the Friends* tests: relations in the stand-in server's store that the app's screens don't make. */
public final class FriendsLinks {
    private FriendsLinks() {
    }

    public static void befriend(Store st, Store.User a, Store.User b) {
        st.befriend(a.code, b.code);
    }

    public static boolean friends(Store st, Store.User a, Store.User b) {
        return st.isFriend(a.code, b.code);
    }

    /** a's friend request to b, as friend/apply stores it */
    public static void apply(Store st, Store.User a, Store.User b) {
        Store.Apply ap = new Store.Apply();
        ap.id = st.seq++;
        ap.from = a.code;
        ap.to = b.code;
        ap.time = System.currentTimeMillis();
        st.applies.add(ap);
    }

    /** status of a's latest request to b (0 pending, 1 passed, 2 refused), -1 none, -2 deleted */
    public static int applyStatus(Store st, Store.User a, Store.User b) {
        int r = -1;
        for (Store.Apply x : st.applies) if (x.from.equals(a.code) && x.to.equals(b.code)) r = x.removed ? -2 : x.status;
        return r;
    }

    public static boolean blocked(Store st, Store.User me, Store.User other) {
        return st.blocked(me.code, other.code);
    }

    public static void block(Store st, Store.User me, Store.User other) {
        st.black.computeIfAbsent(me.code, k -> new java.util.LinkedHashSet<>()).add(other.code);
    }

    public static boolean hidden(Store st, Store.User me, Store.User friend) {
        return st.rel(me.code, friend.code).hidden;
    }

    public static void hide(Store st, Store.User me, Store.User friend) {
        st.rel(me.code, friend.code).hidden = true;
    }

    /** "alias|mute|friend relationship supply" of me's relation to friend */
    public static String rel(Store st, Store.User me, Store.User friend) {
        Store.Rel r = st.rel(me.code, friend.code);
        return r.alias + "|" + r.mute + "|" + r.friend + r.relationship + r.supply;
    }

    /** a team of the IM stand-in */
    public static void team(Store st, String name, Store.User... members) {
        Store.Team t = new Store.Team();
        t.tid = String.valueOf(200000 + st.teams.size() + 1);
        t.name = name;
        t.icon = "";
        t.owner = members[0].accid;
        t.createTime = System.currentTimeMillis();
        for (Store.User u : members) t.members.add(u.accid);
        st.teams.put(t.tid, t);
    }
}
