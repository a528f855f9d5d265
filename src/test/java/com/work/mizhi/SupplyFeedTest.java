/*
 * Tests the 商机 list under the 人脉 tab, which shows the user's own posts and friends' posts but not
 * strangers', together with the complain and shield actions and the shielded-posts screen. sjTab
 * logs in, opens MainActivity, waits for the verified flag, then clicks through the tab bar into
 * SjFragment, a child of Tab3Fragment; rows waits for a given row count and clears toasts. Posts
 * and friendships are made directly through SupplyTest.pub and the store, and outcomes are checked
 * both on screen and by asking the server through SupplyTest.api. The main field holds the
 * activity from the last sjTab call, so started intents are read from it.
 */
package com.work.mizhi;

import static com.work.mizhi.SupplyTest.api;
import static com.work.mizhi.SupplyTest.list;
import static com.work.mizhi.SupplyTest.menu;
import static com.work.mizhi.SupplyTest.pub;
import static com.work.mizhi.SupplyTest.row;
import static com.work.mizhi.SupplyTest.toast;
import static com.work.mizhi.TestEnv.text;
import static com.work.mizhi.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.work.mizhi.activity.ComplaintActivity;
import com.work.mizhi.activity.FriendsHomeActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.MyDemandActivity;
import com.work.mizhi.activity.ShieldListActivity;
import com.work.mizhi.fragment.SjFragment;
import com.work.mizhi.fragment.Tab3Fragment;
import com.work.mizhi.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** Friends' posts (商机): browse, shield or complain, the shielded list (like there). */
@RunWith(RobolectricTestRunner.class)
public class SupplyFeedTest {
    static {
        TestEnv.server();
    }

    /**
     * Set by sjTab; a test must call sjTab before it reads intents or the tab label from here.
     */
    private MainActivity main;

