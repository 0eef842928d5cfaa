package com.galbedex.photo.base.mvvm.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * Toolbar operations a screen exposes to code that drives its title, back button and right-side
 * button.
 */
public interface ISmToolbar {
    /**
     * 设置Toolbar背景色
     *
     * @param color
     */
    void setToolBarBackgroundColor(int color);

    /**
     * isAnim chooses whether the background change is animated.
     */
    void setToolBarBackground(@DrawableRes int drawableId, boolean isAnim);

    /**
     * @param back_res
     * @param listener
     */
    void setToolBarBack(CharSequence back_res, View.OnClickListener listener);

    void setToolBarBack(View.OnClickListener listener);

    void setToolBarTitle(CharSequence title);

    void setToolBarTitle(CharSequence title, View.OnClickListener listener);

    /**
     * Like setToolBarTitle(title), but also sets the title text size in sp (0 keeps the size).
     */
    void setToolBarTitle(CharSequence title,int textSize);

    /**
     * isRight chooses which side of the title the drawable sits on.
     */
    void setToolbarTitleDrawable(Drawable drawable, boolean isRight);

    /**
     * 显示textbutt返回按钮
     *
     * @param listener
     */
    void showTextBack(boolean show, View.OnClickListener listener);

    /**
     * 设置toolBar右侧textview显示图片资源
     *
     * @param resId
     * @param listener
     */
    void setToolBarRight(@DrawableRes int resId, View.OnClickListener listener);

    /**
     * 设置toolBar右侧textview显示文字
     *
     * @param text
     * @param listener
     * @param showBG   是否保留按钮背景
     */
    void setToolBarRight(CharSequence text, Integer textSizeDip, boolean showBG, View.OnClickListener listener);

    /**
     * 设置toolBar右侧按钮显示,完善结构
     *
     * @param text
     * @param textColor
     * @param textSizeSp
     * @param listener
     */
    void setToolBarRight(CharSequence text, Integer textColor, Integer textSizeSp, View.OnClickListener listener);


    /**
     * Text-only variant of setToolBarRight without a color argument.
     */
    void setToolBarRight(CharSequence text, boolean showBG, View.OnClickListener listener);

    /**
     * 获取Toolbar右侧按钮view
     *
     * @return
     */
    View getToolbarRightButton();
}
