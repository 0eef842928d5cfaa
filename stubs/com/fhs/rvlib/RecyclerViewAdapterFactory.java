/*
 * Stand-in for com.fhs.rvlib's RecyclerViewAdapterFactory, which no registry serves. Written from
 * the app's callers: builds an RvComboAdapter with its empty/loading view and footer and sets it,
 * with the layout manager, on the RecyclerView.
 */
package com.fhs.rvlib;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAdapterFactory {
    private RecyclerViewAdapterFactory() {
    }

    public static class Builder {
        private final Context context;
        private RecyclerView recyclerView;
        private SmMultiAdaptersEmpty emptyAdapter;
        private SmMultiAdaptersEmpty footerAdapter;
        private RecyclerView.LayoutManager layoutManager;
        private boolean closeAllAnim;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder attachToRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder setEmptyLoadingAdapter(SmMultiAdaptersEmpty emptyAdapter) {
            this.emptyAdapter = emptyAdapter;
            return this;
        }

        public Builder setFooterAdapter(SmMultiAdaptersEmpty footerAdapter) {
            this.footerAdapter = footerAdapter;
            return this;
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        /** Turns the RecyclerView's item animations off. */
        public Builder closeAllAnim() {
            this.closeAllAnim = true;
            return this;
        }

        public RvComboAdapter build() {
            RvComboAdapter adapter = new RvComboAdapter();
            adapter.setEmptyAdapter(emptyAdapter);
            adapter.setFooterAdapter(footerAdapter);
            if (recyclerView != null) {
                if (layoutManager != null) {
                    recyclerView.setLayoutManager(layoutManager);
                }
                if (closeAllAnim) {
                    recyclerView.setItemAnimator(null);
                }
                recyclerView.setAdapter(adapter);
            }
            return adapter;
        }
    }
}
