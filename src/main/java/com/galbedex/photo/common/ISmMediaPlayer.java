package com.galbedex.photo.common;

import android.view.Surface;

/**
 * A video player the list screens drive: one source at a time, rendered to a Surface.
 */
public interface ISmMediaPlayer {

    enum PlayerState {
        IDLE, PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, ERROR, RELEASED
    }

    interface MediaListener {
        void onPrepared(ISmMediaPlayer player);

        boolean onError(int errorCode);

        void onFirstFrameStart();

        void onBufferingUpdate(int percent);

        void onCompletion();
    }

    PlayerState getPlayerState();

    String getUrl();

    boolean isPlaying();

    boolean isLoop();

    void setLoop(boolean loop);

    /** The sound's volume, 0 (mute) to 1. */
    void setVolume(float volume);

    int getVideoWidth();

    int getVideoHeight();

    void setSurface(Surface surface);

    void setDataSource(String url);

    void prepare();

    void start();

    void pause();

    void stop();

    void resume();

    void release();

    void setMediaListener(MediaListener listener);
}
