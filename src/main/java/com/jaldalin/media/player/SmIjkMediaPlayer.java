/*
 * Drives one platform MediaPlayer through a state machine of its own: prepare, start, pause,
 * resume, stop and release check mState first and do nothing when the call doesn't fit. The
 * expected order is setDataSource, prepare, start once onPrepared arrives, pause, resume or stop
 * as needed, and release last. The callbacks registered in the constructor move the state on and
 * forward events to the one MediaListener. The loop flag and surface are kept in fields and
 * applied again with each new source.
 */
package com.jaldalin.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.galbedex.photo.common.ISmMediaPlayer;

import tv.danmaku.ijk.media.player.IjkLibLoader;

/**
 * The app's video player, on the platform's {@link MediaPlayer}. The platform player carries its
 * own decoders, so {@link #load(IjkLibLoader)} only records the loader it was given.
 */
public class SmIjkMediaPlayer implements ISmMediaPlayer {

    private static IjkLibLoader sLibLoader;
    private static boolean sLoaded;

    private final Context mContext;
    private final MediaPlayer mPlayer = new MediaPlayer();
    private PlayerState mState = PlayerState.IDLE;
    private MediaListener mListener;
    private Surface mSurface;
    private String mUrl;
    private boolean mLoop;

    public static void load(IjkLibLoader loader) {
        sLibLoader = loader;
        sLoaded = true;
    }

    public static boolean isLoaded() {
        return sLoaded;
    }

    public SmIjkMediaPlayer(Context context) {
        // Falls back to the given context only when getApplicationContext returns null.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mPlayer.setOnPreparedListener(mp -> {
            // If stop, release or an error has already moved the state on, a late prepared
            // callback leaves the state alone instead of marking it PREPARED.
            if (mState != PlayerState.PREPARING) return;
            mState = PlayerState.PREPARED;
            if (mListener != null) mListener.onPrepared(this);
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            mState = PlayerState.ERROR;
            // The listener's answer is returned; false, which is also the result with no listener,
            // makes the platform player go on to call the completion listener, where the ERROR
            // check turns it into a no-op.
            return mListener != null && mListener.onError(what);
        });
        mPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mListener != null) {
                mListener.onFirstFrameStart();
            }
            return false;
        });
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (mListener != null) mListener.onBufferingUpdate(percent);
        });
        mPlayer.setOnCompletionListener(mp -> {
            // With looping on, the state stays STARTED and the listener never hears of completion.
            if (mLoop || mState == PlayerState.ERROR) return;
            mState = PlayerState.COMPLETED;
            if (mListener != null) mListener.onCompletion();
        });
    }

    @Override
    public PlayerState getPlayerState() {
        return mState;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public boolean isPlaying() {
        // Read from the tracked state rather than the platform player, so PREPARING, PAUSED and
        // COMPLETED all report false.
        return mState == PlayerState.STARTED;
    }

    @Override
    public boolean isLoop() {
        return mLoop;
    }

    @Override
    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mState != PlayerState.RELEASED) mPlayer.setLooping(loop);
    }

    @Override
    public void setVolume(float volume) {
        if (mState != PlayerState.RELEASED) mPlayer.setVolume(volume, volume);
    }

    @Override
    public int getVideoWidth() {
        return mState == PlayerState.RELEASED ? 0 : mPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mState == PlayerState.RELEASED ? 0 : mPlayer.getVideoHeight();
    }

    @Override
    public void setSurface(Surface surface) {
        mSurface = surface;
        if (mState != PlayerState.RELEASED) mPlayer.setSurface(surface);
    }

    @Override
    public void setDataSource(String url) {
        if (mState == PlayerState.RELEASED) return;
        // The platform player accepts a source only when idle, so any earlier source is reset
        // first; a call while STARTED goes STARTED, then IDLE, then takes the new source.
        if (mState != PlayerState.IDLE) stop();
        mUrl = url;
        try {
            mPlayer.setDataSource(mContext, Uri.parse(url == null ? "" : url));
            mPlayer.setLooping(mLoop);
            if (mSurface != null) mPlayer.setSurface(mSurface);
        } catch (Exception e) {
            // After a failure the state is ERROR, so prepare does nothing until another
            // setDataSource resets the player; the listener's return value is ignored here.
            mState = PlayerState.ERROR;
            if (mListener != null) mListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN);
        }
    }

    @Override
    public void prepare() {
        // A successful setDataSource leaves the state IDLE, which is what this requires; the
        // outcome arrives later through the prepared or error callback.
        if (mState != PlayerState.IDLE || mUrl == null) return;
        mState = PlayerState.PREPARING;
        mPlayer.prepareAsync();
    }

    @Override
    public void start() {
        // A start during PREPARING is dropped, so the caller has to wait for onPrepared.
        if (mState == PlayerState.PREPARED || mState == PlayerState.PAUSED
                || mState == PlayerState.COMPLETED) {
            mPlayer.start();
            mState = PlayerState.STARTED;
        }
    }

    @Override
    public void pause() {
        if (mState == PlayerState.STARTED) {
            mPlayer.pause();
            mState = PlayerState.PAUSED;
        }
    }

    /** Stops playback and drops the source; the next play sets a source and prepares again. */
    @Override
    public void stop() {
        if (mState == PlayerState.RELEASED || mState == PlayerState.IDLE) return;
        mPlayer.reset();
        mState = PlayerState.IDLE;
    }

    @Override
    public void resume() {
        if (mState == PlayerState.PAUSED) start();
    }

    @Override
    public void release() {
        if (mState == PlayerState.RELEASED) return;
        mPlayer.release();
        mState = PlayerState.RELEASED;
        // With the listener dropped, no callback reaches it after release; a second release
        // returns early.
        mListener = null;
    }

    @Override
    public void setMediaListener(MediaListener listener) {
        mListener = listener;
    }
}
