/*
 * Forwards each scroll-offset change of the ScrollView to one optional listener, right after the
 * platform has handled it.
 */
package com.galbedex.photo.base.views.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

/**
 * A ScrollView that reports its scroll position to a listener on every API level (the platform's
 * own scroll-change listener exists only from API 23).
 */
public class CustomScrollView extends ScrollView {

    /**
     * Gets the new and the previous scroll offsets in pixels, as onScrollChanged receives them.
     */
    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    @Nullable
    private OnScrollListener onScrollListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener; null stops the reports.
     */
    public void setOnScrollListener(@Nullable OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call comes first, so the platform's own scroll handling runs before the
        // listener sees the change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }
}
