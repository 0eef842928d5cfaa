/*
 * Implements PostModel by building a form-parameter map and sending it through a Retrofit
 * PostService proxy. Each request starts from SmHttpClient's initial parameter map and adds its
 * own keys. It then applies RetrofitManager's rx transformer, bound to the callback's lifecycle
 * object, and subscribes the callback. The payment methods share the keys appuserId, money, gold
 * and freegold, and add buqiandate, paytestid and lid only when they are set. Some calls pass a
 * result class to the transformer and others do not. returnUserSystem makes no request and only
 * builds an object.
 */
package com.galbedex.photo.base.model.net.impl;

import android.content.Context;
import android.text.TextUtils;

import com.galbedex.photo.base.model.net.SmHttpClient;
import com.galbedex.photo.base.model.net.callback.SimpleSubscriber;
import com.galbedex.photo.base.model.net.retrofitapi.PostService;
import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.db.entity.WxPayEntity;
import com.galbedex.photo.lib.net.retrofit.RetrofitManager;

import java.util.Map;

/**
 * Holds no fields, because every call builds its own map. One instance can therefore serve many
 * requests.
 */
public class PostModelImpl implements PostModel {

    public PostModelImpl() {

    }

    /**
     * 获取爱贝支付信息
     */
    @Override
    public void getIAppPay(Context context, long appuserId, int money, int gold, int freeGold,
                           String buqianDate, int payTestId, SimpleSubscriber<String> callback) {
        // Keys put below are added to SmHttpClient's initial map, and by Map.put they replace any
        // entry with the same name.
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        // Numbers are sent as decimal strings, so money 6 becomes "6".
        params.put("appuserId", String.valueOf(appuserId));
        params.put("money", String.valueOf(money));
        params.put("gold", String.valueOf(gold));
        params.put("freegold", String.valueOf(freeGold));
        // Both null and "" leave the buqiandate key out.
        if (!TextUtils.isEmpty(buqianDate)) {
            params.put("buqiandate", String.valueOf(buqianDate));
        }
        // A payTestId of 0 means no test id, and the key is omitted.
        if (payTestId != 0) {
            params.put("paytestid", String.valueOf(payTestId));
        }
        // No doAction key is added in this method, and the transformer gets only the lifecycle
        // object, with no result class.
        RetrofitManager.createApi(PostService.class)
                .getIAppPay(
                        params
                )
                .compose(RetrofitManager.rxTransformer(callback.getBindLifeObject()))
                .subscribe(callback);
    }

