/*
 * Draws the header that the PtrFrameLayout library moves during a pull and updates it from the
 * library's PtrUIHandler callbacks. The constructor loads the four default texts from resources
 * and builds a centred row of a hidden spinner and a text view. Reset and prepare show the down
 * text. While the finger pulls, the position callback switches between the down and pre-load
 * texts. Begin shows the spinner with the loading text, and complete hides it and shows the loaded
 * text.
 */
package com.galbedex.photo.base.views.widget.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galbedex.photo.base.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * The pull-to-refresh header of the app's lists: a line of text that follows the pull ("pull down
 * to refresh", "release to refresh"), a spinner while refreshing, and "refreshed" at the end. The
 * four texts can be replaced by the screen.
 */
public class PtrSmLoadingHeader extends FrameLayout implements PtrUIHandler {
    private ProgressBar progressBar;
    private TextView textView;
    /**
     * The four texts are read at each callback, so a setter takes effect from the next state
     * change and does not touch the text already on screen.
     */
    private String downMessage;
    private String preLoadMessage;
    private String loadingMessage;
    private String loadedMessage;

    public PtrSmLoadingHeader(@NonNull Context context) {
        this(context, null);
    }

    public PtrSmLoadingHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        downMessage = context.getString(R.string.loading_down_msg);
        preLoadMessage = context.getString(R.string.loading_pre_load_msg);
        loadingMessage = context.getString(R.string.loading_loading_msg);
        loadedMessage = context.getString(R.string.loading_loaded_msg);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        // Padding is 14dp above and below and the spinner is 18dp; at density 2 that gives 28 px
        // of padding and a 36 px spinner.
        int padding = (int) (14 * density);
        content.setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        int size = (int) (18 * density);
        LinearLayout.LayoutParams progressLp = new LinearLayout.LayoutParams(size, size);
        progressLp.rightMargin = (int) (8 * density);
        // Hidden until a refresh begins.
        progressBar.setVisibility(View.GONE);
        content.addView(progressBar, progressLp);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_99));
        textView.setText(downMessage);
        content.addView(textView);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setDownMessage(String downMessage) {
        this.downMessage = downMessage;
    }

    public void setPreLoadMessage(String preLoadMessage) {
        this.preLoadMessage = preLoadMessage;
    }

    public void setLoadingMessage(String loadingMessage) {
        this.loadingMessage = loadingMessage;
    }

    public void setLoadedMessage(String loadedMessage) {
        this.loadedMessage = loadedMessage;
    }

    /**
     * Called when the header comes back to rest; it restores the starting look.
     */
    @Override
    public void onUIReset(PtrFrameLayout frame) {
        progressBar.setVisibility(View.GONE);
        textView.setText(downMessage);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // A new pull starts from the down text, even if the loaded text from the last refresh was
        // still showing.
        progressBar.setVisibility(View.GONE);
        textView.setText(downMessage);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // The spinner keeps running until onUIRefreshComplete.
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(loadingMessage);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        progressBar.setVisibility(View.GONE);
        textView.setText(loadedMessage);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Acts only while the header is preparing and the finger is still down; after release or
        // during a refresh, the callbacks above own the text.
        if (status != PtrFrameLayout.PTR_STATUS_PREPARE || !isUnderTouch) {
            return;
        }
        // While pulling, the text says whether letting go now would refresh.
        int offsetToRefresh = frame.getOffsetToRefresh();
        // Compares the pull with the library's refresh threshold; for example, with a threshold of
        // 120 px a pull to 130 px shows the pre-load text, and going back to 100 px shows the down
        // text again.
        textView.setText(ptrIndicator.getCurrentPosY() >= offsetToRefresh ? preLoadMessage : downMessage);
    }
}
