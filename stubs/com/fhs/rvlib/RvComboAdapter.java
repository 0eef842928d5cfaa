/*
 * Stand-in for com.fhs.rvlib's RvComboAdapter, which no registry serves. Written from the app's
 * callers: one RecyclerView adapter showing several MultilItemAdapter sections one after another,
 * plus a loading state (see SmMultiAdaptersEmpty): while no section has items the empty/loading
 * view fills the list, otherwise the footer view is the last row. No state is shown until
 * notifyLoadingStateChanged is first called. View types of the sections are kept apart even
 * when two sections use the same number.
 */
package com.fhs.rvlib;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RvComboAdapter extends RecyclerView.Adapter<RvComboAdapter.ViewHolder> {
    private static final int TYPE_EMPTY = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;
    private static final int STATE_HIDDEN = -1;

    private final List<MultilItemAdapter> sections = new ArrayList<>();
    /** View type n of this adapter is {section, section's view type} of entry n. */
    private final List<Object[]> viewTypes = new ArrayList<>();
    private SmMultiAdaptersEmpty emptyAdapter;
    private SmMultiAdaptersEmpty footerAdapter;
    private int loadingState = STATE_HIDDEN;
    private String loadingMessage;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
            this.binding = null;
        }

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The data binding of the item, or null when it was not made from one. */
        public ViewDataBinding getBinding() {
            return binding;
        }

        /** The view of the item with this id, or null. */
        public View getView(int id) {
            View v = views.get(id);
            if (v == null) {
                v = itemView.findViewById(id);
                if (v != null) {
                    views.put(id, v);
                }
            }
            return v;
        }

        /** Sets the text of the TextView with this id, if there is one. */
        public ViewHolder setText(int id, CharSequence text) {
            View v = getView(id);
            if (v instanceof TextView) {
                ((TextView) v).setText(text);
            }
            return this;
        }
    }

    void setEmptyAdapter(SmMultiAdaptersEmpty emptyAdapter) {
        this.emptyAdapter = emptyAdapter;
    }

    void setFooterAdapter(SmMultiAdaptersEmpty footerAdapter) {
        this.footerAdapter = footerAdapter;
    }

    /** Replaces the sections shown. */
    public void setMultiItems(List<MultilItemAdapter> items) {
        for (MultilItemAdapter s : sections) {
            s.attach(null);
        }
        sections.clear();
        viewTypes.clear();
        if (items != null) {
            for (MultilItemAdapter s : items) {
                if (s != null) {
                    sections.add(s);
                    s.attach(this);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** Shows loading state 0 loading, 1 no more, 2 retry or 3 no data, with its own message. */
    public void notifyLoadingStateChanged(int state) {
        notifyLoadingStateChanged(null, state);
    }

    /** Shows a loading state with {@code message} (the state's own message when it is empty). */
    public void notifyLoadingStateChanged(String message, int state) {
        loadingState = state;
        loadingMessage = message;
        notifyDataSetChanged();
    }

    /** Whether an empty/loading view or a footer is set. */
    public boolean isLoadingSet() {
        return emptyAdapter != null || footerAdapter != null;
    }

    /** Whether the loading view stands for the whole list, because no section has items. */
    public boolean isFooterShowNoData() {
        return dataCount() == 0;
    }

    private int dataCount() {
        int n = 0;
        for (MultilItemAdapter s : sections) {
            n += s.getItemCount();
        }
        return n;
    }

    /** The loading-state view shown now (empty or footer), or null. */
    private SmMultiAdaptersEmpty stateAdapter() {
        if (loadingState == STATE_HIDDEN) {
            return null;
        }
        if (dataCount() == 0) {
            return emptyAdapter != null ? emptyAdapter : footerAdapter;
        }
        return footerAdapter;
    }

    @Override
    public int getItemCount() {
        return dataCount() + (stateAdapter() != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int p = position;
        for (MultilItemAdapter s : sections) {
            int n = s.getItemCount();
            if (p < n) {
                int sub = s.getItemViewType(p);
                for (int i = 0; i < viewTypes.size(); i++) {
                    Object[] t = viewTypes.get(i);
                    if (t[0] == s && (Integer) t[1] == sub) {
                        return i;
                    }
                }
                viewTypes.add(new Object[]{s, sub});
                return viewTypes.size() - 1;
            }
            p -= n;
        }
        return stateAdapter() == emptyAdapter && dataCount() == 0 ? TYPE_EMPTY : TYPE_FOOTER;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new ViewHolder(emptyAdapter.createView(parent, true));
        }
        if (viewType == TYPE_FOOTER) {
            return new ViewHolder(footerAdapter.createView(parent, false));
        }
        Object[] t = viewTypes.get(viewType);
        return ((MultilItemAdapter) t[0]).onCreateViewHolder(parent, (Integer) t[1]);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int p = position;
        for (MultilItemAdapter s : sections) {
            int n = s.getItemCount();
            if (p < n) {
                s.onBindViewHolder(holder, p);
                return;
            }
            p -= n;
        }
        int type = holder.getItemViewType();
        SmMultiAdaptersEmpty state = type == TYPE_EMPTY ? emptyAdapter : footerAdapter;
        if (state != null) {
            state.bind(holder.itemView, loadingState, loadingMessage);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) lm;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    MultilItemAdapter s = sectionAt(position);
                    return s == null || s.getItemMatchType() == RecyclerView.VERTICAL ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    private MultilItemAdapter sectionAt(int position) {
        int p = position;
        for (MultilItemAdapter s : sections) {
            int n = s.getItemCount();
            if (p < n) {
                return s;
            }
            p -= n;
        }
        return null;
    }
}
