/*
 * Plays the video at the "videoUrl" extra on a full-screen SurfaceView, looping on completion, and
 * finishes when the surface is tapped. playVideo creates the MediaPlayer and registers a surface
 * callback. Playback actually starts only when the surface is created, through play(), which
 * resets the player, sets the source, prepares it and attaches listeners. mPosition carries the
 * playback position from surfaceDestroyed to the next surfaceCreated, and onDestroy releases the
 * player.
 */
package com.work.mizhi.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.work.mizhi.R;

public class VideoPlayerActivity extends BaseActivity {

    private MediaPlayer                     mMediaPlayer;
    private SurfaceView mSvVideoPlayer;
    /**
     * Playback position in milliseconds. Zero means start from the beginning.
     */
    private int                             mPosition   = 0;
    /**
     * Makes sure the first surfaceCreated starts playback even though mPosition is still 0.
     */
    private boolean                         hasActiveHolder    = false;

    private String  videoUrl;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleVisible(View.GONE);
        videoUrl = getIntent().getStringExtra("videoUrl");
        mSvVideoPlayer = (SurfaceView) findViewById(R.id.sv_video_player);
        playVideo();
        mSvVideoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 播放视频，本地和网络
     */
    public void playVideo() {
        // Only the first call builds the player and callback. Later calls do nothing while a
        // player exists.
        if (null == mMediaPlayer) {
            mMediaPlayer = new MediaPlayer();
            mSvVideoPlayer.setVisibility(View.VISIBLE);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                // Below Honeycomb, the surface must be of push-buffer type for the media player to
                // draw into it.
                mSvVideoPlayer.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }

            // 将播放界面holder的大小设为屏幕大小
            mSvVideoPlayer.getHolder().setFixedSize(getScreenWidth(), getScreenHeight());
            // Keeps the screen awake while this surface is shown.
            mSvVideoPlayer.getHolder().setKeepScreenOn(true);

            // holder添加回调接口
            mSvVideoPlayer.getHolder().addCallback(new SurFaceCallback());
        }
    }

    @Override
    public void onDestroy() {
        if (null != mMediaPlayer) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mPosition = mMediaPlayer.getCurrentPosition();
            }

            // After release the field is nulled, so the surface callbacks see no player and return
            // early.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        super.onDestroy();
    }

    private final class SurFaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (null == mMediaPlayer) {
                return;
            }
            // Trace: on the first creation mPosition is 0, so play(0) runs and the flag becomes
            // true. After a destroy saved 5000, the next creation skips this block and the next
            // one plays from 5000, then resets mPosition to 0.
            if (!hasActiveHolder) {
                play(mPosition);
                hasActiveHolder = true;
            }

            if (mPosition > 0) {
                // 开始播放
                play(mPosition);
                mPosition = 0;
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (null == mMediaPlayer) {
                return;
            }
            // 判断是否在播放，如果在播放则记录当前的播放位置同时关闭视频
            if (mMediaPlayer.isPlaying()) {
                // Stops first and then reads the position, so the value saved is where playback
                // halted.
                mMediaPlayer.stop();
                mPosition = mMediaPlayer.getCurrentPosition();
            }

        }

        /**
         * 回调接口播放方式
         *
         * @param msec 起始播放位置
         */
        private void play(int msec) {
            try {
                // reset returns the player to its idle state, which lets a data source be set
                // again on every surface re-creation.
                mMediaPlayer.reset();
                mMediaPlayer.setDisplay(mSvVideoPlayer.getHolder());
                mMediaPlayer.setDataSource(videoUrl);
                // prepare() is synchronous and blocks until the source is ready. Any failure in
                // this sequence is only printed.
                mMediaPlayer.prepare();
                // 缓冲
                mMediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener());
                // Each prepare gets a listener carrying the start position for this play() call.
                mMediaPlayer.setOnPreparedListener(new PreparedListener(msec));
                mMediaPlayer.setOnCompletionListener(new CompletionListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private final class CompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            //循环播放
             mMediaPlayer.start();
        }

    }

    private final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
        }

    }

    private final class PreparedListener implements MediaPlayer.OnPreparedListener {
        private int position;

        public PreparedListener(int position) {
            this.position = position;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            mMediaPlayer.start();
            // Seeking happens only for a positive saved position, so a fresh start begins at 0.
            if (position > 0) {
                mMediaPlayer.seekTo(position);
            }
        }

    }

    /**
     * 获取屏幕宽度
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The default display's width in pixels, used as the fixed surface width.
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_videoplayer;
    }
}
