/*
 * Handles taps on a banner item or a single tip. It logs an analytics event and then opens the
 * tip's web URI or shows it as a toast. Constructors bind either a list, indexed by banner
 * position, or one tip, plus a fragment or activity used to name the event. clickAgentName is
 * built on the first click and reused by every later click.
 */
package com.galbedex.photo.base.views.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.view.SmToast;
import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.db.entity.Smmaintip;
import com.galbedex.photo.lib.net.analyze.SmClickAgent;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerClickListener implements View.OnClickListener, OnBannerListener {

    private List<Smmaintip> mData;

    private Smmaintip singleTip;

    private Fragment mFragment;
    private Activity mActivity;
    private Context mContext;

    private String clickAgentName = "";

    public BannerClickListener(Activity activity, List<Smmaintip> data) {
        this.mData = data;
        this.mActivity = activity;
        this.mContext = activity;
    }

    public BannerClickListener(Fragment fragment, List<Smmaintip> data) {
        this.mData = data;
        this.mFragment = fragment;
        this.mContext = fragment.getContext();
    }

    /**
     * Only one of mFragment or mActivity is set, and the fragment wins when the wrapper holds
     * both.
     */
    public BannerClickListener(SmContextWrap contextWrap, List<Smmaintip> data) {
        this.mData = data;
        this.mContext = contextWrap.getContext();
        if (contextWrap.getFragment() != null) {
            this.mFragment = contextWrap.getFragment();
        } else if (contextWrap.getActivity() != null) {
            this.mActivity = contextWrap.getActivity();
        }
    }


    public BannerClickListener(Activity context, Smmaintip tip) {
        this.singleTip = tip;
        this.mContext = context;
        this.mActivity = context;

    }

    public BannerClickListener(Fragment fragment, Smmaintip tip) {
        this.singleTip = tip;
        this.mContext = fragment.getContext();
        this.mFragment = fragment;
    }

    public BannerClickListener(SmContextWrap contextWrap, Smmaintip tip) {
        this.singleTip = tip;
        this.mContext = contextWrap.getContext();
        if (contextWrap.getFragment() != null) {
            this.mFragment = contextWrap.getFragment();
        } else if (contextWrap.getActivity() != null) {
            this.mActivity = contextWrap.getActivity();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        String nameTitle = "";
        // nameTitle gets the positional label only on the click that builds the name. Later clicks
        // fall back to the tip title. For HomeFragment at position 2 the first event is
        // "HomeFragment_banner_click_2" with label "banner_2_点击".
        if (TextUtils.isEmpty(clickAgentName)) {
            if (null != mFragment) {
                clickAgentName = mFragment.getClass().getSimpleName() + "_banner_click_";
            } else if (null != mActivity) {
                clickAgentName = mActivity.getClass().getSimpleName() + "_banner_click_";
            }
            nameTitle = "banner_" + position + "_" + "点击";
        }
        // singleTip takes precedence. With a list constructor, position must be a valid index into
        // mData.
        Smmaintip smmaintip = singleTip != null ? singleTip : mData.get(position);
        // If neither a fragment nor an activity was bound, the name stays empty and no event is
        // sent, but the URL is still handled.
        if (null != mContext && !TextUtils.isEmpty(clickAgentName)) {
            if (TextUtils.isEmpty(nameTitle)) {
                nameTitle = smmaintip.getTitle();
            }
            SmClickAgent.onEvent(mContext, clickAgentName + position, nameTitle);
        }
        String url = smmaintip.getWeburi();
        if (!TextUtils.isEmpty(url)) {
            // Any URL containing the router base or "http" is routed. Any other non-empty value is
            // shown as a toast.
            if (url.contains(RouterUrl.get().getUrlBase()) || url.contains("http")) {
                ActivityRouter.handleUrl(smmaintip.getWeburi());
            } else {
                SmToast.showToast(mContext, url);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(clickAgentName)) {
            String name = AppUtil.getResourceNameFromResId(v.getContext(), v.getId());
            // The activity is checked before the fragment here, the reverse of OnBannerClick.
            if (null != mActivity) {
                clickAgentName = mActivity.getClass().getSimpleName() + "_" + name;
            } else if (null != mFragment) {
                if (null == mContext) {
                    // A fragment that was not attached at construction gives a null context, so it
                    // is fetched again here.
                    mContext = mFragment.getContext();
                }
                clickAgentName = mFragment.getClass().getSimpleName() + "_" + name;
            }
        }
        // Because the name is already set here, the event label is the tip title. The event id is
        // the resource-based name with "0" appended.
        OnBannerClick(0);
    }

    /**
     * An empty string makes the next click rebuild the name automatically.
     */
    public void setClickAgentName(String clickAgentName) {
        this.clickAgentName = clickAgentName;
    }
}
