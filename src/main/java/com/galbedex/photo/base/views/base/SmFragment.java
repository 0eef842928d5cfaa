package com.galbedex.photo.base.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.photo.base.views.utils.CommonUISetUtil;
import com.galbedex.photo.base.views.widget.loading.DefaultLoadingViewManager;
import com.galbedex.photo.base.views.widget.loading.ILoadingView;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IStatisticsHolder;
import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.net.loader.ImageLoader;
import com.trello.rxlifecycle3.components.support.RxFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The fragment of the presenter screens: it inflates getLayoutID(), lays the loading view over it
 * when setShowLoadingView(true) was called before the view exists, and hands the view to
 * initViewsAndEvents. Visibility callbacks: the first resume calls onFirstUserVisible, later ones
 * onUserVisible, pauses onUserInvisible (a fragment hidden by a transaction gets none). Page
 * statistics go out by class name unless setAnalyze(false).
 */
public abstract class SmFragment extends RxFragment {
    @Nullable
    private View rootView;
    private boolean isFirstVisible = true;
    private boolean showLoadingView;
    private boolean analyze = true;
    @Nullable
    private ILoadingView iLoadingView;

    public abstract int getLayoutID();

    protected abstract void initViewsAndEvents(View rootView);

    /**
     * A lazy fragment loads its data in onFirstUserVisible instead of in initViewsAndEvents.
     */
    protected boolean isLazyFragment() {
        return false;
    }

    protected void onFirstUserVisible() {
    }

    protected void onUserVisible() {
    }

    protected void onUserInvisible() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutID(), container, false);
        } else if (rootView.getParent() instanceof ViewGroup) {
            // A view kept from an earlier creation must leave its old parent first.
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (showLoadingView && view instanceof ViewGroup && iLoadingView == null) {
            initLoadingView((ViewGroup) view);
        }
        initViewsAndEvents(view);
    }

    /**
     * Lays the loading view over parent; its retry button puts it back into loading.
     */
    protected void initLoadingView(ViewGroup parent) {
        iLoadingView = new DefaultLoadingViewManager(parent, false);
        iLoadingView.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iLoadingView != null) {
                    iLoadingView.loading();
                }
            }
        });
    }

    public void setShowLoadingView(boolean showLoadingView) {
        this.showLoadingView = showLoadingView;
    }

    @Nullable
    public ILoadingView getLoadingViewManager() {
        return iLoadingView;
    }

    @Nullable
    public View getRootView() {
        return rootView;
    }

    public void setAnalyze(boolean analyze) {
        this.analyze = analyze;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstUserVisible();
            } else {
                onUserVisible();
            }
        }
        if (analyze && getContext() != null) {
            ApiManager.getInstance().getApi(getContext(), IStatisticsHolder.class)
                    .onPageStart(getContext(), getClass().getSimpleName());
        }
        if (isAdded()) {
            ImageLoader.getInstance().resume(SmContextWrap.obtain(this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onUserInvisible();
        }
        if (analyze && getContext() != null) {
            ApiManager.getInstance().getApi(getContext(), IStatisticsHolder.class)
                    .onPageEnd(getContext(), getClass().getSimpleName());
        }
        if (isAdded()) {
            ImageLoader.getInstance().pause(SmContextWrap.obtain(this));
        }
    }

    /**
     * Pull-to-refresh on ptr: runnable runs on a pull; with appBarLayout, only while it is fully
     * expanded.
     */
    public void initPtrFrameLayout(PtrFrameLayout ptrFrameLayout, @Nullable AppBarLayout appBarLayout, Runnable runnable) {
        initPtrFrameLayout(ptrFrameLayout, appBarLayout, 0, runnable);
    }

    /**
     * As above; headerBackground is a colour resource for the header's background (0: unchanged).
     */
    public void initPtrFrameLayout(PtrFrameLayout ptrFrameLayout, @Nullable AppBarLayout appBarLayout, int headerBackground,
                                   Runnable runnable) {
        CommonUISetUtil.initPtrFrameLayout(ptrFrameLayout, appBarLayout, headerBackground, runnable);
    }
}
