package com.galbedex.photo.base.views.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that reports touches landing on no visible child to a listener.
 */
public class OutSideClickRecyclerView extends RecyclerView {
    public OutSideClickRecyclerView(Context context) {
        super(context);
    }

    OnTouchInvalidPositionListener mTouchInvalidPosListener;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mTouchInvalidPosListener == null) {
            return super.onTouchEvent(ev);
        }

        if (!isEnabled()) {
            // A disabled view that is clickable still consumes the touch
            // events, it just doesn't respond to them.
            return isClickable() || isLongClickable();
        }

        // pointToPosition gives a child index, not an adapter position.
        int motionPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
        if (motionPosition == INVALID_POSITION) {
            // Scrolling still gets the event; only the return value comes from the listener. The
            // listener is called for every action, not only the down. A false answer on
            // ACTION_DOWN ends delivery of that gesture to this view.
            super.onTouchEvent(ev);
            return mTouchInvalidPosListener.onTouchInvalidPosition(ev.getActionMasked());
        }
        return super.onTouchEvent(ev);
    }


    public static final int INVALID_POSITION = -1;

    /**
     * Children are scanned from last to first, so the child drawn on top wins where they overlap.
     * Invisible and gone children are skipped. Hit rects are in this view's coordinates, the same
     * as the event's x and y.
     */
    public int pointToPosition(int x, int y) {
        // The rect is kept in a field so that each touch does not allocate a new one.
        Rect mTouchFrame = this.mTouchFrame;
        if (mTouchFrame == null) {
            this.mTouchFrame = new Rect();
            mTouchFrame = this.mTouchFrame;
        }

        final int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(mTouchFrame);
                if (mTouchFrame.contains(x, y)) {
                    return i;
                }
            }
        }
        return INVALID_POSITION;
    }

    private Rect mTouchFrame;

    /**
     * Set a callback to be invoked when a touch event is received and no item can be found at
     * point.
     */
    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        mTouchInvalidPosListener = listener;
    }

    public OutSideClickRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OutSideClickRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnTouchInvalidPositionListener {
        /**
         * Callback method to be invoked when a touch lands where no visible child is.
         *
         * @param action The masked action of the motion event.
         * @return Whether the input is consumed by the callback.
         */
        boolean onTouchInvalidPosition(int action);
    }
}