    /** Logs u in, opens the main tabs (我的 loads the profile and its verified flag), then 人脉 → 商机. */
    private View sjTab(Store.User u) {
        TestEnv.loginAs(u);
        SupplyTest.toastReset();
        main = TestEnv.start(MainActivity.class);
        // The main tabs load the profile in the background; waiting for SPUtils to match
        // u.verified stops the lock check in 商机 from depending on whether that load had finished.
        waitFor("the profile's verified flag", () -> SPUtils.getUserIsVerify() == (u.verified == 1));
        ((android.view.ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(2).performClick();
        // After the click on tab-bar child 2, Tab3Fragment is found by type among the main
        // activity's fragments.
        Fragment t3 = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof Tab3Fragment) t3 = f;
        t3.getView().findViewById(R.id.tab_sj).performClick();
        // t3 is assigned inside the loop and so is not effectively final; this copy lets the
        // lambdas capture it.
        Fragment tab3 = t3;
        // The 商机 child fragment is attached asynchronously; this waits until the content slot
        // holds a fragment and SjFragment has a view.
        waitFor("商机", () -> tab3.getChildFragmentManager().findFragmentById(R.id.content) != null
                && sj(tab3) != null && sj(tab3).getView() != null);
        View v = sj(tab3).getView();
        // Calls SjFragment's onResume again by hand, after its view exists.
        sj(tab3).onResume();
        return v;
    }

    /**
     * Returns the first SjFragment among the child fragments, or null until it has been added.
     */
    private static Fragment sj(Fragment t3) {
        for (Fragment f : t3.getChildFragmentManager().getFragments()) if (f instanceof SjFragment) return f;
        return null;
    }

    private static RecyclerView rows(View sj, int n) {
        RecyclerView rv = sj.findViewById(R.id.recyclerView);
        // Polls until the adapter holds exactly n items, then clears the toasts from loading so
        // later toast checks see only new ones.
        waitFor(n + " opportunities", () -> rv.getAdapter().getItemCount() == n);
        SupplyTest.toastReset();
        return rv;
    }

    /**
     * The verified flag is set on the record before sjTab logs in, so sjTab waits for SPUtils to
     * report verified.
     */
    private static Store.User verified(String nick) {
        Store.User u = TestEnv.user(nick);
        u.verified = 1;
        return u;
    }

    @Test
    public void browseFriendsOpportunities() {
        Store.User me = verified("商机甲"), f = TestEnv.user("好友甲"), stranger = TestEnv.user("路人甲");
        // Only the friend is linked; the stranger's post exists to show that it is filtered out.
        TestEnv.store().befriend(me.code, f.code);
        pub(f, 1, "供应：钢管");
        pub(stranger, 1, "供应：不可见");
        pub(me, 2, "需求：我的");
        View sj = sjTab(me);
        // Two rows are expected: the user's own type-2 post and the friend's, not the stranger's.
        RecyclerView rv = rows(sj, 2);
        assertEquals(View.GONE, sj.findViewById(R.id.suoView).getVisibility());
        // The user's own post comes first at index 0 and the friend's at index 1.
        assertEquals("需求：我的", text(row(rv, 0), R.id.contentTxt));
        assertEquals("好友甲", text(row(rv, 1), R.id.nameTxt));
        // The tab label carries the row count in parentheses.
        assertEquals("商机(2)", ((android.widget.TextView) main.findViewById(R.id.tab_sj)).getText().toString());
        // A friend's row opens FriendsHomeActivity with the author's code; the user's own row
        // opens MyDemandActivity instead.
        row(rv, 1).performClick();
        Intent home = TestEnv.waitStarted(main);
        assertEquals(FriendsHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(f.code, home.getStringExtra("usercode"));
        row(rv, 0).performClick();
        assertEquals(MyDemandActivity.class.getName(), TestEnv.waitStarted(main).getComponent().getClassName());
    }

    @Test
    public void unverifiedOpportunitiesAreLocked() {
        View sj = sjTab(TestEnv.user("未认证乙"));
        View lock = sj.findViewById(R.id.suoView);
        assertEquals(View.VISIBLE, lock.getVisibility());
        // The visible lock's touch listener returns true even for a null event, so it consumes
        // touches meant for the list below.
        assertTrue(org.robolectric.Shadows.shadowOf(lock).getOnTouchListener().onTouch(lock, null));
    }

    @Test
    public void shieldOrComplainThenUnshieldFromTheList() {
        Store.User me = verified("商机丙"), f = TestEnv.user("好友丙");
        TestEnv.store().befriend(me.code, f.code);
        String id = pub(f, 1, "供应：砂石");
        RecyclerView rv = rows(sjTab(me), 1);
        // press opens the row's popup, and menu clicks its 投诉 entry.
        TestEnv.press(row(rv, 0).findViewById(R.id.moreImg));
        menu("投诉");
        Intent c = TestEnv.waitStarted(main);
        assertEquals(ComplaintActivity.class.getName(), c.getComponent().getClassName());
        // The complaint screen receives the post id as tsId and curType "6".
        assertEquals(id, c.getStringExtra("tsId"));
        assertEquals("6", c.getStringExtra("curType"));
        TestEnv.press(row(rv, 0).findViewById(R.id.moreImg));
        menu("屏蔽他");
        toast("屏蔽成功");
        // Shielding removes the row locally, and the server search no longer returns the post.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertFalse(api(me, "supply/search", "page", "1").contains("供应：砂石"));

        // The shielded list is opened directly; its one row is the friend's post, with like and
        // dislike controls.
        ShieldListActivity s = TestEnv.start(ShieldListActivity.class);
        RecyclerView sl = list(s, 1);
        assertEquals("供应：砂石", text(row(sl, 0), R.id.contentTxt));
        TestEnv.press(row(sl, 0).findViewById(R.id.zanView));
        toast("点赞成功");
        // Liking raises the like count to 1; after the dislike press the dislike count still reads
        // 0.
        assertEquals("1", text(row(sl, 0), R.id.zanNumTxt));
        TestEnv.press(row(sl, 0).findViewById(R.id.caiView));
        assertEquals("0", text(row(sl, 0), R.id.caiNumTxt));
        row(sl, 0).performClick();
        assertEquals(f.code, TestEnv.waitStarted(s).getStringExtra("usercode"));
        // Unshielding empties this list, and the post becomes searchable again.
        TestEnv.press(row(sl, 0).findViewById(R.id.unshieldTxt));
        toast("已取消屏蔽");
        assertEquals(0, sl.getAdapter().getItemCount());
        assertTrue(api(me, "supply/search", "page", "1").contains("供应：砂石"));
    }

    @Test
    public void emptyShieldedList() {
        // A verified, logged-in user who has shielded nothing gets the empty view in place of the
        // refresh layout.
        SupplyTest.me("无屏蔽");
        ShieldListActivity s = TestEnv.start(ShieldListActivity.class);
        waitFor("the empty view", () -> s.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, s.findViewById(R.id.refreshLayout).getVisibility());
    }
}
