package com.galbedex.photo.base.mvvm.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.mvvm.BaseViewModel;
import com.galbedex.photo.base.util.StatusBarUtil;
import com.galbedex.photo.base.util.cutout.CutoutManager;
import com.galbedex.photo.base.views.base.TakePhotoHandler;
import com.galbedex.photo.base.views.widget.loading.DefaultLoadingViewManager;
import com.galbedex.photo.base.views.widget.loading.ILoadingView;
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter;
import com.galbedex.photo.base.views.widget.simplelistener.AutoLoadMoreScrollListener;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IStatisticsHolder;
import com.galbedex.photo.lib.common.util.ActivityManagerUtil;
import com.galbedex.photo.lib.common.view.SmToast;
import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.net.error.ExceptionHandler;
import com.galbedex.photo.lib.net.error.SmError;
import com.galbedex.photo.lib.net.loader.ImageLoader;
import com.galbedex.photo.lib.net.loader.file.file.SmNetProgressDialog;
import com.galbedex.photo.lib.net.retrofit.ResponseData;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The MVVM screen, as BaseVmFragment is for fragments: the layout of getLayoutId() is set through
 * data binding (mBinding), the ViewModel comes from the second type argument (mViewModel), and
 * onSmViewCreated runs once both exist. Around that it offers the toolbar of the layout
 * (getSmToolbar), the status bar, a loading view over the content, a loading dialog, EventBus
 * registration, page statistics and paging helpers for lists.
 */
