/*
 * Serves as the common base for the app's activities, tying each lifecycle step to shared
 * services: status bar styling, a global activity stack, statistics page tracking, image loader
 * pause and resume, share and photo-taking callbacks, and an interstitial ad on back. onCreate
 * runs in a fixed order. The beforeSetContentView hook comes before the photo-support and
 * loading-view flags are read, then the getLayoutId layout is inflated, then onSmViewCreated runs,
 * and only then does the back ad start loading. The ad arrives asynchronously into mAd and
 * backAdFragment; finish shows that fragment once instead of closing, and onDestroy frees the held
 * ad. Toolbar helpers find views by fixed ids and do nothing when a layout lacks them, and the
 * extra getters read Intent values with a string fallback.
 */
package com.galbedex.photo.base.views.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.photo.base.R;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.model.PayManager;
import com.galbedex.photo.base.model.net.SmHttpClient;
import com.galbedex.photo.base.mvvm.view.ITakePhotoView;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.util.StatusBarUtil;
import com.galbedex.photo.base.util.ThirdShareManager;
import com.galbedex.photo.base.util.cutout.CutoutManager;
import com.galbedex.photo.base.views.InteractionExpressAdFragment;
import com.galbedex.photo.base.views.utils.CommonUISetUtil;
import com.galbedex.photo.base.views.widget.simplelistener.SmAgentOnClickListener;
import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IAdHolder;
import com.galbedex.photo.common.apis.IShareHolder;
import com.galbedex.photo.common.apis.IStatisticsHolder;
import com.galbedex.photo.common.entity.AdConfig;
import com.galbedex.photo.common.entity.AdContent;
import com.galbedex.photo.lib.common.permission.PermissionUtil;
import com.galbedex.photo.lib.common.util.ActivityManagerUtil;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.ScreenUtils;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.net.loader.ImageLoader;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import logging.util.printer.LogPrinter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity父类
 */
public abstract class SmActivity extends RxAppCompatActivity implements ITakePhotoView {

