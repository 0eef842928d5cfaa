/*
 * A list fragment that finds a RecyclerView inside a pull-to-refresh frame and wires the frame to
 * an app bar when one is set. It then gives subclasses hook methods for setup and loading.
 * Non-lazy fragments load right after setup, and lazy ones load on first user visibility. The
 * loading hooks are empty here.
 */
package com.galbedex.photo.base.views.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.photo.base.R;
import com.galbedex.photo.base.presenter.BaseListPresenter;
import com.galbedex.photo.base.views.impl.IBaseListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SimpleListFragment<T extends BaseListPresenter<? extends IBaseListView>> extends BaseListFragment<T> {
    private RecyclerView listRv;
    public PtrFrameLayout refreshLayout;
    private AppBarLayout appBarLayout;

    public SimpleListFragment() {
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_base_list;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Before initViewsAndEvents the field is null, so this returns null and skips the
        // background; each call sets white again.
        if (listRv!=null){
            listRv.setBackgroundResource(android.R.color.white);
        }
        return listRv;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        listRv = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        // The app bar only counts if setAppBarLayout was called before this point.
        if (appBarLayout != null) {
            setPtrFrameLayout(refreshLayout, appBarLayout,0);
        }else{
            setPtrFrameLayout(refreshLayout);
        }
        // Subclass setup runs after the views are found and before the first load.
        onSmViewCreated();
        if (!isLazyFragment()){
            loadDataFromCacheAndNet();
        }
    }
    protected void loadDataFromCacheAndNet() {

    }
    @Override
    protected void loadData(int page){

    }

    protected void onSmViewCreated() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Lazy fragments get their first load here instead of in initViewsAndEvents.
        loadDataFromCacheAndNet();
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }
    public void setPtrFrameLayoutEnable(boolean enable){
        // refreshLayout is only assigned in initViewsAndEvents, so this needs that to have run.
        refreshLayout.setEnabled(enable);
    }
}
