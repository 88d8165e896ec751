package com.talvifen.iviews;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 视频播放控件：SurfaceView + MediaPlayer。
 * setVideoPath 后异步准备，准备好时回调 OnPreparedListener，由调用者 start。
 * 画面销毁（界面退到后台）时释放播放器，之后可用 reOpen 重新打开同一路径。
 */
public class SurfaceVideoView extends SurfaceView implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

    private static final String TAG = "SurfaceVideoView";

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;
    private static final int STATE_RELEASED = 6;

    private MediaPlayer mMediaPlayer;
    private SurfaceHolder mSurfaceHolder;
    private String mPath;
    private int mCurrentState = STATE_IDLE;
    /** 准备好后是否立即播放（在准备完成前调用了 start） */
    private boolean mStartWhenPrepared;
    /** 画面还没创建时记下要打开，等 surfaceCreated 再打开 */
    private boolean mOpenPending;
    private float mVolume = -1;
    private boolean mLooping;

    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private MediaPlayer.OnErrorListener mOnErrorListener;
    private MediaPlayer.OnInfoListener mOnInfoListener;
    private OnPlayStateListener mOnPlayStateListener;

    /**
     * 播放状态变化（开始 / 暂停）
     */
    public interface OnPlayStateListener {
        void onStateChanged(boolean isPlaying);
    }

    public SurfaceVideoView(Context context) {
        super(context);
        init();
    }

    public SurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SurfaceVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getHolder().addCallback(this);
    }

    /**
     * 系统媒体音量，0~1
     */
    public static float getSystemVolumn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return 0.5f;
        }
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) {
            return 0.5f;
        }
        return (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max;
    }

    /**
     * 设置视频地址（本地路径或网络地址），画面已就绪时立即开始准备
     */
    public void setVideoPath(String path) {
        mPath = path;
        mStartWhenPrepared = false;
        openVideo();
    }

    /**
     * 播放器释放后按原路径重新打开，准备好后自动播放
     */
    public void reOpen() {
        mStartWhenPrepared = true;
        openVideo();
    }

    private synchronized void openVideo() {
        if (TextUtils.isEmpty(mPath)) {
            return;
        }
        if (mSurfaceHolder == null) {
            // 画面还没创建，等 surfaceCreated 时再打开
            mOpenPending = true;
            return;
        }
        mOpenPending = false;
        releasePlayer();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setOnInfoListener(this);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(mPath);
            mMediaPlayer.setDisplay(mSurfaceHolder);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer.prepareAsync();
            mCurrentState = STATE_PREPARING;
        } catch (Exception e) {
            Log.e(TAG, "openVideo " + mPath + " failed: " + e);
            mCurrentState = STATE_ERROR;
            onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && (mCurrentState == STATE_PREPARED || mCurrentState == STATE_PLAYING
                || mCurrentState == STATE_PAUSED || mCurrentState == STATE_PLAYBACK_COMPLETED);
    }

    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
            if (mOnPlayStateListener != null) {
                mOnPlayStateListener.onStateChanged(true);
            }
        } else {
            mStartWhenPrepared = true;
        }
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
            if (mOnPlayStateListener != null) {
                mOnPlayStateListener.onStateChanged(false);
            }
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    /**
     * 播放器是否已释放（或还没创建）
     */
    public boolean isRelease() {
        return mMediaPlayer == null || mCurrentState == STATE_RELEASED || mCurrentState == STATE_ERROR;
    }

    /**
     * 释放播放器
     */
    public void release() {
        mStartWhenPrepared = false;
        mOpenPending = false;
        releasePlayer();
    }

    private synchronized void releasePlayer() {
        if (mMediaPlayer != null) {
            boolean wasPlaying = mCurrentState == STATE_PLAYING;
            try {
                mMediaPlayer.reset();
                mMediaPlayer.release();
            } catch (Exception e) {
                Log.e(TAG, "release failed: " + e);
            }
            mMediaPlayer = null;
            mCurrentState = STATE_RELEASED;
            if (wasPlaying && mOnPlayStateListener != null) {
                mOnPlayStateListener.onStateChanged(false);
            }
        }
    }

    /**
     * 音量 0~1
     */
    public void setVolume(float volume) {
        mVolume = volume;
        if (mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_RELEASED) {
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_RELEASED) {
            mMediaPlayer.setLooping(looping);
        }
    }

    public SurfaceHolder getSurfaceHolder() {
        return mSurfaceHolder;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOnPlayStateListener(OnPlayStateListener l) {
        mOnPlayStateListener = l;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mCurrentState = STATE_PREPARED;
        if (mVolume >= 0) {
            mp.setVolume(mVolume, mVolume);
        }
        mp.setLooping(mLooping);
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(mp);
        }
        if (mStartWhenPrepared && mCurrentState == STATE_PREPARED) {
            mStartWhenPrepared = false;
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!mLooping) {
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            if (mOnPlayStateListener != null) {
                mOnPlayStateListener.onStateChanged(false);
            }
        }
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "onError what=" + what + " extra=" + extra);
        mCurrentState = STATE_ERROR;
        mStartWhenPrepared = false;
        if (mOnErrorListener != null) {
            return mOnErrorListener.onError(mp, what, extra);
        }
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mOnInfoListener != null) {
            return mOnInfoListener.onInfo(mp, what, extra);
        }
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mOpenPending) {
            openVideo();
        } else if (mMediaPlayer != null && mCurrentState != STATE_RELEASED && mCurrentState != STATE_ERROR) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mSurfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceHolder = null;
        // 画面没了，播放器随之释放；界面回来时由调用者 reOpen
        releasePlayer();
    }
}
