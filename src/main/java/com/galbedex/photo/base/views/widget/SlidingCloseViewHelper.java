/*
 * Adds swipe-to-close to an Activity. It moves the decor view's first child into a
 * SlidingPaneLayout, behind which sits a full-size transparent pane. Sliding the content right
 * reveals that pane, and when the pane is fully open the activity is finished with a custom window
 * animation.
 */
package com.galbedex.photo.base.views.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.galbedex.photo.base.R;

import java.lang.reflect.Field;

/**
 * 创建SlidingPaneLayout并将功能附加到Activity上, 实现滑动关闭Activity
 *
 */
public class SlidingCloseViewHelper {
    public static void attachActivity(final Activity activity) {

        // 创建SlidingPaneLayout
        SlidingPaneLayout slidingPaneLayout = new SlidingPaneLayout(activity);
        // 控制左侧留边
        try {
            // The private overhang field is set by reflection. If it cannot be found or set, the
            // stack trace is printed and the layout keeps its default overhang.
            Field overhangSize = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");
            overhangSize.setAccessible(true);
            overhangSize.set(slidingPaneLayout, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 通过监听器判断是否关闭ACtivuty
        slidingPaneLayout.setPanelSlideListener(new SimplePanelSlideListener() {

            @Override
            public void onPanelOpened(@NonNull View panel) {
                // The window animation is set before finish so the closing transition uses it.
                activity.getWindow().setWindowAnimations(R.style.DIY_Animation_SlidingBack);
                activity.finish();
            }
        });

        // 不要让滑动创建一个半透明的阴影
        slidingPaneLayout.setSliderFadeColor(activity.getResources().getColor(android.R.color.transparent));

        // 创建透明View作为SlidingPaneLayout的侧边活动面板
        View leftView = new View(activity);
        leftView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // In SlidingPaneLayout the first child is the side pane; the content added at index 1 is
        // the panel that slides over it.
        slidingPaneLayout.addView(leftView, 0);

        // 将内容视图从Windows decorview中删除, 而不是将decorview改为SlidingPaneLayout
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decorView.getChildAt(0);

        // 设置一个背景
        decorChild.setBackgroundColor(activity.getResources().getColor(android.R.color.white));
        // 将内容视图从decorview中移除, 并将SlidingPaneLayout添加到decorview中
        decorView.removeView(decorChild);
        // decorChild must be removed first, because a view can have only one parent and adding it
        // elsewhere while attached throws.
        decorView.addView(slidingPaneLayout);

        // 将内容视图移到滑动布局中
        slidingPaneLayout.addView(decorChild, 1);
    }

    /**
     * A no-op adapter, so callers override only the callbacks they need.
     */
    public static class SimplePanelSlideListener implements SlidingPaneLayout.PanelSlideListener {

        @Override
        public void onPanelSlide(@NonNull View view, float v) {
        }

        @Override
        public void onPanelOpened(@NonNull View view) {
        }

        @Override
        public void onPanelClosed(@NonNull View view) {
        }
    }
}
