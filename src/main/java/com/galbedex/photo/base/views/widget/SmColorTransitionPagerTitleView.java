/*
 * A MagicIndicator tab title that blends text colour, and optionally text size, between normal and
 * selected states while the pager scrolls. onSelected and onDeselected jump to the end states,
 * including typeface and background. onEnter and onLeave get fractional progress: they blend
 * colour with ArgbEvaluatorHolder, scale size linearly, and track the current colour, size and
 * selected index to skip updates that would change nothing. A text size of 0 means unset, and size
 * animation is then skipped. The getContent methods report the drawn text's bounds, centred in the
 * view, so an indicator can match the text.
 */
package com.galbedex.photo.base.views.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 颜色渐变标题页，支持文字大小渐变效果
 *
 */
public class SmColorTransitionPagerTitleView extends AppCompatTextView
        implements IMeasurablePagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;

    private float mSelectedTextSize;
    private float mNormalTextSize;

    /**
     * This is the index last passed to onSelected; onEnter and onLeave compare against it to
     * decide whether this title shrinks or grows.
     */
    private int mCurrentIndex;
    private float mCurrentTextSize;
    private int mCurrentColor;

    private boolean boldSelected = true;
    private boolean boldNormal = false;
    @DrawableRes
    private int bgRes;
    @DrawableRes
    private int selectedBgRes;

    public SmColorTransitionPagerTitleView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public int getContentBottom() {
        Rect bounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bounds);
        // getBottom() minus half the height is the vertical centre in parent coordinates. For
        // example, top 100 and height 60 give a centre of 130, and a text height of 20 gives 140.
        return getBottom() - getHeight() / 2 + bounds.height() / 2;
    }

    @Override
    public int getContentLeft() {
        Rect bounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bounds);
        // For example, left 0, width 200 and a text width of 80 give a left of 60; getContentRight
        // gives 140.
        return getLeft() + getWidth() / 2 - bounds.width() / 2;
    }

    @Override
    public int getContentRight() {
        Rect bounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bounds);
        return getLeft() + getWidth() / 2 + bounds.width() / 2;
    }

    @Override
    public int getContentTop() {
        Rect bounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bounds);
        return getTop() + getHeight() / 2 - bounds.height() / 2;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }


    @Override
    public void onDeselected(int index, int totalCount) {
        mCurrentColor = mNormalColor;
        setTextColor(mCurrentColor);
        // If the normal size is 0, the current size is kept.
        if (mNormalTextSize != 0) {
            mCurrentTextSize = mNormalTextSize;
        }
        if (mCurrentTextSize != 0) {
            // setTextSize(float) takes sp, so the stored sizes are in sp.
            setTextSize(mCurrentTextSize);
        }
        // With boldNormal set, the bold face applied by setBoldNormal is left in place.
        if (!boldNormal) {
            setTypeface(Typeface.DEFAULT);
        }
        // A bgRes of 0 clears the background.
        setBackgroundResource(bgRes);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        //Colors
        if (mCurrentColor != mSelectedColor) {
            mCurrentColor = ArgbEvaluatorHolder.eval(enterPercent, mNormalColor,
                    mSelectedColor);
            setTextColor(mCurrentColor);
        }

        //Sizes
        if (mCurrentTextSize == mSelectedTextSize || mSelectedTextSize == 0) {
            //不需要变大或变小
            return;
        }

        float currentSize;
        // For example, with selected 18 and normal 14 at enterPercent 0.25, a growing title gets
        // 14 + 0.25*4 = 15, and the current index gets 18 + 0.75*(-4) = 15.
        if (index == mCurrentIndex) {
            //要变小的文字
            currentSize = calculateCurrentTextSize(1 - enterPercent, mSelectedTextSize, mNormalTextSize);
        } else {
            //要变大的文字
            currentSize = calculateCurrentTextSize(enterPercent, mNormalTextSize, mSelectedTextSize);
        }

        // Changes of 0.1 or less are ignored, so small scroll steps do not trigger a relayout.
        if (Math.abs(currentSize - mCurrentTextSize) <= 0.1) {
            //避免无意义的重复刷新
            return;
        }

        mCurrentTextSize = (currentSize);
        setTextSize(mCurrentTextSize);

        //加粗选中项目
        float median = Math.abs(mSelectedTextSize - mNormalTextSize) / 2;
        float threshold = Math.abs(mCurrentTextSize - mNormalTextSize);

        if (threshold > median && boldSelected) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        //Colors
        if (mCurrentColor != mNormalColor) {
            mCurrentColor = ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor);
            setTextColor(mCurrentColor);
        }

        //Sizes
        if (mCurrentTextSize == mNormalTextSize || mNormalTextSize == 0) {
            //不需要变大或变小
            return;
        }

        float currentSize;

        if (index == mCurrentIndex) {
            //要变小的文字
            currentSize = calculateCurrentTextSize(leavePercent, mSelectedTextSize, mNormalTextSize);
        } else {
            //要变大的文字
            currentSize = calculateCurrentTextSize(1 - leavePercent, mNormalTextSize, mSelectedTextSize);

        }

        if (Math.abs(currentSize - mCurrentTextSize) <= 0.1) {
            //避免无意义的重复刷新
            return;
        }

        mCurrentTextSize = currentSize;


        //加粗选中项目
        float median = Math.abs(mSelectedTextSize - mNormalTextSize) / 2;
        // Here the distance is from the selected size, so the normal face returns once the title
        // is more than halfway back, unless boldNormal is set.
        float threshold = Math.abs(mCurrentTextSize - mSelectedTextSize);

        if (threshold > median && !boldNormal) {
            setTypeface(Typeface.DEFAULT);
        }
        setTextSize(mCurrentTextSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mCurrentIndex = index;
        mCurrentColor = mSelectedColor;
        setTextColor(mCurrentColor);
        if (mSelectedTextSize != 0) {
            mCurrentTextSize = mSelectedTextSize;
        } else if (mCurrentTextSize != 0) {
            mCurrentTextSize = mNormalTextSize;
        }
        if (mCurrentTextSize != 0) {
            setTextSize(mCurrentTextSize);
        }
        if (boldSelected) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
        setBackgroundResource(selectedBgRes);
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public void setBoldNormal(boolean boldNormal) {
        this.boldNormal = boldNormal;
        if (boldNormal) {
            // Passing false does not undo the bold face; the next onDeselected restores the
            // default face.
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public boolean isBoldSelected() {
        return boldSelected;
    }

    public float getNormalTextSize() {
        return mNormalTextSize;
    }

    public float getSelectedTextSize() {
        return mSelectedTextSize;
    }

    public void setBoldSelected(boolean boldSelected) {
        this.boldSelected = boldSelected;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setNormalTextSize(float normalTextSize) {
        mNormalTextSize = normalTextSize;

        // The size is applied at once, so the title shows the normal size before the first
        // callback.
        setTextSize(mNormalTextSize);
    }

    public void setSelectedBgRes(int selectedBgRes) {
        this.selectedBgRes = selectedBgRes;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        mSelectedTextSize = selectedTextSize;
    }

    private float calculateCurrentTextSize(float fraction, float start, float end) {
        // Linear interpolation: a fraction of 0 gives start and 1 gives end. For example, 0.5 from
        // 14 to 18 gives 16.
        return start + fraction * (end - start);
    }
}
