/*
 * Hands touch gestures to a ViewDragHelper so children can be dragged and settled. The helper is
 * made lazily: onTouchEvent creates it on the first touch the layout itself receives, and
 * setViewDragCallback replaces it at once with one built on the given callback. Until a helper
 * exists, onInterceptTouchEvent defers to ConstraintLayout. computeScroll drives the settle
 * animation that settleCapturedViewAt starts, and VerticalDragCallback, the fallback, captures no
 * child.
 */
package com.galbedex.photo.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.widget.ViewDragHelper;

public class DragConstraintLayout extends ConstraintLayout {

    ViewDragHelper dragHelper;

    OnScrollChangeListener scrollListener;

    ViewDragHelper.Callback dragCallback;

    public DragConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public DragConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A sensitivity of 1.0f keeps ViewDragHelper's normal touch slop.
     */
    private void ensureDragHelper() {
        if (null == dragHelper) {
            if(dragCallback !=null){
                dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback);
            }else{
                dragHelper = ViewDragHelper.create(this, 1.0f, new VerticalDragCallback());
            }
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (null == dragHelper) {
            return;
        }
        // continueSettling(true) stays true while the captured view is still animating, so each
        // frame schedules the next until it comes to rest.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if(dragHelper == null){
            return super.onInterceptTouchEvent(ev);
        }
        return  dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        ensureDragHelper();
        // Returns true for every event so that this layout keeps receiving the whole gesture.
        dragHelper.processTouchEvent(event);
        return true;
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        scrollListener = listener;
    }

    public void setViewDragCallback(ViewDragHelper.Callback dragCallback) {
        this.dragCallback = dragCallback;
        // Dropping the old helper forces ensureDragHelper to build a new one with this callback.
        this.dragHelper = null;
        ensureDragHelper();
    }

    public void settleCapturedViewAt(int finalTop) {
        if(dragHelper!=null) {
            // Left is fixed at 0, so only the top moves; invalidate starts the computeScroll loop.
            dragHelper.settleCapturedViewAt(0,finalTop);
            invalidate();
        }
    }

    public interface OnScrollChangeListener {
        void onScrolled(float x, float percentX);
    }

    public static class VerticalDragCallback extends ViewDragHelper.Callback {
        private boolean movingDown;

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return false;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Records the direction of the latest vertical step and leaves top unclamped.
            movingDown = dy > 0;
            return top;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A positive range lets ViewDragHelper treat the child as draggable on this axis when
            // it checks the touch slop.
            return 1;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return 1;
        }

        public boolean isMovingDown() {
            return movingDown;
        }
    }
}
