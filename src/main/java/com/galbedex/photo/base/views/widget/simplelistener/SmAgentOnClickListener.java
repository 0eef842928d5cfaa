package com.galbedex.photo.base.views.widget.simplelistener;

import android.content.Context;
import android.view.View;

import com.galbedex.photo.lib.net.analyze.SmClickAgent;

/**
 * A click listener that logs each click with SmClickAgent before the subclass acts on it, so a
 * subclass calls super.onClick(v) first. The event is "click_" plus the view's id name, and its
 * title is the screen's class name.
 */
public class SmAgentOnClickListener implements View.OnClickListener {
    private final Context context;

    public SmAgentOnClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (context == null || v == null) {
            return;
        }
        String name;
        try {
            name = v.getId() == View.NO_ID ? "view" : v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            name = String.valueOf(v.getId());
        }
        SmClickAgent.onEvent(context, "click_" + name, context.getClass().getSimpleName());
    }
}