    /**
     * 获取微信支付信息(*注意:只能获取wxPayEntity)
     *
     * @param appuserId      用户id
     * @param money          需要充值的金额
     * @param gold           需要充值的元宝
     * @param freeGold       奖励自获的元宝
     * @param payTestId      注册会员（测试）
     */
    @Override
    public void getWeiXinPay(long appuserId, int money, int gold, int freeGold, String buqianDate,
                             int payTestId, String lid, SimpleSubscriber<WxPayEntity> callback) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        // Unlike getIAppPay, this request names its action in the doAction key.
        params.put("doAction", "getWeiXinPay");
        params.put("appuserId", String.valueOf(appuserId));
        params.put("money", String.valueOf(money));
        params.put("gold", String.valueOf(gold));
        params.put("freegold", String.valueOf(freeGold));
        if (!TextUtils.isEmpty(buqianDate)) {
            params.put("buqiandate", String.valueOf(buqianDate));
        }
        if (payTestId != 0) {
            params.put("paytestid", String.valueOf(payTestId));
        }
        // lid is sent only when it is non-empty.
        if (!TextUtils.isEmpty(lid)) {
            params.put("lid", lid);
        }
        // WxPayEntity.class is passed to the transformer, so the callback receives the result as
        // that type.
        RetrofitManager.createApi(PostService.class)
                .getWeiXinPay(
                        params
                )
                .compose(RetrofitManager.rxTransformer(callback.getBindLifeObject(), WxPayEntity.class))
                .subscribe(callback);
    }

    /**
     * 获取微信支付信息
     *
     * @param appuserId      用户id
     * @param money          需要充值的金额
     * @param gold           需要充值的元宝
     * @param freeGold       奖励自获的元宝
     * @param payTestId      注册会员（测试）
     */
    @Override
    public void getWeiXinPay_bzsm(Context context, long appuserId, int money, int gold, int freeGold, String buqianDate,
                                  int payTestId, String lid, SimpleSubscriber<String> callback) {
        // Builds the same keys as getWeiXinPay except for doAction.
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        params.put("appuserId", String.valueOf(appuserId));
        params.put("money", String.valueOf(money));
        params.put("gold", String.valueOf(gold));
        params.put("freegold", String.valueOf(freeGold));
        if (!TextUtils.isEmpty(buqianDate)) {
            params.put("buqiandate", String.valueOf(buqianDate));
        }
        if (payTestId != 0) {
            params.put("paytestid", String.valueOf(payTestId));
        }
        if (!TextUtils.isEmpty(lid)) {
            params.put("lid", lid);
        }
        // No result class is passed to the transformer here, and the callback receives a String.
        RetrofitManager.createApi(PostService.class)
                .getWeiXinPay_bzsm(
                        params
                )
                .compose(RetrofitManager.rxTransformer(callback.getBindLifeObject()))
                .subscribe(callback);

    }

    /**
     * 支付宝支付信息
     *
     * @param userId    用户id
     * @param money     金额
     * @param gold      前端用户看到的元宝
     * @param freeGold   用户获得元宝
     * @param payTestId  注册会员（测试）
     */
    @Override
    public void getZfbPay(Context context, long userId, int money, int gold, int freeGold, String buqianDate,
                          int payTestId, String lid, SimpleSubscriber<String> callback) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        // Uses the doAction value "getZfbPay". The userId parameter is sent under the same
        // appuserId key as in the other payment calls.
        params.put("doAction", "getZfbPay");
        params.put("appuserId", String.valueOf(userId));
        params.put("money", String.valueOf(money));
        params.put("gold", String.valueOf(gold));
        params.put("freegold", String.valueOf(freeGold));
        if (!TextUtils.isEmpty(buqianDate)) {
            params.put("buqiandate", String.valueOf(buqianDate));
        }
        if (payTestId != 0) {
            params.put("paytestid", String.valueOf(payTestId));
        }
        if (!TextUtils.isEmpty(lid)) {
            params.put("lid", lid);
        }
        RetrofitManager.createApi(PostService.class)
                .getZfbPay(
                        params
                )
                .compose(RetrofitManager.rxTransformer(callback.getBindLifeObject()))
                .subscribe(callback);
    }

    /**
     * 生成用户对应系统对象，只设置性别和生日
     *
     * @param userName      用户名
     * @param password      密码
     * @param phone         手机号
     * @param nickname      昵称
     * @param sex           性别
     * @param address       地址
     * @param content       签名
     * @param photo         头像
     */
    @Override
    public UserSystem returnUserSystem(String userName, String password, String phone,
                                       String nickname, int sex,
                                       int birthdayYear, int birthdayMonth, int birthdayDay,
                                       String address, String content, String photo,
                                       long signDays, long createTime) {
        UserSystem userSystem = new UserSystem();
        userSystem.setSex(sex);
        String birthdays = null;
        // The birthday is built as year-MM-dd. For example, 1990, 3, 7 gives "1990-03-07" and
        // 1990, 12, 25 gives "1990-12-25". If the year is 0 or less, the birthday stays null.
        if (birthdayYear > 0) {
            birthdays = birthdayYear + "-";
        }
        // Month and day are appended only when positive, and values below 10 get a leading zero.
        if (birthdayMonth > 0) {
            if (birthdayMonth < 10) {
                birthdays += "0" + birthdayMonth + "-";
            } else {
                birthdays += birthdayMonth + "-";
            }
        }
        if (birthdayDay > 0) {
            if (birthdayDay < 10) {
                birthdays += "0" + birthdayDay;
            } else {
                birthdays += birthdayDay;
            }
        }
        // When the year is not positive, birthdays started as null, and any month or day appended
        // to it would form text beginning with "null". This check discards that and stores null
        // instead.
        userSystem.setBirthday(birthdayYear > 0 ? birthdays : null);
        return userSystem;
    }

    /**
     * 用户名注册
     */
    @Override
    public void register(String name, UserSystem user, SimpleSubscriber<String> callback) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        // The whole user is serialized by the shared Gson instance and sent as one string
        // parameter, userSystem.
        String userSystem = GsonSingleton.getInstance().toJson(user);
        // register and qqRegister send the same doAction. qqRegister differs only by its extra
        // qqlogin key and the PostService method it calls.
        params.put("doAction", "register_user_dl");
        params.put("dlname", name);
        params.put("userSystem", userSystem);
        RetrofitManager.createApi(PostService.class)
                .register(
                        params
                )
                .compose(RetrofitManager.rxTransformer(callback.getBindLifeObject(), String.class))
                .subscribe(callback);


    }

    /**
     * qq第三方登陆
     */
    @Override
    public void qqRegister(String name, int qqlogin, UserSystem user, SimpleSubscriber<String> callback) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        String userSystem = GsonSingleton.getInstance().toJson(user);
        params.put("doAction", "register_user_dl");
        params.put("dlname", name);
        params.put("userSystem", userSystem);
        // Concatenating with "" turns the int into its decimal text, so 1 becomes "1".
        params.put("qqlogin", "" + qqlogin);
        RetrofitManager.createApi(PostService.class)
                .qqRegister(
                        params
                )
                .compose(RetrofitManager.rxTransformer(callback.getBindLifeObject(), String.class))
                .subscribe(callback);

    }

    /**
     * 用户调整上传服务器上面
     */
    @Override
    public void postUserSaveToServer(UserSystem userSystem, SimpleSubscriber<ReturnJson> callback) {
        // No doAction key is added, and the full user JSON goes under the key "content".
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        String userJson = GsonSingleton.getInstance().toJson(userSystem);
        params.put("content", userJson);
        RetrofitManager.createApi(PostService.class)
                .postUserSaveToServer(
                        params
                )
                .compose(RetrofitManager.rxTransformer(callback.getBindLifeObject(), ReturnJson.class))
                .subscribe(callback);
    }

}
