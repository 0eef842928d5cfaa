/*
 * A RecyclerView that scrolls its items upward by itself, either one item per period or in a
 * constant slow drift, and sizes itself to show a fixed number of rows. start() posts autoPollTask
 * on the view, and each run reposts itself while running and canRun hold; stop() removes it. A
 * touch pauses the cycle, turns a vertical swipe past the touch slop into a one-item step, and
 * then restarts it. The nested Adapter reports Integer.MAX_VALUE items over a non-empty list and
 * wraps positions by modulo, so index can keep growing. The data observer recomputes the view's
 * height from the first visible child after each full data change.
 */
package com.galbedex.photo.base.views.widget.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

public class AutoScrollRecyclerView extends RecyclerView {
    //显示的行数
    private int showItemCount = 2;
    //没有item时的初始高度
    private int originalHeight = 25;
    /**
     * Moved to whichever adapter setAdapter receives, so the height follows data changes.
     */
    private RecyclerViewDataObserver mObserver;
    /**
     * The single self-reposting Runnable; setScrollType or start creates it lazily, and it is also
     * the token removeCallbacks uses.
     */
    private Runnable autoPollTask;
    /**
     * Measured height of the first visible item plus this view's vertical padding.
     */
    private int itemHeight;
    private int needHeight;
    /**
     * running means a poll is scheduled; canRun becomes true on start and is not reset by stop, so
     * releasing a touch can resume the cycle.
     */
    private boolean running;
    private boolean canRun;
    /**
     * Delay in ms between item steps, and before the first step.
     */
    private long periodTime = 3000L;
    /**
     * Adapter position the item poll treats as the top item; auto scroll only increases it, and
     * swipes move it by one without going below 0.
     */
    private int index;

    /**
     * 0 selects item-by-item paging and any other value selects continuous drift, but only if it
     * is set before autoPollTask is created.
     */
    private int scrollType = 0;
    private int mTouchSlop;
    /**
     * Raw Y of the last ACTION_DOWN, compared with the Y on release.
     */
    private int lastY = 0;

    public AutoScrollRecyclerView(Context context) {
        super(context);
        init();
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Touch slop is the minimum finger movement that counts as a swipe rather than a tap.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        //如果设置为wrap_content，Layout的hasFixedSize要设置为false
        setHasFixedSize(true);
        // This applies only when layout params already exist and the height is not a positive
        // pixel value, as with match_parent, wrap_content or 0.
        if (getLayoutParams() != null && getLayoutParams().height <= 0) {
            //如果开始没有item，给一个初始高度
            getLayoutParams().height = originalHeight;
        }
        mObserver = new RecyclerViewDataObserver();
    }

