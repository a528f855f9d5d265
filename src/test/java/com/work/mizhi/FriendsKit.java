package com.work.mizhi;

import static com.work.mizhi.TestEnv.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.ImCore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.work.mizhi.application.MiZhiApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** What the Friends* tests share: logins with the IM stand-in, list rows, popup items, dialogs. */
final class FriendsKit {
    private FriendsKit() {
    }

    static void freshToasts() {
        TestEnv.freshToasts();
    }

    static Store st() {
        return TestEnv.store();
    }

    /** Logs u in as LoginModel does and on the IM stand-in (its caches load the friends set up before). */
    static Store.User login(Store.User u) {
        TestEnv.loginAs(u);
        NIMClient.getService(AuthService.class).login(new LoginInfo(u.accid, u.yxToken));
        waitFor("IM login", () -> u.accid.equals(ImCore.account));
        com.netease.nim.uikit.api.NimUIKit.loginSuccess(u.accid);
        return u;
    }

    /** Drops the login again: SPUtils keeps its SharedPreferences in a static field, so it outlives the test. */
    static void logout() {
        com.work.mizhi.utils.SPUtils.getSharedPreferences().edit().clear().commit();
        NIMClient.getService(AuthService.class).logout();
        com.netease.nim.uikit.api.NimUIKit.loginSuccess(null);
    }

    static Intent intent(Class<?> cls, Object... extras) {
        Intent i = new Intent(MiZhiApp.getInstance(), cls);
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof Integer) i.putExtra((String) extras[k], (int) (Integer) extras[k + 1]);
            else if (extras[k + 1] instanceof java.io.Serializable && !(extras[k + 1] instanceof String)) i.putExtra((String) extras[k], (java.io.Serializable) extras[k + 1]);
            else i.putExtra((String) extras[k], (String) extras[k + 1]);
        }
        return i;
    }

    /** Starts the activity an Intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent i) {
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    static String cls(Intent i) {
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The screen that a function row of the 人脉 tab's friend list (FriendsFragment) opens, from the main tabs. */
    static <T extends Activity> T fromPeopleTab(int rowId) {
        com.work.mizhi.activity.MainActivity m = TestEnv.start(com.work.mizhi.activity.MainActivity.class);
        ((ViewGroup) m.findViewById(R.id.tabbar)).getChildAt(2).performClick();
        RecyclerView rv = m.findViewById(R.id.rvFriends);
        waitFor("the function rows", () -> rows(rv) > 0);
        if (!row(rv, 0).findViewById(rowId).isShown()) TestEnv.press(row(rv, 0).findViewById(R.id.zhedieView));
        TestEnv.press(row(rv, 0).findViewById(rowId));
        return open(TestEnv.waitStarted(m));
    }

    /** Taps the item of the latest EasyPopupw. */
    static void popItem(String title) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = p.getContentView().findViewById(R.id.easy_list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (text(v, R.id.popTxt).trim().equals(title)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Picks industry id in the LinkageView filter and confirms, as its 确定 does. */
    static void filterField(View linkageView, String id) {
        try {
            java.lang.reflect.Field bean = linkageView.getClass().getDeclaredField("lcbean"), ok = linkageView.getClass().getDeclaredField("confirmTxt");
            bean.setAccessible(true);
            ok.setAccessible(true);
            ((com.work.mizhi.bean.LinkConditionBean) bean.get(linkageView)).setField_idsa(id);
            ((View) ok.get(linkageView)).performClick();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** First descendant of the given type. */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }
}
