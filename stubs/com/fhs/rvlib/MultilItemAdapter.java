/*
 * Stand-in for com.fhs.rvlib's MultilItemAdapter, which no registry serves. Written from the app's
 * callers: one section of an RvComboAdapter, holding a list of data items. Subclasses give the
 * item layout (getItemLayoutIds) or create their own view holders, and bind items by position
 * within this section. getItemMatchType() RecyclerView.VERTICAL makes every item of the section
 * span the whole row of a GridLayoutManager; the default (HORIZONTAL) takes one cell.
 */
package com.fhs.rvlib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class MultilItemAdapter<T> {
    protected final List<T> data = new ArrayList<>();
    private RvComboAdapter comboAdapter;

    public List<T> getData() {
        return data;
    }

    /** Replaces the items (null clears them) and refreshes the list. */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataChanged();
    }

    /** Appends the items (null adds nothing) and refreshes the list. */
    public void addDataList(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataChanged();
    }

    /** Refreshes the RecyclerView this section is shown in, if any. */
    public void notifyDataChanged() {
        if (comboAdapter != null) {
            comboAdapter.notifyDataSetChanged();
        }
    }

    public int getItemCount() {
        return data.size();
    }

    /** The view type of the item at {@code position} within this section. */
    public int getItemViewType(int position) {
        return 0;
    }

    /** The layout of items of {@code viewType}, inflated by the default onCreateViewHolder. */
    public abstract int getItemLayoutIds(int viewType);

    public int getItemMatchType() {
        return RecyclerView.HORIZONTAL;
    }

    /** Inflates getItemLayoutIds(viewType); a data binding layout also gets its binding. */
    public RvComboAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutIds(viewType), parent, false);
        ViewDataBinding binding = null;
        if (view.getTag() instanceof String) {
            try {
                binding = DataBindingUtil.bind(view);
            } catch (RuntimeException notABindingLayout) {
                binding = null;
            }
        }
        return binding != null ? new RvComboAdapter.ViewHolder(binding) : new RvComboAdapter.ViewHolder(view);
    }

    public abstract void onBindViewHolder(RvComboAdapter.ViewHolder holder, int position);

    void attach(RvComboAdapter adapter) {
        this.comboAdapter = adapter;
    }
}
