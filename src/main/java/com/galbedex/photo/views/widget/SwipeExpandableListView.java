/*
 * Lets rows that are SwipeItemLayout be dragged sideways open or shut, while other gestures keep
 * their normal list behaviour. onInterceptTouchEvent and onTouchEvent share state: the active
 * pointer, the down point, the row being swiped, and flags for whether the list has taken the
 * gesture, a sideways drag is under way, or the gesture is being swallowed. During a drag the down
 * point moves with the finger, so dragBy receives step deltas, and on release the tracked
 * horizontal velocity goes to fling. resetTouchState ends every gesture on UP or CANCEL and
 * recycles the tracker.
 */
package com.galbedex.photo.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;

public class SwipeExpandableListView extends ExpandableListView {

    /**
     * Minimum travel, in pixels, before a move counts as a swipe or a vertical delegate.
     */
    private int touchSlop;

    /**
     * Upper cap on the velocity passed to fling.
     */
    private int maxFlingVelocity;

    /**
     * Pointer whose coordinates drive the swipe; it switches to the remaining finger when this one
     * lifts.
     */
    private int activePointerId;

    /**
     * Starts at the down position, then follows each drag step so dx is always relative to the
     * previous event.
     */
    private float downX;

    private float downY;

    //当前操作的view
    private SwipeItemLayout swipeItem;

    /**
     * True once the list itself has taken the gesture; the swipe row is then closed on each move.
     */
    private boolean delegated;

    /**
     * True while a sideways drag is running; it stops the list from intercepting.
     */
    private boolean swiping;

    /**
     * Set when a down closes another open row; every later event of that gesture is consumed until
     * UP or CANCEL.
     */
    private boolean ignoreGesture;

    /**
     * Fed every event of a gesture and recycled by resetTouchState.
     */
    private VelocityTracker velocityTracker;

    public SwipeExpandableListView(Context context) {
        this(context, null);
    }