public abstract class BaseVmActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity
        implements ITakePhotoView {

    protected B mBinding;
    @Nullable
    protected VM mViewModel;

    private boolean showLoadingView;
    private boolean analyze = true;
    private boolean isNeedTakePhoto;
    @Nullable
    private ILoadingView iLoadingView;
    @Nullable
    private ISmToolbar smToolbar;
    @Nullable
    private Dialog loadingDialog;
    @Nullable
    private TakePhotoHandler takePhotoHandler;

    private final AutoLoadMoreScrollListener autoLoadMoreListener = new AutoLoadMoreScrollListener() {
        @Override
        public void loadMoreData() {
            if (mViewModel != null) {
                mViewModel.loadMore();
            }
        }
    };

    public abstract int getLayoutId();

    /**
     * Runs once the content view, mBinding and mViewModel exist.
     */
    public abstract void onSmViewCreated(@Nullable Bundle savedInstanceState);

    /**
     * Runs before the content view is set: the place for setShowLoadingView and setNeedTakePhoto.
     */
    public void onPreSetContentView() {
    }

    /**
     * Whether the screen receives EventBus events (registered from creation to destruction).
     */
    public boolean getEventBus() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar takes the toolbar colour unless the screen sets its own in onSmViewCreated.
        setStatusBar(false, ContextCompat.getColor(this, R.color.color_toolbar), false);
        ActivityManagerUtil.getScreenManager().pushActivity(this);
        onPreSetContentView();
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onCreate(savedInstanceState);
        }
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.setLifecycleOwner(this);
        instanceViewModel();
        View root = mBinding.getRoot();
        smToolbar = new SmToolbar(root);
        // The toolbar's back button closes the screen unless the screen sets another action.
        smToolbar.setToolBarBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (showLoadingView && root instanceof ViewGroup) {
            initLoadingView((ViewGroup) root);
        }
        if (getEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onSmViewCreated(savedInstanceState);
    }

    /**
     * Reads the second type argument of the class this screen extends directly; when that is not
     * a plain class (for example a type variable), mViewModel stays null.
     */
    @SuppressWarnings("unchecked")
    private void instanceViewModel() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length > 1 && arguments[1] instanceof Class) {
                mViewModel = ViewModelProviders.of(this).get((Class<VM>) arguments[1]);
            }
        }
    }

    private void initLoadingView(ViewGroup rootView) {
        iLoadingView = new DefaultLoadingViewManager(rootView, false);
        iLoadingView.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel != null) {
                    mViewModel.refresh();
                }
                if (iLoadingView != null) {
                    iLoadingView.loading();
                }
            }
        });
    }

    /**
     * Shows the loading view over the content; set it in onPreSetContentView.
     */
    public void setShowLoadingView(boolean showLoadingView) {
        this.showLoadingView = showLoadingView;
    }

    @Nullable
    public ILoadingView getLoadingViewManager() {
        return iLoadingView;
    }

    /**
     * The toolbar of the layout (its views are optional: a missing one makes a call do nothing).
     */
    public ISmToolbar getSmToolbar() {
        if (smToolbar == null) {
            smToolbar = new SmToolbar(getWindow().getDecorView());
        }
        return smToolbar;
    }

    /**
     * A progress dialog the user cannot cancel, made on first use.
     */
    public Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new SmNetProgressDialog.Builder(this).setCancelable(false).build();
        }
        return loadingDialog;
    }

    public void setStatusBar(int color) {
        setStatusBar(false, color, false);
    }

    public void setStatusBar(int color, boolean dark) {
        setStatusBar(false, color, dark);
    }

    public void setStatusBar(boolean trans, boolean dark) {
        setStatusBar(trans, ContextCompat.getColor(this, R.color.color_toolbar), dark);
    }

    /**
     * @param trans the content draws under a transparent status bar (color is then not used)
     * @param dark  dark status bar icons
     */
    public void setStatusBar(boolean trans, int color, boolean dark) {
        if (trans) {
            StatusBarUtil.transparencyBar(this, dark);
        } else {
            StatusBarUtil.setStatusBarColor(this, color, dark);
        }
    }

    public boolean isCutoutScreen() {
        return CutoutManager.isCutoutScreen(this);
    }

    public int getCutOutAndStatusMaxHeight() {
        return CutoutManager.getCutOutAndStatusMaxHeight(this);
    }

    public void setAnalyze(boolean analyze) {
        this.analyze = analyze;
    }

    /**
     * The scroll listener that loads the next page (mViewModel.loadMore) when a list reaches its end.
     */
    public RecyclerView.OnScrollListener getListAutoLoadMore() {
        return autoLoadMoreListener;
    }

    /**
     * Clears the "loading a page" flag of the auto load, so the next scroll can ask again.
     */
    public void onLoadMoreComplete() {
        autoLoadMoreListener.setLoadingData(false);
    }

    /**
     * Puts the state of a page response into the list's footer. Code 1 with data is success.
     * Otherwise the footer shows: no data (102) for code 0 or no response, no more (105) for
     * ERROR_NO_MORE, failed (104, tap to load the page again) for anything else; only the failed
     * state lets the list load on by scrolling. A failure of the first page while the list still
     * shows items is also shown as a toast.
     *
     * @return true if error
     */
    public boolean handlerError2(@Nullable final BaseRVAdapter<?> rvAdapter, @Nullable ResponseData<?> data) {
        autoLoadMoreListener.setLoadingData(false);
        if (data != null && data.getCode() == 1 && data.getData() != null) {
            autoLoadMoreListener.setDataHasBeanLoadOver(false);
            return false;
        }
        int loadState;
        if (data == null || data.getCode() == 0) {
            loadState = BaseRVAdapter.STATUS_NO_DATA;
            autoLoadMoreListener.setDataHasBeanLoadOver(true);
        } else if (data.getCode() == SmError.ERROR_NO_MORE.errorCode) {
            loadState = BaseRVAdapter.STATUS_NO_MORE;
            autoLoadMoreListener.setDataHasBeanLoadOver(true);
        } else {
            loadState = BaseRVAdapter.STATUS_FAILED;
            autoLoadMoreListener.setDataHasBeanLoadOver(false);
        }
        String message = ExceptionHandler.catchTheError(this, data == null ? null : data.getError());
        if (rvAdapter != null) {
            rvAdapter.notifyLoadingViewItemViewStateChanged(loadState, loadState != BaseRVAdapter.STATUS_NO_MORE,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rvAdapter.notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATUS_LOADING);
                            if (mViewModel != null) {
                                mViewModel.loadData(mViewModel.getCurrentPage());
                            }
                        }
                    }, message);
            if (!rvAdapter.getData().isEmpty() && data != null && mViewModel != null
                    && data.getPage() == mViewModel.getDefaultPage()) {
                SmToast.showToast(this, message);
            }
        }
        return true;
    }

    public void setNeedTakePhoto(boolean needTakePhoto) {
        isNeedTakePhoto = needTakePhoto;
    }

    @Override
    public TakePhotoHandler getTakePhotoHandler() {
        if (takePhotoHandler == null) {
            takePhotoHandler = new TakePhotoHandler(this);
        }
        return takePhotoHandler;
    }

    @Override
    public void onGetPhoto(List<String> photoStr) {
    }

    @Override
    public void onModifyPhoto(ArrayList<String> photoStr) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onSaveInstanceState(outState, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (analyze) {
            ApiManager.getInstance().getApi(this, IStatisticsHolder.class).onPageStart(this, getClass().getName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiManager.getInstance().getApi(this, IStatisticsHolder.class).onResume(this);
        ImageLoader.getInstance().resume(SmContextWrap.obtain(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        ApiManager.getInstance().getApi(this, IStatisticsHolder.class).onPause(this);
        ImageLoader.getInstance().pause(SmContextWrap.obtain(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (analyze) {
            ApiManager.getInstance().getApi(this, IStatisticsHolder.class).onPageEnd(this, getClass().getName());
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (getEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        ActivityManagerUtil.getScreenManager().popActivity(this);
    }
}
