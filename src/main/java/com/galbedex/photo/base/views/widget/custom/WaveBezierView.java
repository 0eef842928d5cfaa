/*
 * Draws an animated water-level fill: one or two filled paths whose top edge is a chain of
 * quadratic Bézier half-waves, scrolled left by offsets that two infinite linear ValueAnimators
 * advance. onMeasure records the size and starts the animation. Updates from the front animator
 * post a redraw, and onDraw then works out the level line and half-wave width lazily and draws the
 * paler back wave (unless single-wave mode is on) beneath the front one. The level comes from a 0
 * to 100 progress, and the direction flag decides whether the fill runs from the wave up to the
 * top edge or down to the bottom. Setters only change fields; the duration and scroll range are
 * fixed when the animator set is built.
 */
package com.galbedex.photo.base.views.widget.custom;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.galbedex.photo.base.R;

public class WaveBezierView extends View {

    /**
     * Water level in percent; onDraw turns it into mPaintCenterY.
     */
    private int mProgress;
    private int mColor = Color.parseColor("#3bbeef");
    /**
     * Duration in ms of one front-wave scroll cycle; the back wave takes three times as long.
     */
    private int mSpeed = 5000;

    private int measureHeight, measureWidth;

    /**
     * mPaint fills the front wave and mPaint2 the back wave at alpha 100; both are created lazily
     * on the first draw.
     */
    private Paint mPaint, mPaint2;
    private Path mPath = new Path();
    /**
     * Leftward shift in px of the front wave, running from 0 up to the animator's end value.
     */
    private int mOffset = 0;

    private Path mPath2 = new Path();
    private int mOffset2 = 0;

    /**
     * Y of the wave's rest line; 0 means it has not been computed yet.
     */
    private int mPaintCenterY;

    /**
     * True fills from the wave up to the top edge, false from the wave down to the bottom edge.
     */
    private boolean isFromBeginning = true;

    /**
     * Horizontal span in px of one half-wave (a crest or a trough); two of them make one full
     * period.
     */
    private double mWaveWidth;
    private int waveCount = 2;
    private int waveHeight = 30;
    /**
     * When true only the front wave is drawn, at the paint color's own alpha.
     */
    private boolean showSingleWave = false;

    private AnimatorSet mAnimatorSet;

    public WaveBezierView(Context context) {
        super(context);
    }

