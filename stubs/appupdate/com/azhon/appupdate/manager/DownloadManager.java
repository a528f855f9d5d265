// Stand-in for AppUpdate (not served by any registry): only the members this app calls.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads apkUrl into the app's cache as apkName on a background thread and reports to the
 * configuration's listener on the main thread. No notification and no install step.
 */
public class DownloadManager {
    private static DownloadManager instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private volatile boolean released;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The instance made by getInstance(Context), or null. */
    public static DownloadManager getInstance() {
        return instance;
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** Icon of the download notification, which this stand-in does not show. */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * Unlike AppUpdate, which logs an error and does not start when the URL or name is empty, this
     * makes no such check. A null apkName throws from this call. A null apkUrl reaches
     * listener.error as a MalformedURLException.
     */
    public void download() {
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File apk = new File(dir, apkName);
        post(() -> listener.start());
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                final int max = connection.getContentLength();
                int progress = 0;
                int lastPercent = -1;
                dir.mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (released) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        progress += n;
                        int percent = max > 0 ? (int) (progress * 100L / max) : -1;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final int now = progress;
                            post(() -> listener.downloading(max, now));
                        }
                    }
                }
                if (released) {
                    apk.delete();
                } else {
                    post(() -> listener.done(apk));
                }
            } catch (final IOException e) {
                apk.delete();
                post(() -> listener.error(e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    /** Stops a running download without callbacks and forgets this instance. */
    public void release() {
        released = true;
        if (instance == this) {
            instance = null;
        }
    }

    private void post(Runnable callback) {
        if (configuration.getOnDownloadListener() != null && !released) {
            mainHandler.post(callback);
        }
    }
}
