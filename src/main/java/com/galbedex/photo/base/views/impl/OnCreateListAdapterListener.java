package com.galbedex.photo.base.views.impl;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.photo.base.views.widget.rv.IBaseAdapter;

/**
 * Called once a list's adapter has been made, so the screen can configure it before data comes in.
 */
public interface OnCreateListAdapterListener {
    void onCreateListAdapter(RecyclerView recyclerView, IBaseAdapter adapter);
}
