/*
 * Bridge object whose @JavascriptInterface methods a web page can call. Cancel, reward, web and
 * share requests go to the callback given to setCallback and are dropped when none is set. Asking
 * a question, opening a route and recharging instead open screens from the current foreground
 * activity through the router, and do nothing when that activity is not running. onWxPayResult
 * posts a PayResultEvent on the event bus, which H5PayActivity listens for in order to close.
 */
package com.galbedex.photo.base.views.wb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.common.entity.SmShare;
import com.galbedex.photo.lib.common.util.ActivityManagerUtil;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.db.entity.MainAskTypeJson;
import com.galbedex.photo.lib.db.entity.SmAskQuestionJson;
import com.galbedex.photo.event.PayResultEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SmJavascriptObject implements IJavaScript {
    private OnWebViewJavascriptInterfaceCallback callback;

    private Handler mHandler;

    public SmJavascriptObject(){
        mHandler = new Handler(Looper.getMainLooper());
    }
    @Override
    public void setWebViewWarp(ISmWebView view) {
    }

    @Override
    public void setCallback(OnWebViewJavascriptInterfaceCallback callback) {
        this.callback = callback;
    }

    /**
     * Logs the content the page sends, under the tag html=.
     */
    @JavascriptInterface
    public void getSource(String content) {
        Log.d("html=", content);
    }

    @JavascriptInterface
    public void onCancel() {
        if (null != callback) {
            callback.onCancel();
        }
    }

    /**
     * Expects a flat JSON object of string values. Missing keys become null fields, and asktype
     * goes through StringUtil.integerValueOf with 0 as its fallback.
     */
    @JavascriptInterface
    public void askques(String json) {
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> map = GsonSingleton.getInstance().fromJson(json,type);
        SmAskQuestionJson smAskQuestionJson = new SmAskQuestionJson();
        smAskQuestionJson.setAskUserRq(map.get("askUserRq"));
        smAskQuestionJson.setAskUserSex(map.get("askUserSex"));
        smAskQuestionJson.setAskUserName(map.get("askUserName"));
        smAskQuestionJson.setCity(map.get("city"));
        smAskQuestionJson.setPhotoUrl(map.get("photourl"));
        MainAskTypeJson mainAskTypeJson = new MainAskTypeJson();
        mainAskTypeJson.setSmaskquestiontypeid(StringUtil.integerValueOf(map.get("asktype"), 0));
        mainAskTypeJson.setSmaskquestiontypename(map.get("typename"));
        mainAskTypeJson.setDescription(map.get("description"));
        // The question type is stored twice: as a JSON string of the whole type object, and as its
        // plain name.
        smAskQuestionJson.setSmAskTypeDescription(GsonSingleton.getInstance().toJson(mainAskTypeJson));
        smAskQuestionJson.setTypeName(mainAskTypeJson.getSmaskquestiontypename());
        Activity currentActivity = ActivityManagerUtil.getScreenManager().currentActivity();
        // The route is resolved here and again below. The ask screen opens only if the activity is
        // running and the route resolves; it receives the question in sm_bundle, with from_web set
        // to true.
        if (!AppUtil.isActivityNotRun(currentActivity) && ActivityRouter.getIntent(currentActivity, RouterUrl.get().ACTIVITY_QUES_ASK) != null) {
            Intent askIntent = ActivityRouter.getIntent(currentActivity, RouterUrl.get().ACTIVITY_QUES_ASK);
            Bundle bundle = new Bundle();
            bundle.putSerializable("SmAskQuestionJson", smAskQuestionJson);
            askIntent.putExtra("from_web", true);
            askIntent.putExtra("sm_bundle", bundle);
            currentActivity.startActivity(askIntent);
        }
    }

    @JavascriptInterface
    public void toReward(int eventId, String paramsJson) {
        if (null != callback) {
            callback.toReward(eventId, paramsJson);
        }
    }

    @JavascriptInterface
    public void toWeb(String url) {
        if (null != callback) {
            callback.toWeb(url);
        }
    }

    @JavascriptInterface
    public void share(String shareParamsJson) {
        Gson gson = new Gson();
        SmShare share=gson.fromJson(shareParamsJson, SmShare.class);
        //构建sharetype
        if(!TextUtils.isEmpty(share.getSharetype())){
            String[] sharetypes=share.getSharetype().split("#");
            List<Integer> shareType=new ArrayList<>();
            for(String type:sharetypes){
                shareType.add(StringUtil.integerValueOf(type,0));
            }
            if(!shareType.isEmpty()){
                Integer[] typeArr=new Integer[shareType.size()];
                shareType.toArray(typeArr);
                share.setShareType(typeArr);
            }
        }
        if (null != callback) {
            callback.share(share);
        }
    }

    @JavascriptInterface
    public void toActivity(String url, String params) {
        Activity activity = ActivityManagerUtil.getScreenManager().currentActivity();
        if (AppUtil.isActivityNotRun(activity)) {
            return;
        }
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        // params must be a JSON object of string values; the resulting map is handed to the router
        // together with the target url.
        Map map = GsonSingleton.getInstance().fromJson(params, type);
        ActivityRouter.startActivity(activity, url, map, false, 0);
    }
    @JavascriptInterface
    public void torecharge() {
        Activity activity = ActivityManagerUtil.getScreenManager().currentActivity();
        if (AppUtil.isActivityNotRun(activity)) {
            return;
        }
        // Opens the gold list screen from whichever activity is currently in front.
        ActivityRouter.startActivity(activity, RouterUrl.get().ACTIVITY_GOLD_LIST);
    }

    @JavascriptInterface
    public void onWxPayResult(String status) {
        SmLogger.d("test","onWxPayResult");
        // The status string is passed on unchanged inside the event.
        EventBus.getDefault().post(new PayResultEvent(status));
    }

}
