/*
 * Stand-in for com.fhs.rvlib's SmMultiAdaptersEmpty, which no registry serves. Written from the
 * app's callers: the view an RvComboAdapter shows for its loading state, either as the whole list
 * when it has no items (empty/loading adapter) or as the last row (footer). States:
 * 0 loading (a progress spinner), 1 no more, 2 retry, 3 no data; each has a message and an icon
 * (icons show on the full-list view only). Tapping the view in state 2 or 3 calls the retry listener.
 */
package com.fhs.rvlib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SmMultiAdaptersEmpty {
    public static final int STATE_LOADING = 0;
    public static final int STATE_NO_MORE = 1;
    public static final int STATE_RETRY = 2;
    public static final int STATE_NO_DATA = 3;

    private final Context context;
    private final String[] messages = new String[4];
    private final Drawable[] icons = new Drawable[4];
    private View.OnClickListener retryListener;

    public SmMultiAdaptersEmpty(Context context) {
        this.context = context;
    }

    /** The message and icon (may be null) of one state, 0 to 3. */
    public void setMessages(String message, Drawable icon, int state) {
        if (state >= 0 && state < messages.length) {
            messages[state] = message;
            icons[state] = icon;
        }
    }

    /** The message of the loading state. */
    public void setLoadingMessage(String message) {
        messages[STATE_LOADING] = message;
    }

    public View.OnClickListener getRetryListener() {
        return retryListener;
    }

    public void setRetryListener(View.OnClickListener listener) {
        this.retryListener = listener;
    }

    View createView(ViewGroup parent, boolean wholeList) {
        StateView v = new StateView(parent.getContext(), wholeList);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                wholeList ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /** Shows {@code state}, with {@code message} or, when it is empty, the state's own message. */
    void bind(View view, int state, String message) {
        StateView v = (StateView) view;
        boolean known = state >= 0 && state < messages.length;
        String text = message != null && !message.isEmpty() ? message : (known ? messages[state] : null);
        v.progress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        Drawable icon = known && v.wholeList ? icons[state] : null;
        v.icon.setImageDrawable(icon);
        v.icon.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        v.text.setText(text);
        v.text.setVisibility(text != null ? View.VISIBLE : View.GONE);
        boolean retry = state == STATE_RETRY || state == STATE_NO_DATA;
        v.setOnClickListener(retry && retryListener != null ? retryListener : null);
        v.setClickable(retry && retryListener != null);
    }

    private static final class StateView extends LinearLayout {
        final boolean wholeList;
        final ProgressBar progress;
        final ImageView icon;
        final TextView text;

        StateView(Context context, boolean wholeList) {
            super(context);
            this.wholeList = wholeList;
            setOrientation(wholeList ? VERTICAL : HORIZONTAL);
            setGravity(Gravity.CENTER);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            progress = new ProgressBar(context);
            int size = (int) ((wholeList ? 36 : 20) * context.getResources().getDisplayMetrics().density);
            addView(progress, new LayoutParams(size, size));
            icon = new ImageView(context);
            addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
