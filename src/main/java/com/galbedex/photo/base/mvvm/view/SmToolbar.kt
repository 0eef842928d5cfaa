/*
 * Controls a toolbar layout by looking up its child views by id in one root view on every call,
 * and skips any view the layout lacks. The right side has a text button and an image button:
 * showing the text button hides the image button, showing the image button hides the text button,
 * and init hides both when both exist. getToolbarRightButton reports whichever one is visible,
 * checking the text button first. Title methods set text, click handling and size, then post a
 * step that marks the title selected. The back area switches between an icon button and a
 * clickable text label.
 */
package com.galbedex.photo.base.mvvm.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.galbedex.photo.base.R

/**
 * Holds no state besides the root view, so every setting lives in the views themselves and a later
 * call overrides an earlier one.
 */
class SmToolbar(rootView: View) : ISmToolbar {
    val mRootView: View
    /**
     * Only attaches the listener and leaves the icon's visibility alone, so it does not show the
     * icon again after setToolBarBack(text, ...) has hidden it.
     */
    override fun setToolBarBack(onClickListener: View.OnClickListener?) {
        val leftButton = mRootView.findViewById<View>(R.id.toolbar_left_ib)
        if (leftButton != null) {
            leftButton.setOnClickListener(onClickListener)
        }
    }

