/*
 * Sizes a TextureView to the largest box with the video's aspect ratio that fits the space its
 * parent offers. setVideoSize stores the size and asks for a new layout only when it changed, and
 * onMeasure does the fitting.
 */
package com.jaldalin.media.player.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A TextureView that measures itself to the video's aspect ratio, fitting inside its parent.
 */
public class SmVcResizeTextureView extends TextureView {

    private int mVideoWidth;
    private int mVideoHeight;

    public SmVcResizeTextureView(Context context) {
        super(context);
    }

    public SmVcResizeTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(Point size) {
        if (size == null || (size.x == mVideoWidth && size.y == mVideoHeight)) return;
        mVideoWidth = size.x;
        mVideoHeight = size.y;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            // Long products keep large sizes from overflowing; for a 1920×1080 video in 1080×1920,
            // 3,686,400 > 1,166,400, so height becomes 1080·1080/1920 = 607.
            if ((long) mVideoWidth * height > (long) width * mVideoHeight) {
                height = (int) ((long) width * mVideoHeight / mVideoWidth);
            } else {
                width = (int) ((long) height * mVideoWidth / mVideoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }
}
