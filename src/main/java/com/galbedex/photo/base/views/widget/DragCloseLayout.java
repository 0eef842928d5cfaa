/*
 * Lets a FrameLayout be dragged along one axis and flung, with an optional listener taking part in
 * the gesture. Every touch goes to a GestureDetector. Each scroll step is first offered to an
 * OnViewMoveListener, and if no listener takes it, the layout moves its own translation. That
 * translation is clamped so the layout only moves up or left from rest. When the finger lifts, the
 * listener's onCancel is called. A fling whose net movement is right or down starts the Scroller.
 * orientation picks the axis: 1 is horizontal and 2, the default, is vertical.
 */
package com.galbedex.photo.base.views.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动关闭
 *
 */
public class DragCloseLayout extends FrameLayout {

    private GestureDetector mGestureDetector;
    private Scroller mScroller;
    private int mTouchSlopSquare;
    private OnViewMoveListener onViewMoveListener;
    /**
     * Other values make onMove do nothing and skip onCancel, while onFling treats them as
     * vertical.
     */
    private int orientation = 2;//1为左右，2为上下

    public DragCloseLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        // onGestureListener is a field initializer, so it has already run when a constructor calls
        // init and the detector gets a non-null listener.
        mGestureDetector = new GestureDetector(getContext(), onGestureListener);
        mScroller = new Scroller(getContext());
    }

    /**
     * Adds the step to the current translation and caps the result at 0. For example, translationY
     * -30 with a step of -10 gives -40, but with a step of +50 it gives 20, which is clamped to 0.
     */
    private void onMove(DragCloseLayout view, float moveX, float moveY) {
        if (orientation == 2) {
            float transY = view.getTranslationY() + moveY;
            if (transY > 0) {
                transY = 0;
            }
            view.setTranslationY(transY);
        } else if (orientation == 1) {
            float transX = view.getTranslationX() + moveX;
            if (transX > 0) {
                transX = 0;
            }
            view.setTranslationX(transX);
        }
    }


    /**
     * Posts an empty task to the given view; nothing is added to the ignore list.
     *
     * @param view the view to post to.
     */
    public void addIgnoreView(@NonNull final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private List<RectF> mIgnoreList = new ArrayList<>();

    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent event) {
            // A new down stops any fling still running, so that Scroller animation does not
            // continue under the new drag.
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            if (onViewMoveListener != null) {
                onViewMoveListener.onDown(DragCloseLayout.this, event.getX(), event.getY());
                return true;
            }
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent oldEvent, MotionEvent newEvent, float distanceX,
                                float distanceY) {

            // Listener offsets are measured from the down event of the gesture; the layout itself
            // moves by the step since the last scroll. A listener
            // that returns true takes over the move and the layout keeps its translation. With no
            // listener the layout always moves itself.
            if (onViewMoveListener == null ||
                    !onViewMoveListener.onMove(DragCloseLayout.this, newEvent.getX() - oldEvent.getX(),
                            newEvent.getY() - oldEvent.getY())) {
                // distanceX and distanceY are the previous position minus the current one, so
                // negating them gives the step in the finger's direction.
                onMove(DragCloseLayout.this, -distanceX, -distanceY);
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent oldEvent, MotionEvent newEvent, float velocityX,
                               float velocityY) {
            // A fling whose net movement since the down event is negative (left or up) is not
            // handled. Otherwise the start velocity is the negated speed divided by 5; for
            // example, velocityY 2000 becomes -400. The other axis is held to 0..0.
            if (orientation == 1) {
                if (newEvent.getX() - oldEvent.getX() < 0) {
                    return false;
                }
                mScroller.fling(0, 0, (int) -velocityX / 5, 0,
                        Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
            } else {
                if (newEvent.getY() - oldEvent.getY() < 0) {
                    return false;
                }
                mScroller.fling(0, 0, 0, (int) -velocityY / 5,
                        0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
            }
            computeScroll();
            return true;
        }
    };


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        // This runs only on ACTION_UP, and only when orientation is 1 or 2.
        if (event.getAction() == MotionEvent.ACTION_UP && onViewMoveListener != null) {
            if (orientation == 1) {
                onViewMoveListener.onCancel();
            } else if (orientation == 2) {
                onViewMoveListener.onCancel();
            }

        }
        // Always consuming the event keeps the rest of the gesture's moves and the final up coming
        // to this view.
        return true;
    }


    /**
     * onDown gets the down coordinates. onMove gets the total offset since the down and returns
     * true to take over the move. onCancel runs when the finger lifts.
     */
    public interface OnViewMoveListener {
        void onDown(View view, float x, float y);

        boolean onMove(View view, float moveX, float moveY);

        void onCancel();
    }

    public void setOnViewMoveListener(OnViewMoveListener onViewMoveListener) {
        this.onViewMoveListener = onViewMoveListener;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public DragCloseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragCloseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
