/*
 * Animates one view group toward the screen position and size of another, in proportion to a
 * percentage. The constructor snapshots both views' screen positions and measured sizes once. Both
 * must already be laid out, and later moves of either view are not seen. Each setProgressWithAnim
 * call cancels the running set, then animates translation X and Y, height and width together from
 * their current values to the given fraction. It reports start and end to the optional listener,
 * passing the same progress value.
 */
package com.galbedex.photo.base.views.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.ViewGroup;

import java.util.Objects;

public class ViewAnimationTransform {
    private ViewGroup mMoveView;
    private ViewGroup mTargetView;
    /**
     * Left and top hold the on-screen position, but right and bottom hold the measured width and
     * height, not edge coordinates; the same holds for mTargetViewRect.
     */
    private Rect mMoveViewRect;
    private Rect mTargetViewRect;
    private AnimatorSet mAnimatorSet;
    private OnAnimationEndListener onAnimationListener;
    /**
     * Size captured at construction, restored when progress is 0.
     */
    private int originalWidth;
    private int originalHeight;

    /**
     * Both callbacks receive the progress value that the animation was started with.
     */
    public interface OnAnimationEndListener {
        void onEnd(int percentage);

        void onStart(int percentage);
    }

    public ViewAnimationTransform(ViewGroup moveView, ViewGroup targetView) {
        Objects.requireNonNull(moveView, "moveView is null");
        Objects.requireNonNull(targetView, "targetView is null");
        mMoveView = moveView;
        mTargetView = targetView;

        initIfNotExits();
    }

    private void initIfNotExits() {
        int[] temLocation = new int[2];
        mMoveView.getLocationOnScreen(temLocation);
        mMoveViewRect = new Rect();

        mMoveViewRect.left = temLocation[0];
        mMoveViewRect.top = temLocation[1];

        mMoveViewRect.right = mMoveView.getMeasuredWidth();
        mMoveViewRect.bottom = mMoveView.getMeasuredHeight();

        originalHeight = mMoveView.getMeasuredHeight();
        originalWidth = mMoveView.getMeasuredWidth();

        int[] temLocationTarget = new int[2];
        mTargetView.getLocationOnScreen(temLocationTarget);
        mTargetViewRect = new Rect();
        mTargetViewRect.left = temLocationTarget[0];
        mTargetViewRect.top = temLocationTarget[1];
        mTargetViewRect.right = mTargetView.getMeasuredWidth();
        mTargetViewRect.bottom = mTargetView.getMeasuredHeight();
    }

    public void setOnAnimationListener(OnAnimationEndListener l) {
        onAnimationListener = l;
    }

    /**
     * progress is read as a percentage. For example, with target left 300, own left 100 and
     * progress 50, X ends at 50 * 200 / 100 = 100 px. With a target 400 px tall, the height ends
     * at 400 * 50 / 100 = 200 px, using integer division.
     */
    public void setProgressWithAnim(final int progress) {
        if (null != mAnimatorSet) {
            // Cancelling fires the previous set's onAnimationEnd, so the listener receives onEnd
            // for the interrupted progress before onStart for the new one.
            mAnimatorSet.cancel();
        }
        // X keeps the full offset and is scaled inside the animator below, while Y is scaled here;
        // both end at the same fraction of the distance.
        float translateX = mTargetViewRect.left - mMoveViewRect.left;
        float translateY = (float) (mTargetViewRect.top - mMoveViewRect.top) * progress / 100f;

        ValueAnimator valueAnimatorX = ValueAnimator.ofFloat((int) mMoveView.getTranslationX(), ((float) progress) * translateX / 100f);
        valueAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMoveView.setTranslationX((float) animation.getAnimatedValue());
            }
        });
        valueAnimatorX.setDuration(300);


        ValueAnimator valueAnimatorY = ValueAnimator.ofFloat((int) mMoveView.getTranslationY(), translateY);
        valueAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMoveView.setTranslationY((float) animation.getAnimatedValue());
            }
        });
        valueAnimatorX.setDuration(300);

        // Zero progress restores the snapshot height instead of shrinking to 0. Any other value
        // takes that percentage of the target's current measured height.
        ValueAnimator valueAnimatorHeight = ValueAnimator.ofInt(mMoveView.getMeasuredHeight(), 0 == progress ? originalHeight : mTargetView.getMeasuredHeight() * progress / 100);
        valueAnimatorHeight.setDuration(300);
        valueAnimatorHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mMoveView.getLayoutParams();
                layoutParams.height = currValue;
                // Writing the params back on every frame requests a new layout pass, so the size
                // change shows as it animates.
                mMoveView.setLayoutParams(layoutParams);
            }
        });

        final ValueAnimator valueAnimatorWidth = ValueAnimator.ofInt(mMoveView.getMeasuredWidth(), 0 == progress ? originalWidth : mTargetView.getMeasuredWidth() * progress / 100);
        valueAnimatorWidth.setDuration(300);
        valueAnimatorWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mMoveView.getLayoutParams();
                layoutParams.width = currValue;
                mMoveView.setLayoutParams(layoutParams);
            }
        });

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != onAnimationListener) {
                    onAnimationListener.onEnd(progress);
                }
            }

            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                if (null != onAnimationListener) {
                    onAnimationListener.onStart(progress);
                }
            }
        });
        mAnimatorSet.playTogether(valueAnimatorX, valueAnimatorY,
                valueAnimatorHeight, valueAnimatorWidth);
        // A duration set on the AnimatorSet applies to every child, so all four animators run for
        // 300 ms whatever their own settings.
        mAnimatorSet.setDuration(300);

        mAnimatorSet.start();
    }
}
