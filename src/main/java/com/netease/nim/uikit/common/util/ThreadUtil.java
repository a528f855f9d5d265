package com.netease.nim.uikit.common.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {

    private SingleThread singleThread;

    public static void runOnMain(Runnable runnable) {
        // Posted, so it runs later even when the caller is already on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    public static void runOnNew(Runnable runnable){
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * Only one task runs per instance at a time. A call is dropped, not queued, while the last
     * SingleThread is still running and its flag is false; once it has finished, or after
     * setStop(true), the next call starts.
     */
    public void runOnSingleNew(Runnable runnable){
        if (singleThread != null && singleThread.isAlive() && !singleThread.isStop())
            return;

        singleThread = new SingleThread(runnable);
        singleThread.start();
    }

    private class SingleThread extends Thread{

        private boolean isStop = false;
        private Runnable runnable;

        public SingleThread(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            // A stop flag set before the thread runs skips the task. A task that has already
            // started is not interrupted.
            if (!isStop)
                runnable.run();

        }

        public void setStop(boolean stop) {
            isStop = stop;
        }

        public boolean isStop() {
            return isStop;
        }
    }
}
