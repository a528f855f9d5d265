// Stand-in for the Amap search SDK (its service can't be reached here): only the members this app calls, answered by stubs/server.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** GET stubs/server's /amap/<route> off the main thread; the answer (or null, code 1804) comes back on the main thread. */
public final class AMapService {
    public interface Reply { void on(JSONObject json, int code); }

    public static void get(String route, Reply reply, Object... kv) {
        String base = System.getProperty("mizhi.server");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject json = null;
            try {
                if (base == null) throw new IllegalStateException("no server");
                StringBuilder u = new StringBuilder(base + "/amap/" + route + "?");
                for (int i = 0; i < kv.length; i += 2)
                    u.append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1] == null ? "" : kv[i + 1]), "UTF-8")).append('&');
                HttpURLConnection c = (HttpURLConnection) new URL(u.toString()).openConnection();
                try (InputStream in = c.getInputStream()) {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
                    json = new JSONObject(b.toString("UTF-8"));
                }
            } catch (Exception e) {
                json = null;
            }
            JSONObject r = json;
            main.post(() -> reply.on(r, r == null ? 1804 : 1000));
        }, "amap-search").start();
    }
}
