package com.galbedex.photo.base.views.impl;

/**
 * A tab fragment that wants to know when its host shows it again after another tab.
 */
public interface IFragmentLifecycleListener {
    void onReshow();
}
