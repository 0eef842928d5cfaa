/*
 * Stand-in for the Youth Banner 1.4 API (com.youth.banner), which no registry serves (the served
 * 2.x has another API). Written from the app's callers: a click on the page at `position`
 * (0-based index into the images).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
