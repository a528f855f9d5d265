/*
 * Inflates every compiled view-binding class in the databinding package by reflection, inside a
 * running BaseActivity host, and collects each failure instead of stopping at the first. The class
 * files are found by listing the package's directory on the test classpath, so the classes must be
 * on disk rather than in a jar. The test fails if the number of binding classes differs from the
 * expected count or if any inflate call throws.
 */
package com.work.mizhi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.work.mizhi.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Inflates every layout through its view-binding class: a layout that lacks a view, an id or the right type fails. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    static {
        TestEnv.server();
    }

    /** Custom views such as LinkageView expect to sit in a BaseActivity. */
    public static class Host extends BaseActivity {
        /**
         * The host's hooks do nothing, so the activity supplies only a context for the bindings.
         */
        @Override public int getContentView() { return 0; }
        @Override protected void initView() { }
        @Override protected void initData() { }
    }

    @Test
    public void everyBindingInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Host.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        File dir = new File(getClass().getResource("/com/work/mizhi/databinding").toURI());
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Skips every other file, including nested classes whose names end in a dollar suffix.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName("com.work.mizhi.databinding." + name.replace(".class", ""));
            count++;
            try {
                try {
                    // Most bindings offer inflate(inflater, parent, attach); passing false
                    // inflates against a parent without adding the view to it.
                    c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(activity), false);
                } catch (NoSuchMethodException merge) { // a <merge> root needs its parent
                    c.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (Exception e) {
                // Reflection wraps the inflation error in an InvocationTargetException, so the
                // root cause is the one that names the missing view or the wrong type.
                Throwable t = e; while (t.getCause() != null) t = t.getCause();
                failed.add(c.getSimpleName() + ": " + t);
            }
        }
        // The count must match exactly, so adding or removing a layout means changing this number;
        // it also fails when the directory yields no bindings.
        assertTrue("no bindings found", count == 222);
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
