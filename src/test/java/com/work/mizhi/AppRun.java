/*
 * Drives the app from its launcher entry through the first screens a user meets and prints the
 * visible text of each one to standard output. run() resolves the launcher activity from the
 * package manager and builds it with Robolectric. After that, next() follows each started intent,
 * builds the next screen and prints it. show() drains the main looper before print() walks the
 * decor view with walk(), so text set by posted work is included. The login step runs only when
 * both the phone and password system properties are set.
 */
package com.work.mizhi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.work.mizhi.application.MiZhiApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program the way Android would, with Robolectric as the host, against stubs/server, and prints what each
 * screen shows. Not part of the suite; run it with
 * mvn -B test -Dtest=AppRun [-Dphone=13800000000 -Dpassword=abc123]
 * (with a phone and password it goes on to log in, creating that user in the fresh server first).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    static {
        // The static initializer calls TestEnv.server() once, when the class loads, before run()
        // touches the application.
        TestEnv.server();
    }

    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.work.mizhi");
        // Takes the first activity the package manager resolves for a MAIN/LAUNCHER intent limited
        // to this package; get(0) throws if none is declared.
        ResolveInfo info = MiZhiApp.getInstance().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before they are printed.
        Activity screen = Robolectric.buildActivity(cls, launcher).setup().get();
        show(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The run ends after the launcher screen when no dialog was shown or the latest one is no
        // longer showing.
        if (dialog == null || !dialog.isShowing()) return;
        print("dialog", dialog.getWindow().getDecorView());
        // Clicking mOk is expected to start the next activity, which next() waits for.
        dialog.findViewById(R.id.mOk).performClick();
        screen = next(screen);
        String phone = System.getProperty("phone"), password = System.getProperty("password");
        if (phone == null || password == null) return;
        // Creates the account only when the store has none for that phone, and sets its step field
        // to "2" before the login is tried.
        if (TestEnv.store().byPhone(phone) == null) TestEnv.store().createUser(phone, password).step = "2";
        ((EditText) screen.findViewById(R.id.phone_num_edit)).setText(phone);
        ((EditText) screen.findViewById(R.id.pwd_edit)).setText(password);
        ((android.widget.CheckBox) screen.findViewById(R.id.agree_check_box)).setChecked(true);
        screen.findViewById(R.id.login_btn).performClick();
        screen = next(screen);
        Thread.sleep(2000); // the tabs' first replies
        show(screen);
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = TestEnv.waitStarted(from);
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
        show(screen);
        return screen;
    }

    private static void show(Activity screen) {
        // Runs every task queued on the main looper so that text set by posted callbacks is in
        // place before printing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder("==== " + title + " ====\n");
        walk(root, out);
        System.out.println(out);
    }

    private static void walk(View v, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Uses the text when it is non-empty, otherwise the hint in parentheses, otherwise
            // nothing; an EditText showing only a hint prints as "[edit] (hint)".
            String s = t.getText().length() > 0 ? t.getText().toString() : (t.getHint() != null ? "(" + t.getHint() + ")" : "");
            if (!s.isEmpty()) out.append(v instanceof EditText ? "[edit] " : "").append(s).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
