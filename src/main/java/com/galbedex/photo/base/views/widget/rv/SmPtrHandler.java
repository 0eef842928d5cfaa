/*
 * Pull-to-refresh handler that lets a refresh start only when the content can be pulled down and
 * then runs an optional callback, which can be set at construction or replaced later.
 */
package com.galbedex.photo.base.views.widget.rv;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler;

public class SmPtrHandler implements PtrHandler {
    private Runnable refreshCallback;

    public SmPtrHandler(Runnable refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Whether a refresh may start is left entirely to PtrDefaultHandler.checkContentCanBePulledDown.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A null callback makes the refresh start a no-op.
        if (this.refreshCallback != null)
            this.refreshCallback.run();
    }

    /**
     * Replaces the callback run by the next onRefreshBegin; null turns it off.
     */
    public void setRefreshCallback(Runnable refreshCallback) {
        this.refreshCallback = refreshCallback;
    }
}
