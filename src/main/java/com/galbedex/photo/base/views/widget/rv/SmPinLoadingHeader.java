/*
 * Abstract pull-to-refresh header for a waterfall list that keeps a separate header layout view in
 * step with both the pull gesture and RecyclerView scrolling. setHeaderLayoutView stores that view
 * and, in a posted runnable, its measured height as the baseline; until the baseline is non-zero
 * both position handlers do nothing. onUIPositionChange grows the view by each pull step and
 * restores the baseline and zeroes the scroll sum once the pull is back at zero. The scroll
 * listener from setScrollView then slides the view up by a positive sum or changes its height for
 * a negative one.
 */
package com.galbedex.photo.base.views.widget.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.photo.lib.common.util.ScreenUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 瀑布流下拉header
 */
public abstract class SmPinLoadingHeader extends FrameLayout implements PtrUIHandler {
    /**
     * Baseline height of the header layout view; 0 means not yet measured, and every resize is
     * clamped so the height never ends below it.
     */
    private int originalHeight = 0;
    /**
     * Sum of RecyclerView dy since getCurrentPosY() last returned 0; its sign decides whether the header view
     * slides or resizes.
     */
    private float mRvScrollY;

    public SmPinLoadingHeader(@NonNull Context context) {
        super(context);
        // Full width and a fixed 50dp height for the header container itself; only the inner
        // header layout view is resized.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 50.0F)));
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {

    }

    //瀑布流的 如果下拉到最上方，距离顶部为0 编辑header中的内容，header整体大小不变
    //如果距离顶部不为0  需要改变header的大小，header中的内容跟它的下方一起移动

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Skips work until a view is set and its posted measurement has run.
        if (headerLayoutView == null || originalHeight==0) return;
        ViewGroup.LayoutParams originaLayoutParams =headerLayoutView.getLayoutParams() ;
        if (ptrIndicator.getCurrentPosY() == 0) {
            // Reaching position 0 restarts the scroll sum, so later scrolling is measured from
            // this settled state.
            mRvScrollY =0;
            originaLayoutParams.height = originalHeight;
            headerLayoutView.setTranslationY(0);
            headerLayoutView.setLayoutParams(originaLayoutParams);
        } else {
            // Grows the height by the pull step, e.g. last 40 and current 55 add 15 pixels, while
            // a step back up shrinks it.
            int moving = ptrIndicator.getCurrentPosY() - ptrIndicator.getLastPosY();
            int height = originaLayoutParams.height += moving ;
            // Floors the height at the baseline and clears any slide left by scrolling.
            if (height < originalHeight) {
                originaLayoutParams.height = originalHeight;
                headerLayoutView.setTranslationY(0);
            }
            headerLayoutView.setLayoutParams(originaLayoutParams);
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
    }

    private View headerLayoutView;


    public void setHeaderLayoutView(View headerLayoutView) {
        this.headerLayoutView = headerLayoutView;
        if (this.headerLayoutView == null) return;
        // Deferred with post because the measured height is 0 until the view has been laid out.
        this.headerLayoutView.post(new Runnable() {
            @Override
            public void run() {
                originalHeight = SmPinLoadingHeader.this.headerLayoutView.getMeasuredHeight();
            }
        });
    }

    public void setScrollView(View mScrollableView) {
        // Only a RecyclerView gets a listener; any other view is ignored.
        if (mScrollableView instanceof RecyclerView) {
            ((RecyclerView) mScrollableView).addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Summed before the readiness check, so scrolling that happens before
                    // measurement still counts.
                    mRvScrollY += dy;
                    if (headerLayoutView == null || originalHeight==0) return;
                    if (mRvScrollY == 0) {
                        headerLayoutView.setTranslationY(0);
                        ViewGroup.LayoutParams layoutParams = headerLayoutView.getLayoutParams();
                        layoutParams.height = originalHeight;
                        headerLayoutView.setLayoutParams(layoutParams);
                    } else if (mRvScrollY > 0) {
                        // Slides without resizing, e.g. a sum of 30 moves the view up 30 pixels.
                        headerLayoutView.setTranslationY(-mRvScrollY);
                    } else {
                        ViewGroup.LayoutParams layoutParams = headerLayoutView.getLayoutParams();
                        // Adds this scroll step to the height, then floors it at the baseline
                        // below.
                        layoutParams.height = layoutParams.height+dy;
                        if (layoutParams.height < originalHeight) {
                            layoutParams.height = originalHeight;
                            headerLayoutView.setTranslationY(0);
                        }
                        headerLayoutView.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    public void release() {

    }
}