    /**
     * Null or empty text hides the text button and leaves the image button as it is. Any other
     * text is set as spannable, the button is shown and the image button is hidden. With showBG
     * false the background is cleared and the text takes text_33; with true the layout's own
     * background and color stay.
     */
    override fun setToolBarRight(text: CharSequence?, showBG: Boolean, listener: View.OnClickListener?) {
        val rightButton = mRootView.findViewById<TextView>(R.id.btn_reply)

        val rightImageButton = mRootView.findViewById<View>(R.id.toolbar_right_ib)
        if (TextUtils.isEmpty(text)) {
            if (rightButton != null) {
                rightButton.setVisibility(View.GONE)
            }
        } else {
            if (!showBG) {
                if (rightButton != null) {
                    rightButton.setBackground(null)
                }
                if (rightButton != null) {
                    rightButton.setTextColor(ContextCompat.getColor(rightButton.context, R.color.text_33))
                }
            }
            if (rightButton != null) {
                rightButton.setText(text, TextView.BufferType.SPANNABLE)
            }
            if (rightButton != null) {
                rightButton.setOnClickListener(listener)
            }
            if (rightButton != null) {
                rightButton.setVisibility(View.VISIBLE)
            }
            if (rightImageButton != null) {
                rightImageButton.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Example: if the text button is GONE and the image button is VISIBLE, this returns the image
     * button; if both are hidden, it returns null.
     */
    override fun getToolbarRightButton(): View? {
        var rightButton: View? = mRootView.findViewById(R.id.btn_reply)
        if (rightButton == null || rightButton.getVisibility() != View.VISIBLE) {
            rightButton = mRootView.findViewById(R.id.toolbar_right_ib)
            if (rightButton == null || rightButton.getVisibility() != View.VISIBLE) {
                rightButton = null
            }
        }
        return rightButton
    }

    /**
     * Hides the back icon and turns the text label into the back control, so the listener goes on
     * the label and not on the icon.
     */
    override fun setToolBarBack(text: CharSequence?, onClickListener: View.OnClickListener?) {
        val title = mRootView.findViewById<TextView>(R.id.tv_last_step)
        val backButton = mRootView.findViewById<View>(R.id.toolbar_left_ib)
        backButton?.visibility = View.GONE
        title?.visibility = View.VISIBLE
        title?.text = text
        title?.setOnClickListener(onClickListener)
    }

    override fun setToolBarBackground(bg: Int, showDecoration: Boolean) {
        val toolbarLayout = mRootView.findViewById<View>(R.id.sm_toolbar_layout)
        toolbarLayout?.setBackgroundResource(bg)
    }

    /**
     * The value is applied as a background resource, so it must be a resource id such as a color
     * resource and not an ARGB value.
     */
    override fun setToolBarBackgroundColor(@ColorRes color: Int) {
        val toolbarLayout = mRootView.findViewById<View>(R.id.sm_toolbar_layout)
        toolbarLayout?.setBackgroundResource(color)
    }

    /**
     * This variant has no empty check, so null or empty text still shows the button. Without
     * showBG the text turns white. textSizeDip is in dp when given, so 14 means 14dp; null keeps
     * the current size.
     */
    override fun setToolBarRight(
        text: CharSequence?,
        textSizeDip: Int?,
        showBG: Boolean,
        listener: View.OnClickListener?
    ) {
        val rightButton = mRootView.findViewById<TextView>(R.id.btn_reply)

        val rightImageButton = mRootView.findViewById<View>(R.id.toolbar_right_ib)
        if (!showBG) {
            if (rightButton != null) {
                rightButton.setBackground(null)
            }
            if (rightButton != null) {
                rightButton.setTextColor(Color.WHITE)
            }
        }
        if (rightButton != null) {
            rightButton.setText(text)
        }
        if (textSizeDip != null && rightButton != null) {
            rightButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDip.toFloat())
        }
        if (rightButton != null) {
            rightButton.setOnClickListener(listener)
        }
        if (rightButton != null) {
            rightButton.setVisibility(View.VISIBLE)
        }
        if (rightImageButton != null) {
            rightImageButton.setVisibility(View.GONE)
        }
    }

    override fun setToolBarTitle(text: CharSequence?) {
        // Passing null as the listener clears any click listener set earlier on the title.
        setToolBarTitle(text, null)
    }

    override fun setToolBarTitle(text: CharSequence?, l: View.OnClickListener?) {
        val title = mRootView.findViewById<TextView>(R.id.tv_topbar_title)
        if (title != null) {
            title.setText(text)
        }
        if (title != null) {
            title.setOnClickListener(l)
        }

        // Selection happens in a posted runnable, so it runs on a later pass of the view's message
        // queue, after this call returns.
        title?.post {
            title.setSelected(true)
        }
    }

    /**
     * The textSize property is in sp, so 18 gives 18sp; 0 keeps the current size.
     */
    override fun setToolBarTitle(text: CharSequence?, textSize: Int) {
        val title = mRootView.findViewById<TextView>(R.id.tv_topbar_title)

        if (title != null) {
            title.text = text
        }
        if (textSize != 0 && title != null) {
            title.textSize = textSize.toFloat()
        }

        title?.post {
            title.isSelected = true
        }
    }

    /**
     * The background is always cleared here. textSizeSp is in sp, and null keeps the current size.
     */
    override fun setToolBarRight(
        text: CharSequence?,
        textColor: Int?,
        textSizeSp: Int?,
        listener: View.OnClickListener?
    ) {
        val rightButton = mRootView.findViewById<TextView>(R.id.btn_reply)

        val rightImageButton = mRootView.findViewById<View>(R.id.toolbar_right_ib)
        if (TextUtils.isEmpty(text)) {
            if (rightButton != null) {
                rightButton.setVisibility(View.GONE)
            }
        } else {
            if (rightButton != null) {
                rightButton.setBackground(null)
            }
            // textColor is a color resource id passed through ContextCompat.getColor, and text_33
            // is used when it is null.
            if (rightButton != null) {
                rightButton.setTextColor(
                    ContextCompat.getColor(
                        rightButton.context,
                        textColor
                            ?: R.color.text_33
                    )
                )
            }

            if (textSizeSp != null && rightButton != null) {
                rightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
            }
            if (rightButton != null) {
                rightButton.setText(text, TextView.BufferType.SPANNABLE)
            }
            if (rightButton != null) {
                rightButton.setOnClickListener(listener)
            }
            if (rightButton != null) {
                rightButton.setVisibility(View.VISIBLE)
            }
            if (rightImageButton != null) {
                rightImageButton.setVisibility(View.GONE)
            }
        }
    }

    /**
     * The text button is hidden first on every call, so resId -1 leaves both right buttons hidden.
     */
    override fun setToolBarRight(resId: Int, listener: View.OnClickListener?) {
        val rightButton = mRootView.findViewById<TextView>(R.id.btn_reply)
        val rightImageButton = mRootView.findViewById<ImageView>(R.id.toolbar_right_ib)
        rightButton?.visibility = View.GONE
        // -1 hides the image button
        if (resId == -1) {
            rightImageButton?.visibility = View.GONE
            return
        }
        rightImageButton?.setImageResource(resId)
        rightImageButton?.visibility = View.VISIBLE
        rightImageButton?.setOnClickListener(listener)
    }

    /**
     * Because of the early returns, a new listener is not attached when the button is already in
     * the requested state.
     */
    override fun showTextBack(show: Boolean, onClickListener: View.OnClickListener?) {
        val singleBackTextButton = mRootView.findViewById<View>(R.id.toolbar_left_ib_2)
        if (singleBackTextButton != null && singleBackTextButton.visibility == View.VISIBLE && show) {
            // 已显示
            return
        }
        if (singleBackTextButton != null && singleBackTextButton.visibility == View.GONE && !show) {
            // 已隐藏
            return
        }
        // Only VISIBLE or GONE is set here; a view that starts INVISIBLE passes both checks and is
        // changed.
        if (singleBackTextButton != null) {
            singleBackTextButton.visibility = if (show) View.VISIBLE else View.GONE
        }
        if (singleBackTextButton != null) {
            singleBackTextButton.setOnClickListener(onClickListener)
        }
    }

    /**
     * A null drawable clears all four compound drawables. Otherwise bounds are set to the
     * intrinsic size because setCompoundDrawables draws with the drawable's own bounds.
     */
    override fun setToolbarTitleDrawable(d: Drawable?, isRight: Boolean) {
        val title = mRootView.findViewById<TextView>(R.id.tv_topbar_title)
        if(d == null){
             title?.setCompoundDrawables(null, null, null, null)
         }else{
            // 这一步必须要做,否则不会显示.
            //大小
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()); }
        // Placing the drawable on one side clears the other three, so this method cannot show a
        // left and a right drawable at once.
        if (isRight) {
            title?.setCompoundDrawables(null, null, d, null)
        } else {
            title?.setCompoundDrawables(d, null, null, null)
        }
    }


    /**
     * Both right buttons are hidden only when both exist; if one is missing, the other keeps the
     * visibility it has in the layout.
     */
    init {
        mRootView = rootView
        val rightButton = mRootView.findViewById<View>(R.id.btn_reply)
        val rightImageButton = mRootView.findViewById<View>(R.id.toolbar_right_ib)
        if (rightImageButton != null && rightButton != null) {
            rightImageButton.visibility = View.GONE
            rightButton.visibility = View.GONE
        }
    }
}
