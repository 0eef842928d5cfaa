package com.galbedex.photo.base.views.base;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.lib.net.analyze.SmClickAgent;

/**
 * A click on an item that links somewhere: it logs the click with SmClickAgent (event key, title
 * tagTitle, or title when tagTitle is empty) when a key is set, then opens url through the router.
 */
public class SmClickAgentListener implements View.OnClickListener {
    @Nullable
    private final String url;
    @Nullable
    public String key;
    @Nullable
    public String title;
    @Nullable
    public String tagTitle;

    public SmClickAgentListener(@Nullable String url) {
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(key)) {
            SmClickAgent.onEvent(v.getContext(), key, TextUtils.isEmpty(tagTitle) ? title : tagTitle);
        }
        if (!TextUtils.isEmpty(url)) {
            ActivityRouter.handleUrl(url);
        }
    }
}
