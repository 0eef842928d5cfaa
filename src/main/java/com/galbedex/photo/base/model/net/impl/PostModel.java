/*
 * Declares the write-side operations: registration with a username or through QQ, payment-order
 * requests for several providers, and saving the user to the server. Every network operation
 * reports through a SimpleSubscriber. returnUserSystem is the only member that returns a value
 * directly, building a UserSystem to pass into register or qqRegister.
 */
package com.galbedex.photo.base.model.net.impl;

import android.content.Context;

import com.galbedex.photo.base.model.net.callback.SimpleSubscriber;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.db.entity.WxPayEntity;

/**
 * 请求网络数据(Post)
 *
 */
public interface PostModel {

    /**
     * 生成用户对应系统对象
     *
     * @param userName   用户名
     * @param password   密码
     * @param phone      手机号
     * @param nickname   昵称
     * @param sex        性别
     * @param birthYear  出生年
     * @param birthMonth 出生月
     * @param birthDay   出生日
     * @param address    地址
     * @param content    签名
     * @param photo      头像
     */
    UserSystem returnUserSystem(String userName, String password, String phone,
                                String nickname, int sex, int birthYear, int birthMonth, int birthDay,
                                String address, String content, String photo, long appChannelId, long uid);

    /**
     * 用户名登陆
     */
    void register(String name, UserSystem user, SimpleSubscriber<String> callback);

    /**
     * QQ登陆
     */
    void qqRegister(String name, int qqlogin, UserSystem user, SimpleSubscriber<String> callback);

    /**
     * 获取微信支付信息
     */
    void getWeiXinPay(long userId, int money, int apptestId, int buChannelId,
                      String buqianDate, int paytypeid, String lid,
                      SimpleSubscriber<WxPayEntity> callback);

    /**
     * Same parameters as getWeiXinPay plus a Context, but the subscriber receives a raw String
     * instead of a WxPayEntity.
     */
    void getWeiXinPay_bzsm(Context context, long userId, int money, int apptestId, int buChannelId,
                           String buqianDate, int paytypeid, String lid,
                           SimpleSubscriber<String> callback);

    /**
     * 获取爱贝支付信息
     */
    void getIAppPay(Context context, long userId, int money, int apptestId, int buChannelId,
                    String buqianDate, int paytypeid,
                    SimpleSubscriber<String> callback);

    /**
     * 支付宝支付信息
     */
    void getZfbPay(Context context, long userId, int money, int apptestId, int buChannelId,
                   String buqianDate, int paytypeid, String lid,
                   SimpleSubscriber<String> callback);

    /**
     * 将user信息存入服务器
     */
    void postUserSaveToServer(UserSystem userSystem, SimpleSubscriber<ReturnJson> callback);

}