    public WaveBezierView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        handlerAttrs(context, attrs, 0);
    }

    public WaveBezierView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handlerAttrs(context, attrs, defStyleAttr);
    }

    /**
     * Builds and fills the back-wave path with the same geometry as drawFrontWave, driven by
     * mOffset2 and painted with mPaint2.
     */
    private void drawBackWave(Canvas canvas) {
        mPath2.reset();
        //在水波最右侧，多出来一个周期的宽度，这个是为了保证右侧填充完全不会留白
        mPath2.moveTo(-mOffset2, mPaintCenterY);

        // mWaveWidth stays 0 until onDraw derives it from the measured width, and setWaveCount(0)
        // also sets it to 0. Returning here, as the front wave does, avoids dividing by zero and
        // skips the wave for that frame.
        if (mWaveWidth == 0) return;
        double len = mOffset2 / mWaveWidth;
        // The loop covers the visible width plus the part shifted off the left edge, so the path's
        // right end always reaches past measureWidth.
        for (int i = 0; i < waveCount + (int) Math.ceil(len); i++) {
            // 偶数控制点在上方，奇数控制点在下方
            //贝塞尔曲线
            //waveCount    波峰 波谷共应该有多少个
            //waveWidth   水波宽度
            //第一个参数是控制点   第二个参数是结束点
            int startX = (int) (i * mWaveWidth + mWaveWidth - mWaveWidth / 2);
            int endX = (int) (i * mWaveWidth + mWaveWidth);
            if (i % 2 == 0) {
                mPath2.quadTo(startX - mOffset2, mPaintCenterY - waveHeight, endX - mOffset2, mPaintCenterY);
            } else {
                mPath2.quadTo(startX - mOffset2, mPaintCenterY + waveHeight, endX - mOffset2, mPaintCenterY);
            }
        }

        if (isFromBeginning) {
            //填充上下左右屏幕，形成填充效果
            mPath2.lineTo(measureWidth, 0);
            mPath2.lineTo(-mOffset2, 0);
        } else {
            mPath2.lineTo(measureWidth, measureHeight);
            mPath2.lineTo(0, measureHeight);
        }

        mPath2.lineTo(-mOffset2, mPaintCenterY);

        canvas.drawPath(mPath2, mPaint2);
    }

    /**
     * Builds and fills the front-wave path from mOffset. When both waves show, alpha is lowered to
     * 100 on every frame, because onDraw's setColor restores the color's own alpha first.
     */
    private void drawFrontWave(Canvas canvas) {
        if (!showSingleWave) {
            mPaint.setAlpha(100);
        }
        mPath.reset();
        //在水波最右侧，多出来一个周期的宽度，这个是为了保证右侧填充完全不会留白
        mPath.moveTo(-mOffset, mPaintCenterY);

        // While the half-wave width is unknown, the path holds only the moveTo and nothing is
        // drawn.
        if (mWaveWidth == 0) return;
        double len = mOffset / mWaveWidth;
        // Example: width 1000 and waveCount 2 give mWaveWidth 500; mOffset 300 gives ceil(0.6) =
        // 1, so 3 segments span x = -300 to 1200.
        for (int i = 0; i < waveCount + (int) Math.ceil(len); i++) {
            // 偶数控制点在上方，奇数控制点在下方
            //贝塞尔曲线
            //waveCount    波峰 波谷共应该有多少个
            //waveWidth   水波宽度
            //第一个参数是控制点   第二个参数是结束点
            int startX = (int) (i * mWaveWidth + mWaveWidth - mWaveWidth / 2);
            int endX = (int) (i * mWaveWidth + mWaveWidth);
            if (i % 2 == 0) {
                mPath.quadTo(startX - mOffset, mPaintCenterY - waveHeight, endX - mOffset, mPaintCenterY);
            } else {
                mPath.quadTo(startX - mOffset, mPaintCenterY + waveHeight, endX - mOffset, mPaintCenterY);
            }
        }

        // Closes the fill region: across to the right edge at the top (or bottom), back along that
        // edge, then the last lineTo returns to the start point.
        if (isFromBeginning) {
            //填充上下左右屏幕，形成填充效果
            mPath.lineTo(measureWidth, 0);
            mPath.lineTo(-mOffset, 0);
        } else {
            mPath.lineTo(measureWidth, measureHeight);
            mPath.lineTo(0, measureHeight);
        }

        mPath.lineTo(-mOffset, mPaintCenterY);

        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Reads the wave styleable attributes. getIndex visits only attributes that are actually set,
     * so any field whose attribute is absent keeps its initializer.
     */
    private void handlerAttrs(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedAttrs = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.wave,
                defStyleAttr,
                0
        );

        int count = typedAttrs.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedAttrs.getIndex(i);
            if (attr == R.styleable.wave_progress) {
                mProgress = typedAttrs.getInteger(attr, 0);
            } else if (attr == R.styleable.wave_speed) {
                mSpeed = typedAttrs.getInteger(attr, 0);
            } else if (attr == R.styleable.wave_waveColor) {
                mColor = typedAttrs.getColor(attr, mColor);
            } else if (attr == R.styleable.wave_waveHeight) {
                waveHeight = typedAttrs.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.wave_direction) {
                // A direction value of 1 fills toward the top; any other value fills toward the
                // bottom.
                isFromBeginning = typedAttrs.getInt(attr, 1) == 1;
            } else if (attr == R.styleable.wave_waveCount) {
                // The waveCount attribute only toggles single-wave mode (value 1); the number of
                // half-waves comes from step below.
                showSingleWave = typedAttrs.getInt(attr, 2) == 1;
            } else if (attr == R.styleable.wave_step) {
                waveCount = typedAttrs.getInt(attr, 2);
            }
        }
        // Releases the TypedArray; it must not be read after this.
        typedAttrs.recycle();
    }

    /**
     * Creates both paints once, on the first draw. mPaint2 keeps the color it had then, while
     * mPaint is recolored every frame in onDraw.
     */
    private void initIfNeed() {
        if (mPaint != null && mPaint2 != null) {
            return;
        }
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mColor);

        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setColor(mColor);
        mPaint2.setAlpha(100);

        mPaint2.setAntiAlias(true);
        mPaint2.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Cancels and drops the animators so they stop posting redraws; a later onMeasure builds a new
     * set.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initIfNeed();
        // The center line is computed while it is 0, as it is again after setProgress. Example:
        // progress 40, height 500 gives 200 from the top, or 300 when filling downward. A result
        // of 0 (no progress or no height yet) is recomputed on the next draw.
        if (mPaintCenterY == 0) {
            if (isFromBeginning) {
                mPaintCenterY = (mProgress * measureHeight) / 100;
            } else {
                mPaintCenterY = measureHeight - (mProgress * measureHeight) / 100;
            }
        }
        // setColor also resets alpha to the color's own, which drawFrontWave may lower again.
        mPaint.setColor(mColor);

        // Computed once while 0, using integer division: width 1000 and waveCount 3 give 333. A
        // later size change keeps this value until setWaveCount recomputes it.
        if (mWaveWidth == 0 && waveCount != 0) {
            mWaveWidth = measureWidth / waveCount;
        }

        // The back wave is drawn first so the front wave paints over it.
        if (!showSingleWave) {
            drawBackWave(canvas);
        }
        drawFrontWave(canvas);
    }


    /**
     * 记录控件宽高并启动动画
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // onMeasure can run many times; startWaveAnimation returns early while a set is running,
        // so repeated measures do not stack animators.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        startWaveAnimation();
    }

    /**
     * pause the animator
     */
    public void pauseWaveAnimation() {
        // Before KitKat an AnimatorSet cannot pause, so it is cancelled instead, and the next
        // startWaveAnimation builds a fresh set.
        if (mAnimatorSet != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mAnimatorSet.pause();
            } else {
                mAnimatorSet.cancel();
            }
        }
    }


    public void setFromBeginning(boolean isFromBeginning) {
        this.isFromBeginning = isFromBeginning;
    }

    /**
     * 设置当前水位百分比
     * progress：0  -- 100
     */
    public void setProgress(int progress) {
        // Zeroing the center line makes onDraw recompute it. Nothing is invalidated here, so the
        // change shows on the next frame the animator posts.
        this.mProgress = progress;
        mPaintCenterY = 0;
    }

    public void setWaveColor(int mWaveColor) {
        this.mColor = mWaveColor;
    }

    /**
     * Recomputes the half-wave width at once from the last measured width; the animator's scroll
     * range stays as built until a new set is created.
     */
    public void setWaveCount(int waveCount) {
        this.waveCount = waveCount;
        // A count of 0 gives width 0, which makes both waves skip drawing.
        if (waveCount != 0) {
            mWaveWidth = measureWidth / waveCount;
        } else {
            mWaveWidth = 0;
        }
    }

    public void setWaveHeight(int waveHeight) {
        this.waveHeight = waveHeight;
    }

    /**
     * speed默认是 5000ms
     * speed越大，速度越慢
     */
    public void setWaveSpeed(int speed) {
        // Read only when a new AnimatorSet is built, so a running animation keeps its old
        // duration.
        this.mSpeed = speed;
    }

    public void showSingleWave(boolean singleWave) {
        this.showSingleWave = singleWave;
    }

    /**
     * start animation
     */
    public void startWaveAnimation() {
        // Does nothing until a width is known. On KitKat and later, an existing set is restarted
        // only when it is paused. Below KitKat, a new set is built whenever the old one is not
        // running, since pausing there cancels it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (measureWidth == 0) return;
            if (mAnimatorSet != null && !mAnimatorSet.isPaused()) return;
        } else {
            if (measureWidth == 0) return;
            if (mAnimatorSet != null && mAnimatorSet.isStarted()) return;
        }

        //属于第一次创建动画
        if (mAnimatorSet == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mAnimatorSet = new AnimatorSet();

            int from = 0;

            int to = measureWidth;
            // The scroll range must be a whole number of full periods (two half-waves) so that the
            // wrap from the end value back to 0 matches. With an even count, measureWidth already
            // qualifies. With an odd count, for example width 900 and count 3, the half-wave is
            // 300 and to = 300 * 4 = 1200, which is two periods.
            int count = waveCount;
            if (count % 2 != 0) {
                to = measureWidth;
                to = to / count * (count + 1);
            }

            ValueAnimator mAnimator = ValueAnimator.ofInt(from, to);
            mAnimator.setDuration(mSpeed);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mOffset = (int) animation.getAnimatedValue();
                    postInvalidate();  //刷新绘制
                }
            });

            ValueAnimator mAnimator2 = ValueAnimator.ofInt(from, to);
            // Three times the duration, so the back wave covers the same range at a third of the
            // speed.
            mAnimator2.setDuration(mSpeed * 3);
            mAnimator2.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator2.setInterpolator(new LinearInterpolator());
            // Only the front animator posts invalidates; mOffset2 is picked up on those same
            // redraws.
            mAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mOffset2 = (int) animation.getAnimatedValue();
                }
            });
            // Both animators start together and each repeats forever on its own timing.
            mAnimatorSet.playTogether(mAnimator, mAnimator2);
        }

        mAnimatorSet.start();
    }
}
