package com.galbedex.photo.base.views.widget.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over one list of items: the item view comes from getItemLayoutIds(), and
 * onBindItemViewHolder() fills it. An item click listener, when set, gets every click on an item
 * view whose subclass did not set its own.
 */
public abstract class RvAdapter<T> extends RecyclerView.Adapter<SparseArrayViewHolder> {

    public interface OnRvItemClickListener {
        void onClick(RecyclerView.ViewHolder holder, int position);
    }

    private final List<T> data = new ArrayList<>();
    @Nullable
    private OnRvItemClickListener onItemClickListener;

    /**
     * The layout of items of this view type. Subclasses that make their own holders in
     * onCreateItemViewHolder need not give one.
     */
    @LayoutRes
    protected int getItemLayoutIds(int viewType) {
        return 0;
    }

    protected abstract void onBindItemViewHolder(SparseArrayViewHolder holder, int dataPosition, int viewType);

    protected SparseArrayViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutIds(viewType), parent, false);
        return new SparseArrayViewHolder(view);
    }

    /**
     * The view type of the item at this data position; 0 unless a subclass has several.
     */
    public int getRealItemType(int positionWithHeader) {
        return 0;
    }

    /**
     * The adapter's list itself (never null); changes to it show after a notify call.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the items; null clears them.
     */
    public void setData(@Nullable List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the items; null or empty changes nothing.
     */
    public void addDataList(@Nullable List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setOnItemClickListener(@Nullable OnRvItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Nullable
    public OnRvItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getRealItemType(position);
    }

    @NonNull
    @Override
    public SparseArrayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final SparseArrayViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Sets the item click listener (before the subclass binds, so a subclass's own listener wins)
     * and binds the item.
     */
    protected void bindItem(@NonNull final SparseArrayViewHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onClick(holder, adapterPosition);
                    }
                }
            });
        }
        onBindItemViewHolder(holder, position, holder.getItemViewType());
    }
}
