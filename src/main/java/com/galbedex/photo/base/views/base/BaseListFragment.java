/*
 * Abstract base fragment for a paged, pull-to-refresh list. It hands paging, loading-view and
 * presenter work to a ListViewAgent, which is created in onCreateView before anything else uses
 * it. Page requests go through one callback: the agent, the footer and empty-view retry buttons,
 * and the load-more scroll listener all end in the subclass's loadData(page). List state changes
 * (loading, no data, footer text, errors) arrive as Handler messages, and handleMessage applies
 * each one to both the agent's adapter and the RvComboAdapter from setupRecyclerView, whichever
 * exist. The presenter is bound in onViewCreated and unbound in onDestroyView.
 */
package com.galbedex.photo.base.views.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fhs.rvlib.MultilItemAdapter;
import com.fhs.rvlib.RecyclerViewAdapterFactory;
import com.fhs.rvlib.RvComboAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.photo.base.R;
import com.galbedex.photo.base.presenter.BaseListPresenter;
import com.galbedex.photo.base.util.RecyclerViewConfig;
import com.galbedex.photo.base.util.annotation.AnnotationProcessor;
import com.galbedex.photo.base.views.impl.IBaseListView;
import com.galbedex.photo.base.views.impl.OnCreateListAdapterListener;
import com.galbedex.photo.base.views.widget.loading.ILoadingView;
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter;
import com.galbedex.photo.base.views.widget.rv.IBaseAdapter;
import com.galbedex.photo.base.views.widget.rv.ImageLoadRvListener;
import com.galbedex.photo.base.views.widget.simplelistener.AutoLoadMoreScrollListener;
import com.galbedex.photo.lib.db.entity.SmContextWrap;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * @ClassName BaseListFragment
 * @Description 简单列表界面  分页功能+TAKE+PULL_REFRESH
 */
