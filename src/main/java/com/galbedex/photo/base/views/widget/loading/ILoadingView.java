package com.galbedex.photo.base.views.widget.loading;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A state overlay on a screen's content: loading, empty, failed or no network (see
 * DefaultLoadingViewManager).
 */
public interface ILoadingView {
    /**
     * Removes the overlay.
     */
    void dismiss();

    View getLayoutView();

    /**
     * Hides the overlay but keeps it, so loading() or a show method can bring it back.
     */
    void hide();

    boolean isLoading();

    boolean isLoadingEmpty();

    boolean isLoadingViewShow();

    void loading();

    /**
     * @param msg   the empty text
     * @param btnMsg the empty button's text
     */
    void setEmptyMessage(String msg, String btnMsg);

    /**
     * Margins of the overlay in px.
     */
    void setMargin(int left, int top, int right, int bottom);

    void setOnEmptyClickListener(View.OnClickListener onClickListener);

    /**
     * The listener of the retry button of the failed and no-network states.
     */
    void setOnRefreshClickListener(View.OnClickListener clickListener);

    void showEmpty();

    void showEmpty(Drawable drawable, String desc);

    void showEmpty(String desc);

    void showFailed();

    void showFailed(String msg);

    void showNoNet();
}
