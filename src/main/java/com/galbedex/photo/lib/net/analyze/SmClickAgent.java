package com.galbedex.photo.lib.net.analyze;

import android.content.Context;
import android.text.TextUtils;

import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.net.retrofit.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/**
 * Click statistics: each onEvent posts one click log to the backend (SmClickAgentService, POST
 * /inserclicklog on the server of the URL given to init) with the app's common parameters, the
 * channel, eventid and eventname. Fire and forget: the answer is not read, a failure is only
 * logged. Events before init are dropped.
 */
public class SmClickAgent {
    private static String baseUrl;
    private static String channel;
    private static ParamsSupplier paramsSupplier;

    /** Gives the common request parameters anew for every event (the user may have changed). */
    public interface ParamsSupplier {
        Map<String, String> get();
    }

    private SmClickAgent() {
    }

    public static void init(String url, String channel, ParamsSupplier paramsSupplier) {
        SmClickAgent.baseUrl = url;
        SmClickAgent.channel = channel;
        SmClickAgent.paramsSupplier = paramsSupplier;
    }

    public static void onEvent(Context context, String eventId, String eventName) {
        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(eventId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (paramsSupplier != null) {
            Map<String, String> common = paramsSupplier.get();
            if (common != null) {
                params.putAll(common);
            }
        }
        if (!TextUtils.isEmpty(channel)) {
            params.put("channel", channel);
        }
        params.put("eventid", eventId);
        params.put("eventname", eventName == null ? "" : eventName);
        RetrofitManager.createApi(baseUrl, SmClickAgentService.class)
                .clickEvent(params)
                .subscribeOn(Schedulers.io())
                .subscribe(answer -> SmLogger.d("click " + eventId + ": " + answer),
                        e -> SmLogger.e("click " + eventId + " not sent: " + e));
    }
}
