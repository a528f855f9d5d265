package com.work.mizhi;

import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.work.mizhi.activity.MyDemandActivity;
import com.work.mizhi.activity.SendGXActivity;
import com.work.mizhi.activity.SendGxVisibleActivity;
import com.work.mizhi.bean.IndustryBean;
import com.work.mizhi.event.ConfigEvent;
import com.work.mizhi.model.ConfigModel;
import com.work.mizhi.utils.Constants;
import com.work.mizhi.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** My supply/demand posts (我的供需): list with a filter, publish, list/delist, delete, visibility. */
@RunWith(RobolectricTestRunner.class)
public class SupplyTest {
    static {
        TestEnv.server();
    }

    /** A call to the stand-in backend as u, for state the job under test only reads. */
    static String api(Store.User u, String path, String... kv) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestEnv.server().baseUrl() + "/api/index/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("XX-Token", u.token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) b.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            try (OutputStream o = c.getOutputStream()) {
                o.write(b.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Publishes an online post of u and returns its id. */
    static String pub(Store.User u, int type, String content) {
        api(u, "supply/pub", "type", "" + type, "content", content, "field_ids", "1,2,0", "pics", "[]", "is_pub", "1", "confirm", "1");
        return api(u, "supply/lists", "page", "1").replaceAll("(?s).*?\"id\":(\\d+).*", "$1");
    }

    /** A verified user, logged in. */
    static Store.User me(String nick) {
        Store.User u = TestEnv.user(nick);
        u.verified = 1;
        TestEnv.loginAs(u);
        SPUtils.setUserIsVerify(true);
        return u;
    }

    static RecyclerView list(Activity a, int n) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(n + " rows", () -> rv.getAdapter().getItemCount() == n);
        return rv;
    }

    static View row(RecyclerView rv, int i) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the item of the latest EasyPopupw menu with this label. */
    static void menu(String label) {
        PopupWindow p = ShadowApplication.getInstance().getLatestPopupWindow();
        ListView lv = p.getContentView().findViewById(R.id.easy_list_view);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View v = lv.getAdapter().getView(i, null, lv);
            if (TestEnv.text(v, R.id.popTxt).trim().equals(label)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.sureTxt).performClick();
    }

    @Test
    public void listMineWithStatusFilter() {
        Store.User u = me("供需甲");
        api(u, "supply/offline", "id", pub(u, 1, "供应钢材"));
        pub(u, 2, "需求水泥");
        MyDemandActivity a = TestEnv.start(MyDemandActivity.class);
        RecyclerView rv = list(a, 2);
        assertEquals("需求水泥", TestEnv.text(row(rv, 0), R.id.contentTxt));
        a.findViewById(R.id.rightView).performClick();
        menu("已下架");
        waitFor("the delisted post only", () -> rv.getAdapter().getItemCount() == 1
                && "供应钢材".equals(TestEnv.text(row(rv, 0), R.id.contentTxt)));
        assertEquals("上架", TestEnv.text(row(rv, 0), R.id.putTopTxt));
        assertEquals(View.GONE, a.findViewById(R.id.suoView).getVisibility());
    }
}
