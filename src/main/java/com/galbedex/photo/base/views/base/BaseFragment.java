package com.galbedex.photo.base.views.base;

import androidx.annotation.Nullable;

import com.galbedex.photo.base.presenter.BasePresenter;
import com.galbedex.photo.base.util.annotation.AnnotationProcessor;
import com.galbedex.photo.base.views.impl.IBaseView;

/**
 * The presenter fragment, as BaseActivity is for screens: an SmFragment whose presenter is named
 * by @Presenter on its class, made and bound on the first getPresenter() and unbound with the
 * view.
 */
public abstract class BaseFragment<P extends BasePresenter> extends SmFragment implements IBaseView {
    @Nullable
    private P mPresenter;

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.unBindView();
            mPresenter = null;
        }
    }
}