public abstract class BaseListFragment<T extends BaseListPresenter<? extends IBaseListView>> extends SmFragment
        implements IBaseListView,Handler.Callback{


    //没有数据，第一次加载，或第一页
    private static final int NO_DATA_PAGE_ONE = 1;
    //没有数据，非第一页
    private static final int NO_DATA_PAGE_MORE = 2;
    //底部显示信息
    private static final int INFO_FOR_FOOTER = 3;
    //联网失败
    private static final int ERROR_NET_WORK = 4;
    //正在加载
    private static final int LOADING = 5;

    /**
     * Footer failure state; unlike the other cases, handleMessage applies it to the agent's
     * adapter without a null check.
     */
    private static final int FOOTER_LOAD_ERROR = 6;



    /**
     * Built with this fragment as its Callback, so every sendEmptyMessage from loading() is queued
     * and later handled by handleMessage on the Looper of the thread that built the fragment.
     */
    private Handler mHandler = new Handler(this);

    /**
     * 开始加载数据
     */
    protected abstract void loadData(int page);


    /**
     * 滚动监听器，滚动到底部加载更多数据 (这里主要是为了设置加载数据的状态)
     */
    private AutoLoadMoreScrollListener onScrollListener;

    /**
     * 图片加载的滚动监听
     */
    private RecyclerView.OnScrollListener imageLoadListener;

    /**
     * 标准基本监听接口
     */
    private ListViewAgent iBaseListViewAgent;

    /**
     * 一般配置好的适配器
     */
    private RvComboAdapter mLayoutAdapter;

    /**
     * 列表控件,应为小心这个对象有时是空的
     */
    private RecyclerView mRecyclerView;

    /**
     * Presenter
     */
    private T mPresenter;


    /**
     * 加载数据状态
     */
    private void loading(ListViewAgent.OnReadyLoadDataCallback loadDataCallback, int nowPage) {
        // The message is only queued, so loadDataCallback.onLoadData below runs first, and any
        // state message the load posts afterwards is handled after LOADING.
        mHandler.sendEmptyMessage(LOADING);
        // Clears the "all loaded" flag and marks a load in progress. NO_DATA_PAGE_MORE in
        // handleMessage sets the "all loaded" flag again.
        if (onScrollListener != null) {
            onScrollListener.setDataHasBeanLoadOver(false);
            onScrollListener.setLoadingData(true);
        }
        loadDataCallback.onLoadData(nowPage);
    }


    /**
     * Used when the agent reports that it could not refresh by itself and when the pull-to-refresh
     * header fires; the agent decides which page to request through the shared callback.
     */
    private void startRefresh(){
        iBaseListViewAgent.refreshData(onReadyLoadDataCallback);
    }


    /**
     * 准备加载数据监听
     */
    private ListViewAgent.OnReadyLoadDataCallback onReadyLoadDataCallback = new ListViewAgent.OnReadyLoadDataCallback() {


        // The single bridge from the agent and the adapters to the subclass: the agent passes the
        // page it wants, and it goes to loadData unchanged.
        @Override
        public void onLoadData(int nowPage) {
            loadData(nowPage);
        }

    };


    /*****************************************************************/
    /**    基础  */
    /******************************************************************/
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initLoadingView, refresh and the getters all dereference iBaseListViewAgent, so it is
        // assigned before the superclass builds the view and before any of its callbacks can run.
        iBaseListViewAgent = onCreateBaseAgency();
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void onUserVisible() {
        // Dismisses the loading manager only when it exists and its loading view is not currently
        // showing.
        if(getLoadingViewManager() != null && !getLoadingViewManager().isLoadingViewShow()) {
            getLoadingViewManager().dismiss();
        }
    }

    /*****************************************************************/
    /**    界面创建  */
    /******************************************************************/
    @Override
    protected void initLoadingView(ViewGroup loadingLayout) {
        // With no layout, the agent gets no loading view and no default button listener.
        if (loadingLayout == null) {
            return;
        }
        // The agent's default button requests data through the same callback used by paging.
        iBaseListViewAgent.setLoadingView(loadingLayout, null);
        iBaseListViewAgent.setDefaultButtonClickListener(onReadyLoadDataCallback);
        
        if(getLoadingViewManager() != null){
        	// The refresh button first asks for a refresh and then puts the loading manager into
        	// its loading state; the manager is looked up again because the refresh can run first.
        	getLoadingViewManager().setOnRefreshClickListener(new View.OnClickListener() {
        		 @Override
                 public void onClick(View v) {
        			 refresh();
        			 if(getLoadingViewManager() != null){
        	        	 getLoadingViewManager().loading();
        	         }
                 }
    		});
        }
       
    }

    /**
     * The presenter comes from getPresenter, which creates it lazily through the agent. It is
     * bound before super.onViewCreated, so work started there sees a bound presenter.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        //初始化presenter
        mPresenter = getPresenter();
        if(mPresenter != null){
            mPresenter.bindView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }



    /**
     * agent.refresh() returns false when it did not start a refresh; only then does startRefresh
     * ask it to reload through refreshData.
     */
    public void refresh(){
        if(!iBaseListViewAgent.refresh()){
            startRefresh();
        }
    }

    /**
     * With needAnim false, this calls loadData for the starting page directly. It does not queue a
     * LOADING message, touch the scroll listener flags or change the current page.
     */
    public void refresh(boolean needAnim){
        if(needAnim){
            refresh();
        }else{
            loadData(getStartingPageNum());
        }
    }


    public void setPtrFrameLayout(PtrFrameLayout ptrFrameLayout) {
        // Defaults: headerBackground 0, then no AppBarLayout.
        this.setPtrFrameLayout(ptrFrameLayout, 0);
    }

    /**
     * The superclass sets up the header, and then the same PtrFrameLayout is registered with the
     * agent.
     */
    @Override
    public void initPtrFrameLayout(PtrFrameLayout ptrFrameLayout, AppBarLayout appBarLayout, Runnable runnable) {
        super.initPtrFrameLayout(ptrFrameLayout, appBarLayout, runnable);
        iBaseListViewAgent.setPtrFrameLayout(ptrFrameLayout);
    }

    public void setPtrFrameLayout(PtrFrameLayout ptrFrameLayout, int headerBackground) {
        this.setPtrFrameLayout(ptrFrameLayout, null, headerBackground);
    }

    /**
     * Calls the four-argument superclass initPtrFrameLayout, not the override above, so the agent
     * is given the layout here. A pull on the header runs startRefresh.
     */
    public void setPtrFrameLayout(final PtrFrameLayout ptrFrameLayout, AppBarLayout appBarLayout, int headerBackground) {
        iBaseListViewAgent.setPtrFrameLayout(ptrFrameLayout);
        initPtrFrameLayout(ptrFrameLayout, appBarLayout, headerBackground, new Runnable() {
            @Override
            public void run() {
            	startRefresh();
            }
        });
    }

    public IBaseAdapter getAdapter() {
        return iBaseListViewAgent.getAdapter();
    }


    public ILoadingView getLoadingViewManager() {
        return iBaseListViewAgent.getLoadingViewManager();
    }

    /**
     * Stays null until setupRecyclerView builds a combo adapter.
     */
    public RvComboAdapter getLayoutAdapter() {
        return mLayoutAdapter;
    }

    public AutoLoadMoreScrollListener getLoadMoreScrollListener() {
        return iBaseListViewAgent.getLoadMoreScrollListener();
    }

    /**
     * A non-String obj is treated as empty text, and any text containing "fail" is replaced with
     * the fixed no-data text before a case is chosen.
     */
    @Override
    public boolean handleMessage(Message msg) {
        int flag = msg.what;
        String obj = msg.obj instanceof String?(String) msg.obj:"";

        if(obj.contains("fail")){
            obj = "没有数据";
        }

        switch (flag) {
            // 没有数据 当前第一页
            case NO_DATA_PAGE_ONE:

                // The empty view replaces the loading view only while the loading view is showing.
                if(getLoadingViewManager() != null && getLoadingViewManager().isLoadingViewShow()) {
                    getLoadingViewManager().showEmpty();
                }
                if (iBaseListViewAgent.getAdapter() != null) {
                    // No items at all shows STATUS_NO_DATA, with obj as the message when there is
                    // one. An existing list instead gets STATUS_NO_MORE in the footer.
                    if (iBaseListViewAgent.getAdapter().getData().isEmpty()) {
                        //显示错误信息
                        if (TextUtils.isEmpty(obj)) {
                            iBaseListViewAgent.getAdapter()
                                    .notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATUS_NO_DATA,false,null);
                        } else {
                            iBaseListViewAgent.getAdapter()
                                    .notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATUS_NO_DATA, false, null, obj);
                        }
                    } else {
                        iBaseListViewAgent.getAdapter()
                                .notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATUS_NO_MORE, false, null);
                    }
                }

                if(mLayoutAdapter != null){
                    // When the combo adapter has no loading state set, it gets code 1 and the
                    // message is not used; otherwise code 3 is sent, with obj when obj is not
                    // empty.
                    if(!mLayoutAdapter.isLoadingSet() || mLayoutAdapter.getItemCount() < 0){
                        mLayoutAdapter.notifyLoadingStateChanged(1);
                        break;
                    }
                    if (TextUtils.isEmpty(obj)) {
                        mLayoutAdapter.notifyLoadingStateChanged(3);
                        break;
                    }
                    mLayoutAdapter.notifyLoadingStateChanged(obj, 3);
                }

                break;
            // 没有数据 非第一页
            case NO_DATA_PAGE_MORE:

                if(iBaseListViewAgent.getAdapter() != null){
                    int status ;
                    // The footer changes only while the agent's adapter is still in
                    // STATUS_LOADING: main data present gives NO_MORE, an empty list gives
                    // NO_DATA.
                    if((status  = iBaseListViewAgent.getAdapter().getLoadingStatus()) == BaseRVAdapter.STATUS_LOADING){
                        if (!iBaseListViewAgent.getAdapter().getMainDataAdapter().getData().isEmpty()) {
                            iBaseListViewAgent.getAdapter()
                                    .notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATUS_NO_MORE);
                        } else {
                            iBaseListViewAgent.getAdapter()
                                    .notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATUS_NO_DATA);
                        }
                    }
                }

                if (mLayoutAdapter != null) {
                    // The adapter's own isFooterShowNoData setting picks code 3 or code 1.
                    if(mLayoutAdapter.isFooterShowNoData()){
                        mLayoutAdapter
                                .notifyLoadingStateChanged(3);
                    }else{
                        mLayoutAdapter
                                .notifyLoadingStateChanged(1);
                    }
                }
                if (onScrollListener != null) {
                    // Stops the scroll listener from asking for more pages until the next
                    // loading() call clears the flag.
                    onScrollListener.setDataHasBeanLoadOver(true);
                }
                break;
            // 底部信息
            case INFO_FOR_FOOTER:
                if (iBaseListViewAgent.getAdapter() != null) {

                    // Empty text marks the footer as failed; any other text is shown in the
                    // footer.
                    if (TextUtils.isEmpty(obj) || obj.contains("fail")) {
                        iBaseListViewAgent.getAdapter()
                                .notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATUS_FAILED);
                    } else {
                        iBaseListViewAgent.getAdapter()
                                .notifyLoadingViewItemViewStateChanged(obj, true);
                    }
                }
                if (mLayoutAdapter != null) {
                    // The combo adapter always receives obj with code 2, even when obj is empty.
                    mLayoutAdapter.notifyLoadingStateChanged(obj,2);
                }
                break;
            // 正在加载
            case LOADING:
            	// Both adapters switch to their loading state; code 0 is the same code the retry
            	// listeners send before reloading.
            	if (iBaseListViewAgent.getAdapter() != null) {
                    iBaseListViewAgent.getAdapter()
                            .notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATUS_LOADING);
                }
            	if (mLayoutAdapter != null) {
                    mLayoutAdapter.notifyLoadingStateChanged(0);
                }
                break;

            // 网络错误
            case ERROR_NET_WORK:
                showNoNetWork();
                break;
            case FOOTER_LOAD_ERROR:
                iBaseListViewAgent.getAdapter()
                        .notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATUS_FAILED);
                break;
            default:
                break;
        }
        // Returning false lets the Handler fall through to its own handleMessage.
        return false;
    }



    /**
     * 获取RecyclerView
     * @return
     */
    public abstract RecyclerView getRecyclerView();

    /**
     * 初始化adapter
     *
     * @param adapterListener adapter创建后续操作
     */
    protected void initRecyclerViewOrListView(OnCreateListAdapterListener adapterListener) {
        // getRecyclerView is called only until a non-null view has been cached; setupRecyclerView
        // shares the same cached field.
        if(mRecyclerView == null){
            mRecyclerView = getRecyclerView();
        }
        iBaseListViewAgent.initRecyclerViewOrListView(mRecyclerView, adapterListener, onReadyLoadDataCallback);
    }

    /**
     * 当前请求的页码
     *
     * @return
     */
    public int getNowPage() {
        return iBaseListViewAgent.getNowPage();
    }

    /**
     * 起始页面
     *
     * @return
     */
    public int getStartingPageNum() {
        return iBaseListViewAgent.getStartingPageNum();
    }

    public void setNowPage(int nowPage) {
        iBaseListViewAgent.setNowPage(nowPage);
    }

    public void setStartingPageNum(int startingPageNum) {
        iBaseListViewAgent.setStartingPageNum(startingPageNum);
    }

    public void setupAdapters(List<MultilItemAdapter> list) {
        // Nothing happens until a RecyclerView has been cached.
        if(mRecyclerView == null){
            return;
        }
        RvComboAdapter comboAdapter = null;
        if(mRecyclerView.getAdapter() instanceof RvComboAdapter){
            comboAdapter = (RvComboAdapter) mRecyclerView.getAdapter();
        }
        // Without a combo adapter on the RecyclerView, one is built with the default config, and
        // the call repeats. The repeat reaches setMultiItems only if setupRecyclerView left an
        // RvComboAdapter installed on mRecyclerView.
        if(comboAdapter == null){
            setupRecyclerView(null);
            setupAdapters(list);
        }else{
            comboAdapter.setMultiItems(list);
        }
    }



    public void setupRecyclerView(@Nullable RecyclerViewConfig config){
        if(mRecyclerView == null){
            mRecyclerView = getRecyclerView();
        }
        mLayoutAdapter = setupRecyclerView(mRecyclerView,config,onReadyLoadDataCallback);
    }


    /**
     * Each scroll listener is created and added once per fragment, to whichever RecyclerView is
     * passed first. The combo adapter is rebuilt whenever none exists or the RecyclerView
     * currently holds a different adapter; otherwise the cached one is returned.
     */
    public RvComboAdapter setupRecyclerView(final RecyclerView recyclerView,
                                               @Nullable RecyclerViewConfig config, final ListViewAgent.OnReadyLoadDataCallback onReadyLoadDataCallback){
        mRecyclerView = recyclerView;
        //加载更多
        if(onScrollListener == null){
            onScrollListener = new AutoLoadMoreScrollListener() {
                @Override
                public void loadMoreData(){
                    // Moves to the next page before loading, e.g. nowPage 2 becomes 3 and
                    // loadData(3) runs.
                    setNowPage(getNowPage() + 1);
                    loading(onReadyLoadDataCallback, getNowPage());
                }
            };
            recyclerView.addOnScrollListener(onScrollListener);
        }
        //图片加载
        if(imageLoadListener == null){
            // A second scroll listener, given the fragment's context wrapper, for image loading
            // while scrolling.
            imageLoadListener = new ImageLoadRvListener(SmContextWrap.obtain(this));
            recyclerView.addOnScrollListener(imageLoadListener);
        }
        //布局适配器
        if(mLayoutAdapter == null || mLayoutAdapter != recyclerView.getAdapter()){
            if(config == null){
                config = RecyclerViewConfig.obtain(getContext());
            }

            // An empty loading message is filled from the rv_footer_loading resource; this changes
            // the config object passed in.
            if(TextUtils.isEmpty(config.loadingMessage)){
                config.loadingMessage = recyclerView.getContext().getString(R.string.rv_footer_loading);
            }


            if(config.emptyAdapter != null){
                config.emptyAdapter.setLoadingMessage(config.loadingMessage);
                // A retry listener already set by the caller is kept. The default one restarts
                // from the starting page, e.g. a starting page of 1 gives setNowPage(1) and
                // loadData(1).
                if(config.emptyAdapter.getRetryListener() == null){
                    config.emptyAdapter.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLayoutAdapter.notifyLoadingStateChanged("",0);
                            setNowPage(getStartingPageNum());
                            loading(onReadyLoadDataCallback, getNowPage());
                        }
                    });
                }
            }


            //加载失败或加载按钮
            if(config.footerAdapter != null){
                config.footerAdapter.setLoadingMessage(config.loadingMessage);
                // Always replaced. The footer retry increments nowPage before loading, so a
                // current page of 3 leads to loadData(4).
                config.footerAdapter.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLayoutAdapter.notifyLoadingStateChanged("",0);
                        setNowPage(getNowPage() + 1);
                        loading(onReadyLoadDataCallback, getNowPage());
                    }
                });
            }

            // config.layoutManager may be null here; the check below then replaces it.
            RecyclerViewAdapterFactory.Builder builder = new RecyclerViewAdapterFactory.Builder(recyclerView.getContext())
                    .attachToRecyclerView(recyclerView)
                    .setEmptyLoadingAdapter(config.emptyAdapter)
                    .setFooterAdapter(config.footerAdapter)
                    .setLayoutManager(config.layoutManager);
            if(config.closeAnim){
                builder.closeAllAnim();
            }
            if(config.layoutManager == null){
                // Lists without a layout manager in their config get a vertical
                // LinearLayoutManager.
                builder.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
            // Cached in mLayoutAdapter, which the retry listeners above read when they are
            // clicked.
            return mLayoutAdapter = builder.build();
        }
        return mLayoutAdapter;
    }


    //重写可以替换列表代理
    protected ListViewAgent onCreateBaseAgency() {
        // Returns the same agent on every call, so a subclass override that supplies a different
        // agent decides which agent the whole fragment uses.
        if (iBaseListViewAgent == null) {
            iBaseListViewAgent = new ListViewAgent(this);
        }
        return iBaseListViewAgent;
    }


    @Override
    public void showNoNetWork() {
        iBaseListViewAgent.showNoNetWork();
    }


    @Override
    public boolean onLoadCacheSuccess() {
        // Reports false and leaves the agent untouched while the activity is finishing. A null
        // activity still counts as success.
        if(getActivity() != null && getActivity().isFinishing()){
            return false;
        }
        iBaseListViewAgent.onLoadCacheSuccess();
        return true;
    }


    @Override
    public void onLoadDataCompleted(boolean completed) {
        // This and the failure callbacks below pass the presenter's results to the agent
        // unchanged.
        iBaseListViewAgent.onLoadDataCompleted(completed);
    }



    @Override
    public void onGetDataListFailed(Throwable e) {
        iBaseListViewAgent.onGetDataListFailed(e);
    }

    @Override
    public void onLoadDataFailed(Throwable e) {
        iBaseListViewAgent.onLoadDataFailed(e);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the superclass has torn down the view; the presenter itself is kept for
        // reuse.
        if(mPresenter != null)mPresenter.unBindView();
    }

    public T getPresenter() {
        if(mPresenter == null){
            // The presenter type is read from an annotation on the runtime subclass, and the agent
            // creates it. The result is cast unchecked to T and cached, so later calls return the
            // same instance.
            return mPresenter = (T) iBaseListViewAgent.getPresenter(AnnotationProcessor.getPresenterAnnotation(getClass()));
        }
        return mPresenter;
    }






}