    public SwipeExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        delegated = false;
        swiping = false;
        ignoreGesture = false;
    }

    /**
     * Called at the end of each gesture so that no flag or pointer id leaks into the next one.
     */
    void resetTouchState() {
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        delegated = false;
        swiping = false;
        ignoreGesture = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public void closeSwipeItem(ViewGroup group) {
        if (swipeItem != null && swipeItem.isOpen()) {
            swipeItem.close();
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Report scrollable while an item is swiping or open so that parents do not take the gesture
        if (swiping || (swipeItem != null && swipeItem.isOpen()) ||
                ignoreGesture || super.canScrollVertically(direction)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // While a gesture is being swallowed, every event is intercepted, so the tap that closed a
        // row triggers no item click or scroll.
        if (ignoreGesture && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return true;
        }
        if (ignoreGesture) {
            resetTouchState();
            return true;
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        boolean handledFallthrough = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ignoreGesture = false;
                activePointerId = ev.getPointerId(0);
                downX = ev.getX(0);
                downY = ev.getY(0);
                View itemView = SwipeItemLayout.findTouchedView(this, (int) downX, (int) downY);
                // A reset is needed unless the finger lands on the same SwipeItemLayout that is
                // already tracked.
                boolean reset = itemView == null || !(itemView instanceof SwipeItemLayout) || swipeItem == null || swipeItem != itemView;
                if (!reset) {
                    // A row still flinging is caught mid-motion and dragged straight away, without
                    // waiting for the slop.
                    if (swipeItem.getTouchMode() == SwipeItemLayout.Mode.FLING) {
                        swipeItem.setTouchMode(SwipeItemLayout.Mode.DRAG);
                        swiping = true;
                        handledFallthrough = true;
                    } else {
                        swipeItem.setTouchMode(SwipeItemLayout.Mode.TAP);
                        // Touching a row that is already open also keeps the parent from stealing
                        // the gesture.
                        if (swipeItem.isOpen()) {
                            handledFallthrough = true;
                        }
                    }
                    if (handledFallthrough) {
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                } else {
                    // A touch anywhere else while a row is open only closes that row; the rest of
                    // the gesture is swallowed.
                    if (swipeItem != null && swipeItem.isOpen()) {
                        swipeItem.close();
                        swipeItem = null;
                        ignoreGesture = true;
                        return true;
                    }
                    if (itemView instanceof SwipeItemLayout) {
                        swipeItem = (SwipeItemLayout) itemView;
                        swipeItem.setTouchMode(SwipeItemLayout.Mode.TAP);
                    } else {
                        swipeItem = null;
                    }
                }
                // While swiping, the list's own interception is skipped so it cannot start a
                // scroll.
                if (!swiping) delegated = super.onInterceptTouchEvent(ev);
                return swiping || delegated;
            case MotionEvent.ACTION_MOVE: {
                // After the list has claimed the gesture, the row is kept closed and the list
                // handles the moves.
                if (delegated) {
                    if (swipeItem != null) {
                        swipeItem.close();
                    }
                    return super.onInterceptTouchEvent(ev);
                }
                int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex != -1) {
                    // Adding 0.5f before truncating rounds a positive coordinate to the nearest
                    // pixel.
                    int x = (int) (ev.getX(pointerIndex) + 0.5f);
                    int y = (int) ((int) ev.getY(pointerIndex) + 0.5f);
                    int dx = (int) (x - downX);
                    int dy = (int) (y - downY);
                    int absDx = Math.abs(dx);
                    int absDy = Math.abs(dy);
                    if (swipeItem != null) {
                        if (swipeItem.getTouchMode() == SwipeItemLayout.Mode.TAP) {
                            // Sideways wins only past the slop and when it beats the vertical
                            // travel. Subtracting the slop starts the row from zero: with a slop
                            // of 8 and dx of 20 the row moves 12, and with dx of -20 it moves -12.
                            if (absDx > touchSlop && absDx > absDy) {
                                swiping = true;
                                swipeItem.setTouchMode(SwipeItemLayout.Mode.DRAG);
                                getParent().requestDisallowInterceptTouchEvent(true);
                                dx = dx > 0 ? dx - touchSlop : dx + touchSlop;
                            } else {
                                delegated = super.onInterceptTouchEvent(ev);
                            }
                        }
                        if (swipeItem.getTouchMode() == SwipeItemLayout.Mode.DRAG) {
                            // Moving the down point to the current one makes the next dragBy a
                            // step delta: after a down at 100, moves to 130 and then 135 give
                            // dragBy(30 minus slop) and then dragBy(5).
                            downX = x;
                            downY = y;
                            swipeItem.dragBy(dx);
                        }
                    } else {
                        delegated = super.onInterceptTouchEvent(ev);
                    }
                    // Once the list takes the gesture, any tracked row is closed.
                    if (delegated) {
                        if (swipeItem != null) {
                            swipeItem.close();
                        }
                    }
                    return swiping || delegated;
                }
                return false;
            }
            // A second finger is not intercepted here; onTouchEvent makes it the active pointer.
            case MotionEvent.ACTION_POINTER_DOWN: {
                return false;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int pointerIndex = ev.getActionIndex();
                // When the active finger lifts, the other one, index 1 or 0, takes over and the
                // down point is rebased on it.
                if (ev.getPointerId(pointerIndex) == activePointerId) {
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    downX = ev.getX(newPointerIndex);
                    downY = ev.getY(newPointerIndex);
                }
                return super.onInterceptTouchEvent(ev);
            }
            case MotionEvent.ACTION_UP:
                if (swiping && swipeItem != null) {
                    if (swipeItem.getTouchMode() == SwipeItemLayout.Mode.DRAG) {
                        VelocityTracker velocityTracker = this.velocityTracker;
                        // Velocity in pixels per second, capped at maxFlingVelocity, is taken for
                        // the active pointer only.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        int velocityX = (int) velocityTracker.getXVelocity(activePointerId);
                        swipeItem.fling(velocityX);
                        handledFallthrough = true;
                    }
                } else {
                    handledFallthrough = super.onInterceptTouchEvent(ev);
                }
                // The tracker is recycled before returning, so the velocity must be read above.
                resetTouchState();
                return handledFallthrough;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture stops the row's drag and lets the list clean up before the
                // state is cleared.
                if (swipeItem != null) {
                    swipeItem.cancelDrag();
                }
                super.onInterceptTouchEvent(ev);
                resetTouchState();
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Mirrors the intercept logic for events this list receives itself. It returns true for
        // almost every event so that the rest of the stream keeps arriving.
        final int action = ev.getActionMasked();
        final int pointerIndex = ev.getActionIndex();
        if (ignoreGesture && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return true;
        }
        if (ignoreGesture) {
            resetTouchState();
            return true;
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE: {
                if (delegated) {
                    if (swipeItem != null) {
                        swipeItem.close();
                    }
                    return super.onTouchEvent(ev);
                }
                int actionIndex = ev.findPointerIndex(activePointerId);
                if (actionIndex != -1) {
                    int x = (int) (ev.getX(actionIndex) + 0.5f);
                    int y = (int) ((int) ev.getY(actionIndex) + 0.5f);
                    int dx = (int) (x - downX);
                    int dy = (int) (y - downY);
                    int absDx = Math.abs(dx);
                    int absDy = Math.abs(dy);
                    if (swipeItem != null) {
                        if (swipeItem.getTouchMode() == SwipeItemLayout.Mode.TAP) {
                            if (absDx > touchSlop && absDx > absDy) {
                                swiping = true;
                                swipeItem.setTouchMode(SwipeItemLayout.Mode.DRAG);
                                getParent().requestDisallowInterceptTouchEvent(true);
                                dx = dx > 0 ? dx - touchSlop : dx + touchSlop;
                            } else if (absDy > touchSlop) {
                                delegated = true;
                                super.onTouchEvent(ev);
                            }
                        }
                        if (swipeItem.getTouchMode() == SwipeItemLayout.Mode.DRAG) {
                            downX = x;
                            downY = y;
                            swipeItem.dragBy(dx);
                        }
                    } else {
                        // With no swipe row under the finger, the list scrolls as normal.
                        delegated = super.onTouchEvent(ev);
                    }
                    if (delegated) {
                        if (swipeItem != null) {
                            swipeItem.close();
                        }
                    }
                    return true;
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // The new finger becomes the active pointer, and the down point is rebased on it.
                activePointerId = ev.getPointerId(pointerIndex);
                downX = ev.getX(pointerIndex);
                downY = ev.getY(pointerIndex);
                return super.onTouchEvent(ev);
            }
            case MotionEvent.ACTION_POINTER_UP: {
                if (ev.getPointerId(pointerIndex) == activePointerId) {
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    downX = ev.getX(newPointerIndex);
                    downY = ev.getY(newPointerIndex);
                }
                return super.onTouchEvent(ev);
            }
            case MotionEvent.ACTION_UP: {
                // Swiping only ever flings the row, so a swipe release never turns into an item
                // click on the list.
                if (swiping && swipeItem != null) {
                    if (swipeItem.getTouchMode() == SwipeItemLayout.Mode.DRAG) {
                        VelocityTracker velocityTracker = this.velocityTracker;
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        int velocityX = (int) velocityTracker.getXVelocity(activePointerId);
                        swipeItem.fling(velocityX);
                    }
                } else {
                    super.onTouchEvent(ev);
                }
                resetTouchState();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (swipeItem != null) {
                    swipeItem.cancelDrag();
                }
                // The list also gets the cancel so that its own scroll state ends.
                super.onTouchEvent(ev);
                resetTouchState();
                return true;
            }
            default: {
                return true;
            }
        }
    }

}
