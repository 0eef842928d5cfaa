package com.galbedex.photo.base.views.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that is as tall as it is wide (TYPE_1_1, the default), or that keeps the height
 * its layout params give it (TYPE_WARP_CONTENT), for example a height worked out from the image.
 */
public class SquareImageView extends AppCompatImageView {

    public enum HeightType {
        TYPE_1_1,
        TYPE_WARP_CONTENT
    }

    private HeightType heightType = HeightType.TYPE_1_1;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HeightType getHeightType() {
        return heightType;
    }

    public void setHeightType(HeightType heightType) {
        if (this.heightType != heightType) {
            this.heightType = heightType;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (heightType == HeightType.TYPE_1_1) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width);
        }
    }
}