    //手指滑动时按方向翻页，松手后恢复自动滚动
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Polling stops on touch down so auto scroll does not fight the user's drag.
                lastY = (int) ev.getRawY();
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                int endY = (int) ev.getRawY();
                // Example with an 8px slop: a finger moving from Y 500 to 520 is a downward swipe
                // and steps index back one; moving from 520 to 500 steps it forward.
                if (endY - lastY > mTouchSlop) {//向下
                    // At index 0 the list settles on position 0 again instead of letting index go
                    // negative.
                    if (index == 0) {
                        smoothScrollToPosition(index);
                    } else {
                        index--;
                        smoothScrollToPosition(index);
                    }
                    if (canRun) {
                        start();
                    }
                    // Returning here skips the delayed restart below; auto scroll resumes only if
                    // canRun is set.
                    return super.dispatchTouchEvent(ev);
                } else if (lastY - endY > mTouchSlop) {//向上
                    index++;
                    smoothScrollToPosition(index);
                    if (canRun) {
                        start();
                    }
                    return super.dispatchTouchEvent(ev);
                }
                // A release without a swipe, such as a tap or small drag, restarts polling after
                // 300 ms; start itself sets canRun.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        start();
                    }
                }, 300);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The observer moves with the adapter, so the old adapter no longer triggers height
        // changes.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(mObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            // Notifying right away fires onChanged, so the height is computed for the initial
            // data.
            adapter.notifyDataSetChanged();
        }
    }

    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void setPeriodTime(long periodTime) {
        this.periodTime = periodTime;
    }

    public void setScrollType(int scrollType) {
        this.scrollType = scrollType;
        // Only the first call picks the task type; later calls change scrollType but keep the
        // existing task.
        if (autoPollTask == null) {
            autoPollTask = scrollType == 0 ? new ItemPollTask(this) : new ContinuousPollTask(this);
        }
    }

    public void setShowItemCount(int showItemCount) {
        this.showItemCount = showItemCount;
    }

    public void start() {
        // Stopping first removes any pending post, so repeated start calls never leave two chains
        // of the task.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        if (autoPollTask == null) {
            autoPollTask = scrollType == 0 ? new ItemPollTask(this) : new ItemPollTask(this);
        }
        // The first step comes after a full period, not immediately.
        postDelayed(autoPollTask, periodTime);
    }

    public void startPlay() {
        start();
    }

    public void startWithIndexInit() {
        // Resets the step counter and jumps without animation to position 0 before restarting.
        index = 0;
        scrollToPosition(0);
        start();
    }

    public void stop() {
        running = false;
        // Removing the callback cancels the pending run; a run already executing sees running
        // false and does not repost.
        removeCallbacks(autoPollTask);
    }

    /**
     * Base adapter for endless looping lists: subclasses supply the item layout per view type and
     * bind one element of the data list.
     */
    public static abstract class Adapter<T> extends RecyclerView.Adapter<SparseArrayViewHolder> {
        private List<T> mdata;

        protected abstract void onBindView(@NonNull SparseArrayViewHolder holder, int position, T data);

        protected abstract int getItemLayoutIds(int viewType);

        public List<T> getData() {
            return mdata;
        }

        @Override
        public int getItemCount() {
            // MAX_VALUE makes the list appear endless; null or empty data reports 0, so nothing is
            // bound.
            return (mdata == null || mdata.isEmpty()) ? 0 : Integer.MAX_VALUE;
        }

        public void setData(List<T> data) {
            mdata = data;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull SparseArrayViewHolder holder, int position) {
            // Positions wrap over the data: with 3 items, position 7 binds item 7 % 3 = 1.
            onBindView(holder, position, getData().get(position % getData().size()));
        }

        @NonNull
        @Override
        public SparseArrayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutIds(viewType), parent, false);
            return new SparseArrayViewHolder(view);
        }
    }

    private class RecyclerViewDataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            // Posted so the calculation runs after the pending layout, once the first visible
            // child has been measured.
            AutoScrollRecyclerView.this.post(new Runnable() {
                @Override
                public void run() {
                    RecyclerView.LayoutManager layoutManager = getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int position = linearLayoutManager.findFirstVisibleItemPosition();
                        RecyclerView.Adapter adapter = getAdapter();
                        if (position != RecyclerView.NO_POSITION && adapter != null) {
                            View child = layoutManager.findViewByPosition(position);
                            if (child != null) {
                                // Example: a 40px item with 5px top and bottom padding gives
                                // itemHeight 50, and with showItemCount 2 needHeight becomes
                                // 100px.
                                itemHeight = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
                            }
                            if (itemHeight > 0) {
                                needHeight = showItemCount * itemHeight;
                                // The height is updated only when it differs, which avoids
                                // needless layout passes.
                                if (getLayoutParams().height != needHeight) {
                                    //设置新的高度
                                    getLayoutParams().height = needHeight;
                                    //请求重新布局
                                    requestLayout();
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Steps one item per run: it scrolls by the current top item's height plus its vertical
     * margins, and otherwise falls back to smoothScrollToPosition on the next index.
     */
    class ItemPollTask implements Runnable {
        private final WeakReference<AutoScrollRecyclerView> mReference;

        public ItemPollTask(AutoScrollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoScrollRecyclerView recyclerView = mReference.get();
            // autoPollTask here is the outer view's field; stop() clearing running ends the chain
            // at the next run.
            if (recyclerView != null && recyclerView.running && recyclerView.canRun && autoPollTask != null) {
                boolean smoothScrolled = false;
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    View view = layoutManager.findViewByPosition(recyclerView.index);
                    // A null view or a height of 0 means the item is off screen or not yet
                    // measured, so the fallback below is used.
                    if (view != null && view.getMeasuredHeight() != 0) {
                        // Example: a 60px item with 4px top and bottom margins scrolls by 68px.
                        int scrollHeight = view.getMeasuredHeight();
                        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                            scrollHeight = scrollHeight + layoutParams.bottomMargin + layoutParams.topMargin;
                        }
                        recyclerView.smoothScrollBy(0, scrollHeight);
                        recyclerView.index++;
                        smoothScrolled = true;
                    }
                }
                if (!smoothScrolled) {
                    if (recyclerView.getLayoutManager() != null) {
                        recyclerView.smoothScrollToPosition(++recyclerView.index);
                    }
                }
                // Reposts whatever task the view currently stores, so the chain continues after
                // each step.
                recyclerView.postDelayed(recyclerView.autoPollTask, periodTime);
            }
        }
    }

    /**
     * Drifts the content by a fixed 2px about once per frame instead of stepping by items; index
     * is not updated.
     */
    class ContinuousPollTask implements Runnable {
        private final WeakReference<AutoScrollRecyclerView> mReference;

        //使用弱引用避免Handler泄露
        public ContinuousPollTask(AutoScrollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoScrollRecyclerView autoScrollRecyclerView = mReference.get();
            if (autoScrollRecyclerView != null && autoScrollRecyclerView.running && autoScrollRecyclerView.canRun && autoPollTask != null) {
                // At 2px every 16ms this moves about 125px per second.
                autoScrollRecyclerView.scrollBy(2, 2);
                //16ms滚动一次
                autoScrollRecyclerView.postDelayed(autoScrollRecyclerView.autoPollTask, 16);
            }
        }
    }
}
