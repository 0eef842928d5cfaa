package com.galbedex.photo.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class NewExpandableListView extends ExpandableListView {
    public NewExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 536870911 is Integer.MAX_VALUE >> 2, the largest size a MeasureSpec holds, so the list
     * reports its full content height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an unbounded height so every row is laid out inside a scrolling parent
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
