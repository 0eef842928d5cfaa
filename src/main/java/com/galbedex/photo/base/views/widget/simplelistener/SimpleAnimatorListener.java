package com.galbedex.photo.base.views.widget.simplelistener;

import android.animation.Animator;

/**
 * An Animator.AnimatorListener with empty bodies, so a caller overrides only the callbacks it needs.
 */
public abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
