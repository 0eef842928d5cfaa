/*
 * Adds one footer row after the data rows of an RvAdapter and keeps its paging state. While shown,
 * the footer sits at position getData().size(), and getItemCount, isFooter and the notify methods
 * all rely on that. Data rows keep positions 0 to size-1 and go through bindItem. The footer is
 * built in code by createFooterView and filled by bindFooter from loadingStatus, footerMessage,
 * footerClickable and footerListener. The notify methods update those fields and ask only the
 * footer row to rebind.
 */
package com.galbedex.photo.base.views.widget.rv;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galbedex.photo.base.R;

/**
 * An RvAdapter with a footer item after the data that shows the paging state:
 * <ul>
 * <li>101 loading (a spinner and "loading"),</li>
 * <li>102 no data,</li>
 * <li>104 failed (tap to retry),</li>
 * <li>105 no more data.</li>
 * </ul>
 * The footer starts in state 101 and is shown unless unShowFooterView() or setShowFooter(false)
 * turned it off. A click on it calls the listener given with the state, when that state was
 * given as clickable.
 */
public abstract class BaseRVAdapter<T> extends RvAdapter<T> implements IBaseAdapter<T> {
    /**
     * Other numbers get the loading text in bindFooter, but the spinner shows only for
     * STATUS_LOADING itself.
     */
    public static final int STATUS_LOADING = 101;
    public static final int STATUS_NO_DATA = 102;
    public static final int STATUS_FAILED = 104;
    public static final int STATUS_NO_MORE = 105;

    /**
     * The footer's view type; far from the small numbers subclasses use for their own types.
     */
    protected static final int TYPE_FOOTER = Integer.MIN_VALUE + 101;

    /**
     * When true, the footer takes the row at position getData().size().
     */
    private boolean showFooter = true;
    private int loadingStatus = STATUS_LOADING;
    private boolean footerClickable;
    @Nullable
    private View.OnClickListener footerListener;
    @Nullable
    private String footerMessage;

    public boolean isShowFooter() {
        return showFooter;
    }

    public void setShowFooter(boolean showFooter) {
        // Turning the footer on or off adds or removes a whole row, so the whole data set is
        // refreshed; setting the same value does nothing.
        if (this.showFooter != showFooter) {
            this.showFooter = showFooter;
            notifyDataSetChanged();
        }
    }

    public void unShowFooterView() {
        setShowFooter(false);
    }

    @Override
    public IBaseAdapter<T> getMainDataAdapter() {
        return this;
    }

    @Override
    public int getLoadingStatus() {
        return loadingStatus;
    }

    @Override
    public void notifyLoadingViewItemViewStateChanged(int status) {
        // Changes only the state and clears any custom message; the click setting and listener
        // from the last call are kept.
        notifyLoadingViewItemViewStateChanged(status, footerClickable, footerListener, null);
    }

    @Override
    public void notifyLoadingViewItemViewStateChanged(int status, boolean canClick, View.OnClickListener listener) {
        notifyLoadingViewItemViewStateChanged(status, canClick, listener, null);
    }

    @Override
    public void notifyLoadingViewItemViewStateChanged(int status, boolean canClick, View.OnClickListener listener, String msg) {
        // The fields are set even while the footer is hidden, so turning it back on shows the
        // latest state.
        loadingStatus = status;
        footerClickable = canClick;
        footerListener = listener;
        footerMessage = msg;
        if (showFooter) {
            // The footer row comes right after the data; for example, with 20 items it is position
            // 20.
            notifyItemChanged(getData().size());
        }
    }

    @Override
    public void notifyLoadingViewItemViewStateChanged(String msg, boolean canClick) {
        // Forces the failed state with msg as its text and keeps the current listener.
        notifyLoadingViewItemViewStateChanged(STATUS_FAILED, canClick, footerListener, msg);
    }

    @Override
    public int getItemCount() {
        // For example, 20 items give 21 rows with the footer and 20 without it.
        return getData().size() + (showFooter ? 1 : 0);
    }

    /**
     * Whether the item at this adapter position is the footer.
     */
    public boolean isFooter(int position) {
        // False whenever the footer is off, so the row at getData().size() is then never treated
        // as the footer.
        return showFooter && position == getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        // Data rows keep the view type the parent gives them.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public SparseArrayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new SparseArrayViewHolder(createFooterView(parent.getContext()));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull SparseArrayViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            bindFooter(holder);
        } else {
            // Data rows are bound through bindItem with their position unchanged, since they all
            // come before the footer.
            bindItem(holder, position);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SparseArrayViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid the footer takes the whole row.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only a staggered grid needs this; other layout managers are left alone.
        if (holder.getItemViewType() == TYPE_FOOTER && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    /**
     * Platform ids let the holder find the two footer views without a layout resource.
     */
    private static final int FOOTER_PROGRESS_ID = android.R.id.progress;
    private static final int FOOTER_TEXT_ID = android.R.id.text1;

    private View createFooterView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // The footer is full width and 48dp tall; at density 3 that is 144 px.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setId(FOOTER_PROGRESS_ID);
        int size = (int) (20 * density);
        LinearLayout.LayoutParams progressLp = new LinearLayout.LayoutParams(size, size);
        progressLp.rightMargin = (int) (8 * density);
        layout.addView(progressBar, progressLp);
        TextView textView = new TextView(context);
        textView.setId(FOOTER_TEXT_ID);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_99));
        layout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private void bindFooter(SparseArrayViewHolder holder) {
        Context context = holder.itemView.getContext();
        int textRes;
        switch (loadingStatus) {
            case STATUS_NO_DATA:
                textRes = R.string.rv_footer_no_data;
                break;
            case STATUS_FAILED:
                textRes = R.string.rv_footer_again;
                break;
            case STATUS_NO_MORE:
                textRes = R.string.rv_footer_no_more;
                break;
            default:
                textRes = R.string.rv_footer_loading;
                break;
        }
        // The spinner shows only in STATUS_LOADING.
        holder.setVisible(FOOTER_PROGRESS_ID, loadingStatus == STATUS_LOADING);
        // A non-empty footerMessage replaces the state's own text.
        holder.setText(FOOTER_TEXT_ID, TextUtils.isEmpty(footerMessage) ? context.getString(textRes) : footerMessage);
        // A recycled footer view may still hold an earlier listener, so the listener is set or
        // cleared on every bind.
        if (footerClickable && footerListener != null) {
            holder.itemView.setOnClickListener(footerListener);
        } else {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }
}
