package stubserver;

import java.util.Map;

/** Test code only: plays WeChat Pay's side by marking an unpaid order of the stand-in backend paid, with its effect. */
public final class Payments {
    private Payments() {
    }

    /** the payer's latest order, or null (under the store's lock, which the server's requests hold) */
    public static Store.Order last(Store st, String payer) {
        synchronized (st) {
            Store.Order r = null;
            for (Store.Order o : st.orders.values()) if (o.payer.equals(payer)) r = o;
            return r;
        }
    }

    public static void markPaid(Store st, String no) {
        synchronized (st) {
            paid(st, no);
        }
    }

    private static void paid(Store st, String no) {
        Store.Order o = st.orders.get(no);
        if (o == null || o.status == 1) return;
        o.status = 1;
        o.payTime = System.currentTimeMillis();
        Store.User u = st.user(o.payer);
        if (o.kind.equals("recharge")) {
            u.money += o.money;
            st.record(u.code, o.no, o.money, 1, "余额充值");
        } else if (o.kind.equals("vip")) {
            ApiWallet.grantVip(st, u, o.ref);
        }
        for (Map<String, Object> j : st.clubJoins) if (o.no.equals(j.get("order_no"))) j.put("paid", true);
    }
}
