/*
 * Decides how ISmWebView instances are made: a listener installed through init builds every later
 * one, replacing any earlier listener.
 */
package com.galbedex.photo.base.views.wb;

import android.content.Context;

/**
 * 说明： WebView 创建策略控制，未设置监听时使用 SystemWebView
 */
public class WebViewManager {
    public interface ISmWebViewCreateListener{
        ISmWebView onCreate(Context context);
    }

    /**
     * Static, so one listener serves the whole process, and passing null to init restores the
     * default.
     */
    private static ISmWebViewCreateListener mISmWebViewCreateListener;

    /**
     * init webview
     *
     * @param iSmWebViewCreateListener
     * create listener
     */
    public static void init(ISmWebViewCreateListener iSmWebViewCreateListener) {
        mISmWebViewCreateListener = iSmWebViewCreateListener;
    }

    /**
     * 获取到 ISmWebView
     *
     * @param context
     * @return ISmWebView
     */
    public static ISmWebView createWebViewHolder(Context context) {

        if (mISmWebViewCreateListener != null) {
            return mISmWebViewCreateListener.onCreate(context);
        }

        return new SystemWebView(context);
    }
}
