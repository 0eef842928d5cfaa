/*
 * Starts WeChat and Alipay payments. One set of overloads asks the server through HttpManager for
 * an order string, parses it with Gson, and passes it to WXPay or AliPay together with the
 * caller's listener. The SmActivity overloads work from an order already in hand. Progress dialogs
 * and error reporting come from ResultUICallback, and an empty or "0" reply is treated as an
 * error. The Result class pulls the memo part out of a raw Alipay result string and keeps a table
 * of status codes with their messages.
 */
package com.galbedex.photo.base.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import androidx.collection.ArrayMap;

import com.galbedex.photo.base.model.net.HttpManager;
import com.galbedex.photo.base.model.net.callback.ResultUICallback;
import com.galbedex.photo.base.model.net.pay.AliPay;
import com.galbedex.photo.base.model.net.pay.WXPay;
import com.galbedex.photo.base.views.base.BaseActivity;
import com.galbedex.photo.base.views.base.SmActivity;
import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.lib.db.entity.CouponJson;
import com.galbedex.photo.lib.db.entity.NewWxPayCode;
import com.galbedex.photo.lib.db.entity.PayCode;
import com.galbedex.photo.lib.db.entity.WxPayEntity;

import java.util.Map;

/**
 * 支付管理
 */

public class PayManager {

    /**
     * 微信支付
     */
    public static void startWeChatPay(BaseActivity activity, long uid, int price, int gold, int goldTicket, String productName,
        int selectEvent, @NonNull OnPayResultListener listener) {

        // Passes an empty extension code to the full overload.
        startWeChatPay(activity, uid, price, gold, goldTicket, productName, selectEvent, "", listener);
    }

    public static void startWeChatPay(BaseActivity activity, long uid, int price, int gold, int goldTicket, String productName,
        int selectEvent, String extensionCode, @NonNull OnPayResultListener listener) {
        String packageName = activity.getPackageName();
        // Under the package name com.galbedex.sm no request is made and the listener is never called.
        if (!"com.galbedex.sm".equals(packageName)) {
            HttpManager.getPostModelImpl()
                .getWeiXinPay_bzsm(activity, uid, price, gold, goldTicket, productName, selectEvent, extensionCode, new ResultUICallback<String>(activity, true, false) {
                    @Override
                    public void onError(Throwable throwable) {
                        // Replaces any network error with one fixed message before the base
                        // callback reports it.
                        super.onError(new Throwable("订单数据获取失败，请稍后重试"));
                    }

                    @Override
                    public void onNext(String data) {
                        super.onNext(data);
                        // An empty reply or the string "0" means the server returned no order, and
                        // onError then shows the fixed message.
                        if (TextUtils.isEmpty(data) || "0".equals(data)) {
                            // 数据获取失败
                            onError(new Throwable("订单数据获取失败，请稍后重试"));
                        } else {
                            NewWxPayCode payEvent = GsonSingleton.getInstance()
                                .fromJson(data, NewWxPayCode.class);
                            // The parsed order and the listener go to WXPay; nothing in this
                            // method calls the listener itself.
                            WXPay.executeWechatPay(activity, payEvent, gold, goldTicket, price, listener);
                        }
                    }
                }.setDialogMessage("正在获取订单信息..."));
        }
    }

    public static void unregisterReceiver(){
        WXPay.unregisterReceiver();
    }

    /**
     * 微信支付
     */
    public static void startWeChatPay(SmActivity activity, WxPayEntity wxPayModel, OnPayResultListener listener) {
        if (wxPayModel == null) {
            listener.onFailed("支付数据获取失败");
        }
    }

    /**
     * 支付宝支付
     */
    public static void startAlipay(BaseActivity activity, long uid, int price, int gold, int goldTicket, String productName,
        int needPayMoney, OnPayResultListener listener) {
        startAlipay(activity, uid, price, gold, goldTicket, productName, needPayMoney, "", listener);
    }

    /**
     * 支付宝支付
     */
    public static void startAlipay(BaseActivity activity, long userId, int money, int gold, int freeGold, String productName,
        int selectGoldModel, String activityCode, OnPayResultListener listener) {

        HttpManager.getPostModelImpl().getZfbPay(activity, userId, money, gold, freeGold, productName, selectGoldModel, activityCode, new ResultUICallback<String>(activity, true, false) {
            @Override
            public void onNext(String json) {
                super.onNext(json);
                // Same empty-or-"0" check as the WeChat path, here with an Alipay order message.
                if (TextUtils.isEmpty(json) || "0".equals(json)) {
                    // 数据获取失败
                    onError(new Throwable("支付订单获取失败，请稍后重试"));
                } else {
                    PayCode payCode = GsonSingleton.getInstance()
                        .fromJson(json, PayCode.class);
                    // fromJson can return null, so that case is reported through onError rather
                    // than passed to AliPay.
                    if (payCode != null) {
                        AliPay.executeAlipayPay(activity, payCode, gold, freeGold, money, listener);
                    }else{
                        onError(new Throwable("支付订单获取失败，请稍后重试"));
                    }
                }
            }
        }.setDialogMessage(" 获取支付订单..."));
    }

    /**
     * 支付宝支付
     */
    public static void startAlipay(SmActivity activity, PayCode payCode, OnPayResultListener listener) {
        // Takes gold, free gold and price from the PayCode itself, so payCode must not be null.
        AliPay.executeAlipayPay(activity, payCode, payCode.getGold(), payCode.getFreeGold(), payCode.getPrice(), listener);
    }

    /**
     * 回调接口
     */
    public interface OnPayResultListener {
        /**
         * 充值成功回调
         */
        void onSuccess(String gold, CouponJson couponJson);

        /**
         * 充值失败
         */
        void onFailed(String msg);
    }

    /**
     * 返回的支付结果信息
     */
    public static class Result {

        private String mResult;

        public Result(final String rawResult) {
            mResult = rawResult;
        }

        /**
         * Returns the text between the first start marker and the first end marker, or the rest of
         * the string when end is null. If substring throws, for instance when end is absent, the
         * error is printed and the input comes back unchanged. Example:
         * "resultStatus=9000;memo=ok;result=x" gives start1 = 18 + 5 = 23 and the end marker at
         * 25, so the result is "ok".
         */
        private String getContent(String str, String start, String end) {
            int start1 = str.indexOf(start) + start.length();
            try {
                if (end != null) {
                    str = str.substring(start1, str.indexOf(end));
                } else {
                    str = str.substring(start1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return str;
        }

        public String getResult() {
            // Braces are stripped first so the memo value comes back without them.
            return getContent(mResult.replace("{", "").replace("}", ""), "memo=", ";result");
        }

        /**
         * Maps Alipay result status codes to Chinese messages; codes not listed have no entry.
         */
        private static final Map<String, String> sResultStatus = new ArrayMap<>();

        static {
            // 初始化说明
            sResultStatus.put("9000", "操作成功");
            sResultStatus.put("4000", "系统异常");
            sResultStatus.put("4001", "数据格式不正确");
            sResultStatus.put("4003", "该用户绑定的支付宝账户被冻结或不允许支付");
            sResultStatus.put("4004", "该用户已解除绑定");
            sResultStatus.put("4005", "绑定失败或没有绑定");
            sResultStatus.put("4006", "订单支付失败");
            sResultStatus.put("4010", "重新绑定账户");
            sResultStatus.put("6000", "支付服务正在进行升级操作");
            sResultStatus.put("6001", "用户中途取消支付操作");
            sResultStatus.put("7001", "网页支付失败");
        }
    }
}
