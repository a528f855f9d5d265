// Stand-in for AppUpdate (not served by any registry): only the members this app calls.
package com.azhon.appupdate.listener;

import java.io.File;

/** Called on the main thread. */
public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
