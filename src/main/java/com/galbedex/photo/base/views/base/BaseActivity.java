package com.galbedex.photo.base.views.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galbedex.photo.base.presenter.BasePresenter;
import com.galbedex.photo.base.util.annotation.AnnotationProcessor;
import com.galbedex.photo.base.views.impl.IBaseView;
import com.galbedex.photo.base.views.widget.loading.DefaultLoadingViewManager;
import com.galbedex.photo.base.views.widget.loading.ILoadingView;

/**
 * The presenter screen: an SmActivity whose presenter is named by the @Presenter annotation on
 * the screen's class. getPresenter() makes it on first use and binds the screen to it; it is
 * unbound when the screen is destroyed. A screen that enables the loading view (setShowLoadingView
 * in beforeSetContentView) gets it over its content through getLoadingViewManager().
 */
public abstract class BaseActivity<P extends BasePresenter> extends SmActivity implements IBaseView {

    @Nullable
    private P mPresenter;
    @Nullable
    private ILoadingView iLoadingView;

    /**
     * The presenter named by @Presenter, made and bound on first call; null without the
     * annotation.
     */
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (mPresenter == null) {
            Class<?> presenterClass = AnnotationProcessor.getPresenterAnnotation(getClass());
            if (presenterClass != null) {
                try {
                    mPresenter = (P) presenterClass.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot make presenter " + presenterClass.getName(), e);
                }
                mPresenter.bindView(this);
            }
        }
        return mPresenter;
    }

    /**
     * Lays the loading view over the content (SmActivity calls this when setShowLoadingView(true)
     * was set before the content); its retry button starts it loading again.
     */
    @Override
    public void initLoadingView(ViewGroup parentView) {
        if (parentView == null) {
            return;
        }
        iLoadingView = new DefaultLoadingViewManager(parentView, false);
        iLoadingView.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iLoadingView != null) {
                    iLoadingView.loading();
                }
            }
        });
    }

    @Nullable
    public ILoadingView getLoadingViewManager() {
        return iLoadingView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unBindView();
        }
    }
}
