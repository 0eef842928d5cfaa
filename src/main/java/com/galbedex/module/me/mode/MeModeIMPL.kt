/*
 * Implements MeModel as form-encoded POSTs. Each method builds its fields with params(), which
 * adds them to SmHttpClient's init parameter map, and sends them through the MeService endpoint of
 * the same purpose. The raw Response<String> then goes to user() or text() to become a
 * ResponseData: the sign-ins read a UserSystem, while the password change and write-off read a
 * string. Nullable arguments are sent with fallbacks, so a null password becomes an empty string
 * and a null uid becomes 0.
 */
package com.galbedex.module.me.mode

import com.galbedex.module.me.mode.client.MeModel
import com.galbedex.photo.base.config.NetConfig
import com.galbedex.photo.base.model.net.SmHttpClient
import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.db.entity.UserSystem
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.galbedex.photo.lib.net.retrofit.RetrofitManager
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * MeModel on the backend (NetConfig.GET_URL_NEW): form POSTs with SmHttpClient's init parameters,
 * the answers parsed from the backend's envelope into ResponseData.
 */
class MeModeIMPL : MeModel {

    /**
     * Each endpoint takes its fields as one map and returns the body as an undecoded String, so
     * all parsing happens in user() and text().
     */
    interface MeService {
        /** account, password (md5), type: 0 sign up, 1 sign in */
        @FormUrlEncoded
        @POST("loginorregister/")
        suspend fun loginOrRegister(@FieldMap params: Map<String, String>): Response<String>

        /** phone, uid (bind to that user, else 0) */
        @FormUrlEncoded
        @POST("loginbyphone/")
        suspend fun loginByPhone(@FieldMap params: Map<String, String>): Response<String>

        /**
         * doAction register_user_dl, dlname (NetConfig.LongInName_WX + openid), userSystem (the
         * WeChat user as JSON), uid (bind the openid to that user, else 0)
         */
        @FormUrlEncoded
        @POST("and_clt_au.html")
        suspend fun register(@FieldMap params: Map<String, String>): Response<String>

        /** token */
        @FormUrlEncoded
        @POST("loginbytoken/")
        suspend fun loginByToken(@FieldMap params: Map<String, String>): Response<String>

        /** phone, password (md5) */
        @FormUrlEncoded
        @POST("updatepassword/")
        suspend fun updatePassword(@FieldMap params: Map<String, String>): Response<String>

        /** uid */
        @FormUrlEncoded
        @POST("writeout/")
        suspend fun writeOut(@FieldMap params: Map<String, String>): Response<String>
    }

    /**
     * Because this is a getter, RetrofitManager.createApi runs on every request rather than once
     * per instance.
     */
    private val service: MeService
        get() = RetrofitManager.createApi(MeService::class.java)

    /**
     * Writes the pairs into whatever map SmHttpClient.getInitParamsMap() returns. A pair whose key
     * is already there replaces that init value, and a later pair wins over an earlier one with
     * the same key.
     */
    private fun params(vararg pairs: Pair<String, String>): Map<String, String> {
        val map = SmHttpClient.getInitParamsMap()
        pairs.forEach { map[it.first] = it.second }
        return map
    }

    /**
     * user() and text() differ only in the class the body is parsed into.
     */
    private fun user(response: Response<String>): ResponseData<UserSystem?> =
        RetrofitManager.dispatchTransformerResponseData(response, UserSystem::class.java, true)

    private fun text(response: Response<String>): ResponseData<String?> =
        RetrofitManager.dispatchTransformerResponseData(response, String::class.java, true)

    /**
     * type is sent as its decimal text, so 1 goes as "1"; LoginViewMode passes 1 for a password
     * sign-in.
     */
    override suspend fun loginOrRegister(account: String, md5Password: String?, type: Int): ResponseData<UserSystem?> =
        user(service.loginOrRegister(params("account" to account, "password" to (md5Password ?: ""), "type" to type.toString())))

    override suspend fun loginByPhone(phone: String, bindUid: Long?): ResponseData<UserSystem?> =
        user(service.loginByPhone(params("phone" to phone, "uid" to (bindUid ?: 0L).toString())))

    /**
     * Copies four entries of WeChat's map into a fresh UserSystem; a missing key leaves that field
     * null.
     */
    override suspend fun loginByWeixin(info: Map<String, String>, bindUid: Long?): ResponseData<UserSystem?> {
        val weixinUser = UserSystem()
        weixinUser.wxopenid = info["openid"]
        weixinUser.unionid = info["unionid"]
        weixinUser.username = info["name"]
        weixinUser.userhead = info["profile_image_url"]
        // dlname is NetConfig.LongInName_WX followed by the openid, or the prefix alone when no
        // openid came. The user is sent as Gson JSON.
        return user(service.register(params("doAction" to "register_user_dl",
            "dlname" to NetConfig.LongInName_WX + (info["openid"] ?: ""),
            "userSystem" to GsonSingleton.getInstance().toJson(weixinUser),
            "uid" to (bindUid ?: 0L).toString())))
    }

    override suspend fun loginByToken(token: String): ResponseData<UserSystem?> =
        user(service.loginByToken(params("token" to token)))

    override suspend fun updatePassword(phone: String, md5Password: String): ResponseData<String?> =
        text(service.updatePassword(params("phone" to phone, "password" to md5Password)))

    /**
     * A null uid is sent as "0".
     */
    override suspend fun writeOutAccount(uid: Long?): ResponseData<String?> =
        text(service.writeOut(params("uid" to (uid ?: 0L).toString())))
}