    static {
        // 启用资源中的矢量图支持
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Called near the end of onCreate, after the layout is set and the loading view is initialised
     * but before the ad handler is fetched, so mAdHandler is still null inside it.
     */
    protected abstract void onSmViewCreated();

    Context mContext;
    // inflate的view
    View rootView;
    /**
     * Layout resource inflated in onCreate; returning 0 skips inflation, setContentView and the
     * default toolbar setup, so the subclass must set its content some other way.
     */
    public abstract int getLayoutId();
    /**
     * 是否显示加载布局
     */
    private boolean showLoadingView = false;
    /**
     * Activity数据采集
     */
    private boolean analyze = true;
    /**
     * ITakePhotoActivity
     */
    private TakePhotoHandler takePhotoHandler;

    /**
     * Read in onCreate, onActivityResult and both onSaveInstanceState overloads; it has to be true
     * by the time beforeSetContentView returns for TakePhotoHandler.onCreate to receive the saved
     * state.
     */
    private boolean isNeedTakePhoto;    // 是否需要支持拍照

    /**
     * Built only when a back ad loads while the activity is still running; finish uses it once and
     * then sets it back to null.
     */
    InteractionExpressAdFragment backAdFragment;

    /**
     * Fetched in onCreate after onSmViewCreated and stays null if ApiManager supplies no
     * IAdHolder, which is why onCreate and onDestroy check it before use.
     */
    private IAdHolder mAdHandler;

    /**
     * Most recently loaded back ad; each new load replaces it and destroys the previous one, and
     * onDestroy frees whatever is left here.
     */
    private AdContent mAd;

    /**
     * Needs mAdHandler to be non-null, which onCreate checks before calling. Requests an ad config
     * for a fixed route, slot and key, then loads an express interstitial whose width is the
     * screen width converted from px to dp.
     */
    private void createBackFragmentInstance() {
        AdConfig adConfig = mAdHandler.getAdId(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT, "3",
                "KEY_BEAUTY_AD");
        mAdHandler.loadInteractionExpressAd(com.galbedex.photo.base.views.base.SmActivity.this, adConfig, true,
                ScreenUtils.px2dip(com.galbedex.photo.base.views.base.SmActivity.this, ScreenUtils.getWidth
                        (com.galbedex.photo.base.views.base.SmActivity.this)), 0f, new IAdHolder.AdLoadListener3() {
                    @Override
                    public void onAdLoaded(@Nullable List<?> datas) {
                        // A null or empty result leaves the current mAd and backAdFragment
                        // untouched.
                        if(datas == null || datas.isEmpty()) {
                            return;
                        }
                        Object data = datas.get(0);
                        // The previous ad is kept aside so it can be destroyed after the new one
                        // takes its place, whether or not the activity is still running.
                        AdContent oldAd = mAd;
                        mAd = new AdContent();
                        mAd.setAd(data);
                        mAd.setAdConfig(adConfig);
                        // mAd is updated either way, so onDestroy can free the new ad, but the
                        // fragment is built only while the activity is running.
                        if(!AppUtil.isActivityNotRun(com.galbedex.photo.base.views.base.SmActivity.this)) {
                            backAdFragment = InteractionExpressAdFragment.Companion.getInstance(false, mAd);
                            // Copies the list and removes the chosen ad so each other returned ad
                            // is destroyed; for example, three returned ads leave one in use and
                            // two destroyed.
                            List<Object> other = new ArrayList<>();
                            other.addAll(datas);
                            other.remove(data);
                            for(Object o : other) {
                                mAdHandler.destroyAd(o);
                            }
                        }
                        // 释放旧的资源
                        if(oldAd != null) {
                            mAdHandler.destroyAd(oldAd.getAd());
                        }
                    }

                    @Override
                    public void onError(int code, @Nullable String msg) {
                        // A failed load only logs, so backAdFragment keeps its previous value and
                        // finish may close the activity normally.
                        SmLogger.i(msg);
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch reschedules the touch-screen ad before normal dispatch; the framework's
        // return value is passed through unchanged.
        ApiManager.getInstance().scheduleTouchScreenAd(this, false);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // The ad replaces closing only when a fragment is ready, audit mode is off and the channel
        // name contains the fixed substring. Setting backAdFragment to null afterwards makes the
        // next finish call close the activity.
        if(backAdFragment != null && !ApiManager.isAuditMode() && SmHttpClient.getChannel(this).contains("toutiao")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(android.R.id.content, backAdFragment);
            transaction.show(backAdFragment);
            transaction.commit();
            backAdFragment = null;
        } else {
            super.finish();
        }
    }

    /**
     * 初始化未加载状态视图
     */
    public abstract void initLoadingView(ViewGroup parentView);

    /**
     * The varargs let callers request one or several permissions in a single call, with separate
     * callbacks for grant and denial.
     */
    protected void requestPermission(Runnable onGranted, Runnable onDenied, String... permission) {
        PermissionUtil.checkAndRequestPermissions(this, onGranted, onDenied, permission);
    }

    /**
     * Empty hook that runs after the status bar and activity stack setup but before the layout
     * inflates; flags such as setNeedTakePhoto or setShowLoadingView must be set here or earlier
     * to take effect in onCreate.
     */
    protected void beforeSetContentView() {
    }

    public View getContentView() {
        return rootView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The default toolbar color is applied first, so a subclass can override it later in
        // beforeSetContentView or onSmViewCreated.
        setStatusBar(false, ContextCompat.getColor(this, R.color.color_toolbar), false);
        // Pairs with popActivity in onDestroy, so the stack holds this activity for its whole
        // created lifetime.
        ActivityManagerUtil.getScreenManager().pushActivity(com.galbedex.photo.base.views.base.SmActivity.this);
        beforeSetContentView();
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onCreate(savedInstanceState);
        }

        if (getLayoutId() != 0) {
            // Inflated with a null parent, and the same view is returned later by getContentView.
            rootView = LayoutInflater.from(this).inflate(getLayoutId(), null, false);
            setContentView(rootView);
            // The default back button calls finish, so it can show the back ad before the activity
            // closes.
            setToolBarBack(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // 默认隐藏右侧按钮
            TextView tvReply = findViewById(R.id.btn_reply);
            ImageButton ibRight = findViewById(R.id.toolbar_right_ib);
            // Both right-hand buttons are hidden only when the layout contains both ids; a layout
            // with just one of them keeps its XML visibility.
            if (ibRight != null && tvReply != null) {
                ibRight.setVisibility(View.GONE);
                tvReply.setVisibility(View.GONE);
            }
        }
        // 加载状态布局
        if (showLoadingView) {
            // The loading view is attached to the window's content frame, not to rootView.
            initLoadingView(findViewById(android.R.id.content));
        }
        onSmViewCreated();
        mAdHandler = ApiManager.getInstance().getApi(com.galbedex.photo.base.views.base.SmActivity.this, IAdHolder.class);
        // The back ad is loaded only when the handler does not exempt this activity from back
        // interception.
        if(mAdHandler != null && !mAdHandler.notInterceptActivityBack(com.galbedex.photo.base.views.base.SmActivity
                .this)) {
            createBackFragmentInstance();
        }
    }

    /**
     * Activity在启动时调用
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Uses the concrete subclass name, so each screen is tracked separately; calling
        // setAnalyze(false) before onStart skips both the start and end calls.
        if (analyze) {
            ApiManager.getInstance().getApi(this, IStatisticsHolder.class).onPageStart(com.galbedex.photo.base.views
                    .base.SmActivity.this, com.galbedex.photo.base.views.base.SmActivity.this.getClass().getName());
        }
    }

    /**
     * Activity在结束时调用
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The same flag check as onStart keeps onPageStart and onPageEnd paired as long as analyze
        // is not changed in between.
        if (analyze) {
            ApiManager.getInstance().getApi(this, IStatisticsHolder.class).onPageEnd(com.galbedex.photo.base.views.base
                    .SmActivity.this, com.galbedex.photo.base.views.base.SmActivity.this.getClass().getName());
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Clears the input method's view references to this activity after the framework's own
        // destroy work has run.
        fixInputMethodManagerLeak(this);
        ActivityManagerUtil.getScreenManager().popActivity(com.galbedex.photo.base.views.base.SmActivity.this);

        // Only the current ad needs freeing here, because older ads were destroyed when they were
        // replaced.
        if(mAdHandler != null && mAd != null) {
            mAdHandler.destroyAd(mAd.getAd());
        }
        // 解除支付监听广播
        PayManager.unregisterReceiver();
    }

    /**
     * 清理InputMethodManager持有的View引用，避免内存泄漏
     *
     * @param destContext Activity or ApplicationContext
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // The fields are looked up by reflection; a name that does not exist on the running
        // platform throws, and the catch moves on to the next name.
        String[] fieldNames = new String[]{"mCurRootView", "mServedView", "mNextServedView"};

        Field field;
        Object fieldValue;

        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            try {
                field = imm.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                fieldValue = field.get(imm);
                // Only View values are handled; a null or non-View field value is skipped and the
                // loop continues.
                if (fieldValue instanceof View) {
                    final View view = (View) fieldValue;
                    // A field is cleared only when its view's context is exactly the given one.
                    // The first View with a different context ends the loop, so the remaining
                    // names are not checked.
                    if (view.getContext() == destContext) {
                        field.set(imm, null);
                        LogPrinter.print("InputMethodManager 内存泄漏清理--> 已清理");
                    } else {
                        break;
                    }
                }
            } catch (Throwable t) {
                // A reflection failure on one field is printed and the loop continues with the
                // next name.
                t.printStackTrace();
            }
        }
    }


    /**
     * Activity在重新获得焦点时调用
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Statistics resume, image loader resume and share release run on every resume, with no
        // analyze check.
        ApiManager.getInstance().getApi(this, IStatisticsHolder.class).onResume(com.galbedex.photo.base.views.base
                .SmActivity.this);
        ImageLoader.getInstance().resume(SmContextWrap.obtain(com.galbedex.photo.base.views.base.SmActivity.this));
        ApiManager.getInstance().getApi(this, IShareHolder.class).release(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ApiManager.getInstance().getApi(this, IStatisticsHolder.class).onPause(com.galbedex.photo.base.views.base
                .SmActivity.this);
        // Pairs with resume in onResume, so image loading for this context is paused while the
        // activity is not in the foreground.
        ImageLoader.getInstance().pause(SmContextWrap.obtain(com.galbedex.photo.base.views.base.SmActivity.this));
        ThirdShareManager.onPause();
    }

    /**
     * 设置是否进行数据采集
     */
    public void setAnalyze(boolean analyze) {
        // Read in onStart and onStop; changing it between the two can leave a start or end call
        // unpaired.
        this.analyze = analyze;
    }

    public UserSystem getLoginUser() {
        return UserDataManager.getInstance().getUserSystem();
    }

    /**
     * 设置是否显示加载布局
     */
    public void setShowLoadingView(boolean showLoadingView) {
        // Must be set before onCreate reaches the loading-view step, for example in
        // beforeSetContentView.
        this.showLoadingView = showLoadingView;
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
     * When trans is true the color is ignored and the bar is made transparent, using only the dark
     * flag.
     */
    public void setStatusBar(boolean trans, int color, boolean dark) {
        if (trans) { StatusBarUtil.transparencyBar(this, dark); return; }
        StatusBarUtil.setStatusBarColor(this, color, dark);
    }

    /**
     * 设置初始刷新
     */
    public static void initPtrFrameLayout(PtrFrameLayout frame, AppBarLayout appBarLayout, Runnable refresh) {
        // This static form passes 0 as the header background.
        CommonUISetUtil.initPtrFrameLayout(frame, appBarLayout, 0, refresh);
    }

    /**
     * 设置初始刷新
     */
    public static void initPtrFrameLayout(PtrFrameLayout frame, Runnable refresh) {
        initPtrFrameLayout(frame, null, refresh);
    }

    /**
     * 设置初始刷新
     */
    public void setPtrFrameLayout(PtrFrameLayout frame, AppBarLayout appBarLayout, int headerBackground, Runnable refresh) {
        CommonUISetUtil.initPtrFrameLayout(frame, appBarLayout, headerBackground, refresh);
    }

    /**
     * 设置初始刷新
     */
    public void setPtrFrameLayout(PtrFrameLayout frame, int headerBackground, Runnable refresh) {
        setPtrFrameLayout(frame, null, headerBackground, refresh);
    }

    /**
     * 设置初始刷新
     */
    public void setPtrFrameLayout(PtrFrameLayout frame, Runnable refresh) {
        // Passes both a null app bar and a 0 header background down the chain.
        setPtrFrameLayout(frame, 0, refresh);
    }


    /**
     * Empty default; subclasses override this and onGetPhoto to receive the lists of strings from
     * the photo handler.
     */
    @Override
    public void onModifyPhoto(ArrayList<String> list) {

    }

    /**
     * 拍照的回调
     */
    @Override
    public void onGetPhoto(List<String> list) {

    }

    /**
     * 设置右上角的按钮
     */
    public void setToolBarRight(@DrawableRes int img, final View.OnClickListener click) {
        // The text button and the image button share the right slot, so the text one is hidden
        // before the image is shown.
        TextView tv_right = findViewById(R.id.btn_reply);
        if (tv_right != null)
            tv_right.setVisibility(View.GONE);
        ImageButton btnRight = findViewById(R.id.toolbar_right_ib);

        if (btnRight != null) {
            btnRight.setImageResource(img);
            btnRight.setVisibility(View.VISIBLE);
            // A null listener clears any earlier click handling; otherwise the
            // SmAgentOnClickListener's own onClick runs before the caller's.
            if (click == null) {
                btnRight.setOnClickListener(null);
            } else {
                btnRight.setOnClickListener(new SmAgentOnClickListener(this) {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        click.onClick(v);
                    }
                });
            }
        }
    }

    /**
     * 设置右上角的按钮文字  以及背景
     *
     * @param hasBackGroup true保留 false 去除
     */
    public void setToolBarRight(CharSequence text, Integer textSize, boolean hasBackGroup, final View.OnClickListener
            click) {

        TextView tv_right = findViewById(R.id.btn_reply);
        ImageButton btnRight = findViewById(R.id.toolbar_right_ib);

        if (tv_right != null) {
            // Without the background the text is forced to white; with it, the XML background and
            // text color stay.
            if (!hasBackGroup) {
                tv_right.setBackground(null);
                tv_right.setTextColor(Color.WHITE);
            }
            tv_right.setText(text);
            // textSize is taken as dp; null keeps the current size.
            if (textSize != null)
                tv_right.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            if (click == null) {
                tv_right.setOnClickListener(null);
            } else {
                tv_right.setOnClickListener(new SmAgentOnClickListener(this) {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        click.onClick(v);
                    }
                });
            }
            tv_right.setVisibility(View.VISIBLE);
        }
        if (btnRight != null) {

            btnRight.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右上角的按钮文字
     * 需要动态判断是否显示
     */
    public void setToolBarRight(CharSequence text, boolean hasBackGroup, final View.OnClickListener click) {

        TextView tv_right = findViewById(R.id.btn_reply);
        ImageButton btnRight = findViewById(R.id.toolbar_right_ib);

        // Empty or null text hides the text button and leaves the image button alone. The else
        // branch also runs when the text view is missing, and then only hides the image button.
        if (tv_right != null && TextUtils.isEmpty(text)) {

            tv_right.setVisibility(View.GONE);

        } else {

            if (tv_right != null) {
                if (!hasBackGroup) {
                    tv_right.setBackground(null);
                    // This overload sets a dark text color, where the textSize overload sets
                    // white.
                    tv_right.setTextColor(ContextCompat.getColor(this, R.color.text_33));
                }
                tv_right.setText(text, BufferType.SPANNABLE);
                if (click == null) {
                    tv_right.setOnClickListener(null);
                } else {
                    tv_right.setOnClickListener(new SmAgentOnClickListener(this) {
                        @Override
                        public void onClick(View v) {
                            super.onClick(v);
                            click.onClick(v);
                        }
                    });
                }
                tv_right.setVisibility(View.VISIBLE);
            }
            if (btnRight != null) {

                btnRight.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 获取右上角的按钮
     */
    public View getToolbarRightButton() {

        // The text button wins when both are visible; null means neither is present and visible.
        TextView tv_right = findViewById(R.id.btn_reply);
        if (tv_right != null && tv_right.getVisibility() == View.VISIBLE) {
            return tv_right;
        }
        ImageButton btnRight = findViewById(R.id.toolbar_right_ib);
        if (btnRight != null && btnRight.getVisibility() == View.VISIBLE) {
            return btnRight;
        }
        return null;
    }

    /**
     * 隐藏右上角的图片按钮
     */
    public void hideToolBarRightButton() {
        View btnRight = findViewById(R.id.toolbar_right_ib);

        if (btnRight != null)
            btnRight.setVisibility(View.GONE);
    }

    /**
     * Replaces the listener set in onCreate, so calling this afterwards overrides the default call
     * to finish.
     */
    public void setToolBarBack(View.OnClickListener click) {
        View btnBack = findViewById(R.id.toolbar_left_ib);

        if (btnBack != null)
            btnBack.setOnClickListener(click);
    }

    /**
     * 隐藏返回图标，改为显示文字返回
     */
    public void setToolBarBack(CharSequence text, View.OnClickListener click) {
        View btnBack = findViewById(R.id.toolbar_left_ib);

        if (btnBack != null)
            btnBack.setVisibility(View.GONE);
        TextView tv_lastStep = findViewById(R.id.tv_last_step);
        if (tv_lastStep != null) {
            tv_lastStep.setVisibility(View.VISIBLE);
            tv_lastStep.setText(text);
            tv_lastStep.setOnClickListener(click);
        }
    }

    /**
     * 设置tool的背景
     */
    public void setToolBarBackground(@DrawableRes int resId) {
        View toolBarLayout = findViewById(R.id.sm_toolbar_layout);

        if (toolBarLayout != null)
            toolBarLayout.setBackgroundResource(resId);
    }

    public void setToolBarTitle(CharSequence title) {
        setToolBarTitle(title, null);
    }

    public void setToolBarTitle(CharSequence title, View.OnClickListener click) {
        TextView tvTitle = findViewById(R.id.tv_topbar_title);

        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setOnClickListener(click);
        }
        if (tvTitle != null)
            tvTitle.setSelected(true);
    }

    public void setToolBarTitle(CharSequence title, int titleSize) {
        TextView tvTitle = findViewById(R.id.tv_topbar_title);

        if (tvTitle != null) {
            tvTitle.setText(title);
            // titleSize goes to setTextSize in its default unit of sp; 0 keeps the size from the
            // layout.
            if (titleSize != 0)
                tvTitle.setTextSize(titleSize);
        }

        if (tvTitle != null)
            tvTitle.setSelected(true);
    }

    /**
     * 左二返回键
     */
    public void showLeftSeconedBack(boolean needShow) {
        View toolbar_left_ib_2 = findViewById(R.id.toolbar_left_ib_2);

        if (toolbar_left_ib_2 != null) {
            // Returns early when the view already has the requested state, so the listener is
            // attached only on a change; a view that is INVISIBLE and asked to hide still goes
            // through and becomes GONE.
            if (toolbar_left_ib_2.getVisibility() == View.VISIBLE && needShow) {
                return;

            }
            if (toolbar_left_ib_2.getVisibility() == View.GONE && !needShow) {
                return;

            }

            toolbar_left_ib_2.setVisibility(needShow ? View.VISIBLE : View.GONE);

            toolbar_left_ib_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 刘海屏全面屏设置
     */
    public void setCutoutFullScreen() {
        CutoutManager.setCutoutFullScreen(this);
    }

    /**
     * 是否挖空屏(刘海屏)
     */
    public boolean isCutoutScreen() {
        return CutoutManager.isCutoutScreen(this);
    }

    /**
     * 获取挖空(刘海屏)的高度+状态栏高度
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public int getCutOutAndStatusMaxHeight() {
        // Needs API 23 or later; the callers below check the version before calling.
        return CutoutManager.getCutOutAndStatusMaxHeight(com.galbedex.photo.base.views.base.SmActivity.this);
    }

    /**
     * view的高度设置为刘海高度与状态栏高度的最大值
     * <p>
     * 用于适配刘海等屏幕异形
     */
    public void setCutoutAndStatusMaxHeightToView(View view) {
        // Does nothing when the view or its layout params are missing, and below API 23 the height
        // is left as it was.
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = getCutOutAndStatusMaxHeight();
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * view的高度设置为刘海高度与状态栏高度的最大值
     * <p>
     * 用于适配刘海等屏幕异形
     */
    public void setCutoutAndStatusMaxHeightToView(@IdRes int viewId) {
        setCutoutAndStatusMaxHeightToView(findViewById(viewId));
    }

    /**
     * view顶部的MarinTop增加刘海屏和statusBarMaxHeight的最大值来适配
     */
    public void setCutoutOrStatusMaxHeightMarinTop(@IdRes int viewId) {
        View view = findViewById(viewId);
        if (view == null) {
            return;
        }
        // The cast requires the view's layout params to be margin params; below API 23 topMargin
        // is reset to 0 rather than left unchanged.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = getCutOutAndStatusMaxHeight();
        }
        view.setLayoutParams(layoutParams);

    }

    /**
     * 设置是否支持拍照浏览图片等功能
     */
    public void setNeedTakePhoto(boolean needTakePhoto) {
        // Must be called before onCreate's photo step, for example in beforeSetContentView, or
        // TakePhotoHandler.onCreate is skipped for this instance.
        isNeedTakePhoto = needTakePhoto;
    }

    /**
     * onActivityResult
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isNeedTakePhoto) {
            // Photo results go to the handler only when photo support is on, but the share holder
            // receives every result regardless of the flag.
            getTakePhotoHandler().onActivityResult(requestCode, resultCode, data);
        }
        ApiManager.getInstance().getApi(this, IShareHolder.class).onActivityResult(this,
                requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isNeedTakePhoto) {
            // The one-argument framework callback passes a new empty PersistableBundle to the
            // handler.
            getTakePhotoHandler().onSaveInstanceState(outState, new PersistableBundle());
        }
    }

    /**
     * --- ITakePhotoActivity onSaveInstanceState ---上传照片---
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onSaveInstanceState(outState, outPersistentState);
        }
    }

    @Override
    public TakePhotoHandler getTakePhotoHandler() {
        // Created lazily on first use, so calling this while isNeedTakePhoto is false still builds
        // a handler.
        if (takePhotoHandler == null) {
            takePhotoHandler = new TakePhotoHandler(this);
        }
        return takePhotoHandler;
    }

    public double getDoubleExtra(String key, int defaultValue) {
        // Tries the double extra first; when the result equals the default, the same key is read
        // again as a string and parsed. For example, a string extra "2.5" with default 0 gives
        // 2.5, and a real double extra equal to the default also takes the string path.
        double value = getIntent().getDoubleExtra(key, defaultValue);
        if(value == defaultValue) {
            value = StringUtil.doubleValueOf(
                    getIntent().getStringExtra(key), defaultValue);
        }
        return value;
    }
    public int getIntExtra(String key, int defaultValue) {
        // Same fallback as getDoubleExtra: with default -1, an int extra of 5 returns 5 directly,
        // while a string extra "5" fails the int read, yields -1, and is then parsed to 5.
        int value = getIntent().getIntExtra(key, defaultValue);
        if(value == defaultValue) {
            value = StringUtil.integerValueOf(
                    getIntent().getStringExtra(key), defaultValue);
        }
        return value;
    }
    public long getLongExtra(String key, long defaultValue) {
        // Same two-step read for long values; if neither the long extra nor the parsed string
        // differs from the default, the default is returned.
        long value = getIntent().getLongExtra(key, defaultValue);
        if(value == defaultValue) {
            value = StringUtil.longValueOf(
                    getIntent().getStringExtra(key), defaultValue);
        }
        return value;
    }

    public <T> T getInstanceExtra(String key, Class<T> cls) {
        // The extra is a JSON string parsed with the shared Gson instance; a missing or empty
        // extra returns null, and parse errors are not caught here.
        String extra = getIntent().getStringExtra(key);
        if(!TextUtils.isEmpty(extra)) {
            return GsonSingleton.getInstance().fromJson(extra, cls);
        }
        return null;
    }

}
