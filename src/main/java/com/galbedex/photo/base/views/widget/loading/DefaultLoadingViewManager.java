/*
 * Drives an overlay inside a FrameLayout that shows one of four states over a screen's content: a
 * progress spinner, an empty result, a load failure or a lost connection. A constructor finds or
 * builds the FrameLayout, and initView inflates the overlay into it, visible at once. loading,
 * showEmpty, showFailed and showNoNet each switch which child views show and update the three
 * flags read by isLoading, isLoadingViewShow and isLoadingEmpty. Empty-state text, image and
 * listener must be set before showEmpty to take effect. dismiss can detach the overlay, after
 * which every state method returns early until init is called again.
 */
package com.galbedex.photo.base.views.widget.loading;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.photo.base.R;
import com.galbedex.photo.lib.common.util.SmLogger;

public class DefaultLoadingViewManager implements ILoadingView {

    /**
     * Root of the inflated overlay. It is null until initView finds it, and null again after
     * removeLoadingView detaches it; each method that changes views checks it first.
     */
    private LinearLayout loading_layout;
    private ProgressBar loading_progress;
    private ImageView loading_failed;
    private TextView loading_tv;
    private TextView loading_btn;

    /**
     * Starts true, so isLoading reports true before any state method runs; only loading sets it
     * back to true later.
     */
    private boolean isloading = true;
    private boolean isLoadingViewShow;
    /**
     * Set only by showEmpty(Drawable, String); loading, showFailed and showNoNet clear it, while
     * hide and dismiss leave it unchanged.
     */
    private boolean isEmpty;
    /**
     * Zero means no custom image was set, so showEmpty falls back to its default drawable.
     */
    private int emptyImageResource;
    /**
     * emptyStr is the empty-state text used when showEmpty gets a null description; a non-empty
     * emptyBtnStr makes showEmpty offer a button.
     */
    private String emptyStr;
    private String emptyBtnStr;
    /**
     * Read by showEmpty at each call, so changing it does not affect an empty state already on
     * screen.
     */
    private View.OnClickListener emptyClickListener;
    /**
     * Attached to the button by showFailed and showNoNet at each call, so a listener set later
     * only takes effect on the next such call.
     */
    private View.OnClickListener refreshListener;

    /**
     * Inflates straight into rootView with no toolbar margin adjustment.
     */
    public DefaultLoadingViewManager(FrameLayout rootView) {
        initView(rootView);
    }

