package com.jaldalin.media.player;

import com.galbedex.photo.common.ISmMediaPlayer;

/**
 * A {@link ISmMediaPlayer.MediaListener} with empty callbacks; override only what is needed.
 */
public class SimpleMediaListener implements ISmMediaPlayer.MediaListener {

    @Override
    public void onPrepared(ISmMediaPlayer player) {
    }

    @Override
    public boolean onError(int errorCode) {
        return false;
    }

    @Override
    public void onFirstFrameStart() {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onCompletion() {
    }
}
