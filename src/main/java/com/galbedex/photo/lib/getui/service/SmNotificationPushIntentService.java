/*
 * Receives Getui SDK callbacks and hands them to SmPushManager's static methods. A new client id
 * is bound as a Getui token, and the user alias is then re-added. Each non-empty transmitted
 * payload goes to the URL handler and, when its query carries both click keys, to the analytics
 * hook. Results of tag, alias-bind and alias-unbind commands are mapped from their numeric code to
 * a string resource and only logged. Because every forward goes through SmPushManager, nothing
 * reaches the app until its handler and client are set up.
 */
package com.galbedex.photo.lib.getui.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.galbedex.photo.lib.getui.SmPushManager;
import com.galbedex.push.R;

import java.util.Map;

public class SmNotificationPushIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // The token is bound first with the fixed Getui type, then the alias is attached;
        // addAccount does nothing if startService has not set a user id and client.
        SmPushManager.bindToken(context, clientId, SmPushManager.TYPE_GETUI);
        SmPushManager.addAccount(context);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Payload bytes are decoded with the platform default charset.
        String message = new String(msg.getPayload());

        if (!TextUtils.isEmpty(message)) {
            // The raw payload goes to the handler before any parsing, so it is forwarded even when
            // it has no query string.
            SmPushManager.handlerUrl(message);
            // For a payload such as "p?notify_key=k1&推送-点击-=v", this reports event
            // "notify_click_k1" with value "推送-点击-v"; if either parameter is missing or empty, no
            // event is sent.
            Map<String, String> paramMap = SmPushManager.getParametersFromUrl(message);
            String notify_key=paramMap.get("notify_key");
            String  pushData=paramMap.get("推送-点击-");

            if(!TextUtils.isEmpty(notify_key)&&!TextUtils.isEmpty(pushData)){
                SmPushManager.clickAgent("notify_click_"+notify_key,"推送-点击-"+pushData);
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // Each cast below assumes the action code matches the message subtype; actions other than
        // these three are ignored.
        int action = cmdMessage.getAction();

        // 10009: 设置标签结果, 10010: 绑定别名结果, 10011: 解绑别名结果
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10010)) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        }
    }

    /**
     * Left empty, so notification arrivals and clicks are not forwarded to SmPushManager.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    /**
     * The starting resource doubles as the result for any code not listed, so an unexpected code
     * logs the unknown-exception text.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        int text = R.string.add_tag_unknown_exception;
        // The code string must parse as a decimal integer; otherwise Integer.valueOf throws
        // NumberFormatException before anything is logged.
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;

            case 20002:
                text = R.string.add_tag_error_frequency;
                break;

            case 20003:
                text = R.string.add_tag_error_repeat;
                break;

            case 20004:
                text = R.string.add_tag_error_unbind;
                break;

            case 20005:
                text = R.string.add_tag_unknown_exception;
                break;

            case 20006:
                text = R.string.add_tag_error_null;
                break;

            case 20008:
                text = R.string.add_tag_error_not_online;
                break;

            case 20009:
                text = R.string.add_tag_error_black_list;
                break;

            case 20010:
                text = R.string.add_tag_error_exceed;
                break;

            case 20011:
                text = R.string.add_tag_error_tagIllegal;
                break;

            default:
                break;
        }

        // Resources come from this service, which is itself a Context; the log tag is the Getui
        // base class name, not this subclass.
        Log.d(GTIntentService.class.getSimpleName(), "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Uses the same mapping pattern as setTagResult over the alias-bind code set; unlisted codes
     * keep the unknown-exception text.
     */
    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;

            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;

            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;

            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;

            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;

            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;

            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;

            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;

            default:
                break;
        }

        Log.d(GTIntentService.class.getSimpleName(), "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Uses the same code set as bindAliasResult, mapped to the unbind string resources; unlisted
     * codes keep the unknown-exception text.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unbindAliasCmdMessage) {
        String sn = unbindAliasCmdMessage.getSn();
        String code = unbindAliasCmdMessage.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;

            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;

            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;

            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;

            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;

            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;

            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;

            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;

            default:
                break;
        }

        Log.d(GTIntentService.class.getSimpleName(), "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

}
