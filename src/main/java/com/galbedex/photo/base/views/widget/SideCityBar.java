/*
 * Draws a vertical index bar of 27 labels, A to Z and "#", in equal slots over the measured
 * height. onMeasure works out the slot height and onDraw centres each label in its slot, outlining
 * the touched one while a touch is active. onTouchEvent maps the finger's y to a slot, shows that
 * label in the given TextView and reports it through OnchangeString. Both setTextView and
 * setOnChangeLis must be called before the first touch, because onTouchEvent uses both.
 */
package com.galbedex.photo.base.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市右边拖拽栏
 */
public class SideCityBar extends View {
    TextView mTextView;
    /**
     * Array order sets the slot order: label i fills y from i*slotHeight to (i+1)*slotHeight.
     */
    private String[] letterStrings = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private Paint mPaint;
    private boolean isShow = false;
    private Paint paint;

    public SideCityBar(Context context) {
        super(context);
        init(context);
    }

    /**
     * 初始化
     *
     * @param context context
     */
    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        // Paint text size is in pixels, so the labels do not scale with density.
        mPaint.setTextSize(30f);
        mPaint.setAntiAlias(true);

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);


    }

    private int slotHeight;
    //定义矩形
    private Rect rect = new Rect();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //准备绘制
        for (int i = 0; i < letterStrings.length; i++) {
            String s = letterStrings[i];
            //文字的矩形
            mPaint.getTextBounds(s, 0, s.length(), rect);
            int height = rect.height();
            int width = rect.width();

            // The baseline is the slot centre moved down by half the text height. For example,
            // with slotHeight 40, a text height of 20 and i = 2, this gives 10 + 20 + 80 = 110,
            // inside the slot from 80 to 120.
            int sideY = height / 2 + slotHeight / 2 + (slotHeight * i);
            //开始绘制
            canvas.drawText(s, getWidth() / 2 - width / 2, sideY, mPaint);
            if (isShow && i == position) {
                // A square of side slotHeight, centred horizontally on slot i.
                canvas.drawRect(((getWidth() - slotHeight) / 2), 0 + (slotHeight * i), (getWidth() + slotHeight) / 2, (slotHeight + (i * slotHeight)), paint);
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This is integer division, so the remainder is left unused at the bottom. For example,
        // 1000 / 27 = 37 uses 999 pixels.
        slotHeight = (getMeasuredHeight() / letterStrings.length);
    }

    private int position;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        //抬起的时候重置状态,计算落在手指上的为第几个项目，等分，从最上面开始算
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Lifting or cancelling hides both the popup text and the highlight.
            isShow = false;
            mTextView.setVisibility(GONE);
            mOnchangeString.setTextShow(false);
            invalidate();
        } else {
            isShow = true;
            // For example, y 120 / 37 truncates to 3, which is "D". A y between -37 and 0
            // truncates to 0, which is "A". A y below the last slot gives 27 or more, which is
            // skipped, so no highlight matches.
            position = (int) (y / slotHeight);
            if (position >= 0 && position < letterStrings.length) {
                mTextView.setVisibility(VISIBLE);
                mTextView.setText(letterStrings[position]);
                mOnchangeString.getChangeString(letterStrings[position]);
                mOnchangeString.setTextShow(true);
                invalidate();
            }
        }

        // Always consuming the event keeps the whole drag on this bar.
        return true;
    }

    public void setOnChangeLis(OnchangeString onchangeString) {
        this.mOnchangeString = onchangeString;
    }

    OnchangeString mOnchangeString;

    public void setTextView(TextView textview) {
        this.mTextView = textview;
    }

    /**
     * 接口
     */
    public interface OnchangeString {
        void getChangeString(String string);

        void setTextShow(boolean show);
    }

    public SideCityBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SideCityBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
