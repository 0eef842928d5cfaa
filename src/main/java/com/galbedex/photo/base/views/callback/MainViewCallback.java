package com.galbedex.photo.base.views.callback;

/**
 * A page of the main screen: the host asks it to scroll back or reload when its tab is tapped
 * again, and a nested page reports its scroll position to its parent.
 */
public interface MainViewCallback {
    /**
     * Whether the page shows its top.
     */
    boolean isAtTop();

    void backToTop();

    void refreshData();

    /**
     * @param scrollat how far the page has scrolled; 1 means it left the top
     */
    void onRvScroll(int scrollat);
}