    /**
     * With containToolbar true, view is used only when it is a FrameLayout; any other type leaves
     * loading_layout null, so every state call does nothing. With containToolbar false, the
     * overlay goes into view itself or into a new FrameLayout wrapper, pushed below the toolbar
     * when one is found.
     */
    public DefaultLoadingViewManager(ViewGroup view, boolean containToolbar) {
        if (containToolbar && view instanceof FrameLayout) {
            initView((FrameLayout) view);
        } else if (!containToolbar) {
            FrameLayout rootView;
            // Scroll containers are FrameLayouts but hold a single child, so they get a wrapper
            // just like non-FrameLayout parents. The wrapper is added to view only in the
            // RelativeLayout, ConstraintLayout and CoordinatorLayout branches.
            if (view instanceof NestedScrollView || view instanceof ScrollView || !(view instanceof FrameLayout)) {
                rootView = new FrameLayout(view.getContext());
                if (view instanceof RelativeLayout) {

                    RelativeLayout.LayoutParams params =
                            new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.MATCH_PARENT);
                    rootView.setLayoutParams(
                            params
                    );
                    view.addView(rootView);
                } else if (view instanceof LinearLayout) {
                    // A LinearLayout parent is rejected with an exception, so the constructor does
                    // not complete and nothing is inflated.
                    throw new NullPointerException("Loading view can not attach to rootView as LinearLayout .");
                } else if (view instanceof ConstraintLayout) {
                    // A size of 0 is MATCH_CONSTRAINT and a constraint value of 0 is the parent
                    // id, so pinning all four edges to the parent makes the wrapper fill it.
                    ConstraintLayout.LayoutParams params =
                            new ConstraintLayout.LayoutParams(
                                    0, 0
                            );
                    params.bottomToBottom = 0;
                    params.topToTop = 0;
                    params.leftToLeft = 0;
                    params.rightToRight = 0;
                    rootView.setLayoutParams(params);
                    view.addView(rootView);
                } else if (view instanceof CoordinatorLayout) {
                    CoordinatorLayout.LayoutParams params =
                            new CoordinatorLayout.LayoutParams(
                                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                                    CoordinatorLayout.LayoutParams.MATCH_PARENT
                            );
                    // ScrollingViewBehavior lays the wrapper out below an AppBarLayout in the same
                    // CoordinatorLayout.
                    params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                    rootView.setLayoutParams(params);
                    view.addView(rootView);
                }
            } else {
                rootView = (FrameLayout) view;
            }

            // set margin top as toolbar height
            final View toolbar = view.findViewById(R.id.sm_toolbar_layout);
            // post defers the read until after layout, when getBottom holds the toolbar's real
            // lower edge. It also means the margin is applied after initView below has run, so
            // setMargin finds loading_layout set.
            if (toolbar != null) {
                toolbar.post(new Runnable() {
                    @Override
                    public void run() {
                        setMargin(0, toolbar.getBottom(), 0, 0);
                    }
                });
            }

            initView(rootView);
        }
    }

    /**
     * Inflates with attachToRoot false and then adds the view with explicit MATCH_PARENT
     * FrameLayout params, so the overlay covers the whole root. The overlay starts visible with
     * the result image and button hidden; spinner and text are left as the layout defines them.
     * Returns quietly if the root, the inflated view or the loading_layout id is missing.
     */
    private void initView(FrameLayout rootView) {
        if (rootView == null) return;
        View view = LayoutInflater.from(rootView.getContext()).inflate(R.layout.layout_loading, rootView, false);
        if (view == null) return;
        rootView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        loading_layout = view.findViewById(R.id.loading_layout);
        if (loading_layout == null) return;
        loading_layout.setVisibility(View.VISIBLE);
        isLoadingViewShow = true;
        loading_progress = loading_layout.findViewById(R.id.ivLoading);
        loading_failed = loading_layout.findViewById(R.id.loading_result);
        loading_tv = loading_layout.findViewById(R.id.loading_text);
        loading_btn = loading_layout.findViewById(R.id.loading_btn);
        loading_failed.setVisibility(View.GONE);
        loading_btn.setVisibility(View.GONE);
    }

    /**
     * When the overlay has a parent, it is detached and the reference dropped, so later state
     * calls do nothing until init runs. A parentless overlay is only hidden.
     */
    private void removeLoadingView() {
        ViewGroup parent = (ViewGroup) loading_layout.getParent();
        if (parent != null) {
            parent.removeView(loading_layout);
            loading_layout = null;
        } else if (loading_layout != null) {
            loading_layout.setVisibility(View.GONE);
            loading_layout.setAlpha(1.0f);  //保证再出现的时候，不是透明状态
        }
    }

    /**
     * Text and button are hidden first in every case. If the overlay is flagged as showing and is
     * not already GONE, removeLoadingView detaches it. If hide ran before, isLoadingViewShow is
     * false and the overlay stays attached but hidden. For example, showFailed then dismiss
     * detaches it, while hide then dismiss leaves it reusable by loading.
     */
    @Override
    public void dismiss() {
        if (loading_layout == null) {
            return;
        }
        loading_btn.setVisibility(View.GONE);
        loading_tv.setVisibility(View.GONE);
        if (isLoadingViewShow) {
            isloading = false;
            isLoadingViewShow = false;
            if (loading_layout.getVisibility() == View.GONE) {
                return;
            }
        } else {
            isloading = false;
            return;
        }
        removeLoadingView();
    }

    @Override
    public View getLayoutView() {
        return loading_layout;
    }

    /**
     * Hides the overlay and every child but keeps it attached, so loading or a show method can
     * bring it back.
     */
    @Override
    public void hide() {
        if (loading_layout == null) {
            return;
        }
        isloading = false;
        isLoadingViewShow = false;

        loading_layout.setVisibility(View.GONE);
        loading_btn.setVisibility(View.GONE);
        loading_tv.setVisibility(View.GONE);
        loading_progress.setVisibility(View.GONE);
        loading_failed.setVisibility(View.GONE);
    }

    /**
     * Inflates a fresh overlay into rootView and replaces the reference. This is needed after
     * dismiss has detached the overlay, since every state method otherwise returns early.
     */
    public void init(FrameLayout rootView) {
        initView(rootView);
    }

    @Override
    public boolean isLoading() {
        return isloading;
    }

    @Override
    public boolean isLoadingEmpty() {
        return isEmpty;
    }

    @Override
    public boolean isLoadingViewShow() {
        return isLoadingViewShow;
    }

    /**
     * Resets to the progress look: the text comes from a string resource, the spinner shows, the
     * image and button hide, and isEmpty is cleared.
     */
    @Override
    public void loading() {
        if (loading_layout == null) {
            SmLogger.i("no loading layout");
            return;
        }
        isloading = true;
        isLoadingViewShow = true;
        isEmpty = false;
        loading_layout.setVisibility(View.VISIBLE);
        loading_btn.setVisibility(View.GONE);
        loading_tv.setText(loading_tv.getContext().getString(R.string.msg_load_data_loading));
        loading_tv.setVisibility(View.VISIBLE);
        loading_progress.setVisibility(View.VISIBLE);
        loading_failed.setVisibility(View.GONE);
    }

    public void setEmptyImage(@DrawableRes int resId) {
        emptyImageResource = resId;
    }

    /**
     * Stored values are read only by later showEmpty calls; an empty state already on screen is
     * not updated.
     */
    @Override
    public void setEmptyMessage(String msg, String btnMsg) {
        emptyStr = msg;
        this.emptyBtnStr = btnMsg;
    }

    /**
     * 设置loadingview的margin，单位：像素px
     */
    @Override
    public void setMargin(int left,
                          int top,
                          int right,
                          int bottom) {
        if (loading_layout == null) return;
        // Margins apply only when the overlay's layout params support them; otherwise the call is
        // ignored. The params object is set back so the change triggers a new layout.
        if (!(loading_layout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) loading_layout.getLayoutParams();
        params.topMargin = top;
        params.leftMargin = left;
        params.rightMargin = right;
        params.bottomMargin = bottom;
        loading_layout.setLayoutParams(params);
    }

    @Override
    public void setOnEmptyClickListener(View.OnClickListener onClickListener) {
        emptyClickListener = onClickListener;
    }

    @Override
    public void setOnRefreshClickListener(View.OnClickListener clickListener) {
        refreshListener = clickListener;
    }

    @Override
    public void showEmpty() {
        String message;
        // The resource fallback needs loading_layout for a Context. With no overlay, message stays
        // emptyStr, and the delegate then returns early anyway.
        if (TextUtils.isEmpty(emptyStr) && loading_layout != null)
            message = loading_layout.getContext().getString(R.string.msg_load_data_no_data);
        else message = emptyStr;
        showEmpty(null, message);
    }

    /**
     * Image priority is the drawable argument, then emptyImageResource when non-zero, then the
     * default resource. The text is desc, or emptyStr when desc is null.
     */
    @Override
    public void showEmpty(Drawable drawable, String desc) {
        if (loading_layout == null) {
            SmLogger.e("no loading layout");
            return;
        }
        isloading = false;
        isLoadingViewShow = true;
        isEmpty = true;
        loading_layout.setVisibility(View.VISIBLE);
        loading_btn.setVisibility(View.GONE);
        // The button is shown here whenever a button text exists, then the block below hides it
        // again when no empty click listener is set. For example, a non-empty emptyBtnStr with a
        // null emptyClickListener ends with the button GONE.
        if (!TextUtils.isEmpty(emptyBtnStr)) {
            loading_btn.setText(emptyBtnStr);
            loading_btn.setVisibility(View.VISIBLE);
        }
        loading_tv.setText(desc == null ? emptyStr : desc);
        loading_tv.setVisibility(View.VISIBLE);
        loading_progress.setVisibility(View.GONE);
        loading_failed.setVisibility(View.VISIBLE);
        if (drawable != null) {
            loading_failed.setImageDrawable(drawable);
        } else {
            if (emptyImageResource != 0) {
                loading_failed.setImageResource(emptyImageResource);
            } else {
                loading_failed.setImageResource(R.drawable.ic_loading_no_net);
            }
        }
        View.OnClickListener listener = emptyClickListener;
        if (loading_btn != null && !TextUtils.isEmpty(emptyBtnStr)) {
            if (listener == null) {
                loading_btn.setVisibility(View.GONE);
            } else {
                loading_btn.setOnClickListener(listener);
                loading_btn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showEmpty(String desc) {
        showEmpty(null, desc);
    }

    @Override
    public void showFailed() {
        // Delegates with a fixed message literal rather than a string resource.
        showFailed("数据加载失败");
    }

    /**
     * The button is always shown with a fixed label and wired to refreshListener as it stands at
     * this call; a null listener leaves it with no click action.
     */
    @Override
    public void showFailed(String msg) {
        if (loading_layout == null) {
            SmLogger.e("no loading layout");
            return;
        }
        isloading = false;
        isLoadingViewShow = true;
        loading_layout.setVisibility(View.VISIBLE);

        loading_btn.setVisibility(View.VISIBLE);
        loading_btn.setText("点击刷新");

        isEmpty = false;
        loading_tv.setText(msg);
        loading_tv.setVisibility(View.VISIBLE);
        loading_progress.setVisibility(View.GONE);
        loading_failed.setVisibility(View.VISIBLE);
        loading_failed.setImageResource(R.drawable.ic_loading_500);
        if (loading_btn != null) {
            loading_btn.setOnClickListener(refreshListener);
        }
    }

    /**
     * Works like showFailed, but with a fixed message and the no-network image. The message text
     * is also wired to refreshListener, so tapping either the text or the button triggers it.
     */
    @Override
    public void showNoNet() {
        if (loading_layout == null) {
            SmLogger.e("no loading layout");
            return;
        }
        isloading = false;
        isLoadingViewShow = true;
        loading_layout.setVisibility(View.VISIBLE);

        loading_btn.setVisibility(View.VISIBLE);
        loading_btn.setText("点击刷新");

        isEmpty = false;
        loading_tv.setText("网络连接失败");
        loading_tv.setVisibility(View.VISIBLE);
        loading_failed.setVisibility(View.VISIBLE);
        loading_failed.setImageResource(R.drawable.ic_loading_no_net);
        loading_progress.setVisibility(View.GONE);
        if (loading_btn != null) {
            loading_btn.setOnClickListener(refreshListener);
        }
        if (loading_tv != null) {
            loading_tv.setOnClickListener(refreshListener);
        }
    }
}
