/*
 * Posts a phone number and pname as a JSON body to the verifycode endpoint and hands the code
 * parsed from the reply to a callback on the main thread. getNumberCode builds the body on the
 * caller's thread, then launches a coroutine on the IO dispatcher. That coroutine obtains SmsApi
 * through getOrCreateService, which keeps one Retrofit per base URL in referenceMap behind soft
 * references and a class-level lock. A non-successful HTTP status and exceptions from the request
 * or parsing all end in onError.
 */
package com.galbedex.module.sms.mode

import com.galbedex.module.sms.entity.ReturnSMSJson
import com.galbedex.photo.base.config.NetConfig
import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.common.util.StringUtil
import com.galbedex.photo.lib.net.base.OkHttpUtil
import com.galbedex.photo.lib.net.error.SmError
import com.galbedex.photo.lib.net.error.SmErrorException
import com.galbedex.photo.lib.net.retrofit.LiveDataCallAdapterFactory
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *  手机号收短信验证码的请求
 */
object NumberCodeHttp {
    /**
     * Both methods are invoked on the main dispatcher. onCodeReceived receives the phone and zone
     * exactly as passed to getNumberCode, not the combined number.
     */
    interface CodeCallback {
        fun onCodeReceived(phone: String?, code: Int?, zone: String?)
        fun onError(e: Throwable?)
    }

    /**
     * A suspend function returning Response does not throw on an error status, so the caller
     * checks isSuccessful itself.
     */
    interface SmsApi {
        @POST("verifycode")
        suspend fun postCode(@Body post: RequestBody): Response<String>
    }

    // 按 host 缓存 Retrofit，软引用被回收后重新创建
    private val referenceMap: MutableMap<String, SoftReference<Retrofit>> = HashMap()

    /**
     * 请求短信验证码，结果在主线程回调
     * @param phone  用户填写的手机号
     * @param zoneCode 区号
     * @param codeCallback  回调
     */
    @JvmStatic
    fun getNumberCode(
        phone: String, pname: String, zoneCode: String,
        params: Map<String, String>?, codeCallback: CodeCallback?
    ) {
        // Caller params go in first, so the phone and pname entries written below replace any keys
        // of the same name.
        val getNumberMap: MutableMap<String, String> = HashMap()
        if (null != params) {
            getNumberMap.putAll(params)
        }
        // Zone "86" sends the bare number. Other zones are prefixed with no separator, e.g. zone
        // "1" and phone "5551234" give "15551234".
        if ("86" == zoneCode) {
            getNumberMap["phone"] = phone
        } else {
            getNumberMap["phone"] = zoneCode + phone
        }
        getNumberMap["pname"] = pname
        // The String map serializes to a flat JSON object of string values.
        val json = GsonSingleton.getInstance()
            .toJson(getNumberMap)
        val body = json.toRequestBody(
            "application/json;charset=UTF-8".toMediaType()
        )

        GlobalScope.launch(Dispatchers.IO){
            val service: SmsApi =
                getOrCreateService(NetConfig.GET_URL_NEW, SmsApi::class.java)
            try {
                val response = service.postCode(body)

                if (response.isSuccessful) {
                    val smsJson = response.body()
                    SmLogger.i("短信验证码已返回")
                    val returnSMSJson = GsonSingleton.getInstance()
                        .fromJson(smsJson, ReturnSMSJson::class.java)
                    // The content field is turned into text first and then into the Int given to
                    // onCodeReceived, with 0 passed to integerValueOf as its second argument.
                    val codeVal = StringUtil.integerValueOf(returnSMSJson.content.toString(), 0)
                    // The network work stays on IO, and only the callback hops to Main.
                    withContext(Dispatchers.Main) {
                        codeCallback?.onCodeReceived(phone, codeVal, zoneCode)
                    }
                } else {
                    // Throwing here routes an error status into the catch below, so it is reported
                    // like any other failure.
                    throw SmErrorException(SmError.ERROR_NETWORK)
                }
            }catch (e:Exception){
                withContext(Dispatchers.Main) {
                    codeCallback?.onError(e)
                }
            }
        }
    }

    private fun newRetrofitReference(host: String): SoftReference<Retrofit> {
        // The scalars converter makes the response body a raw String, which is then parsed with
        // Gson separately.
        val retrofit = Retrofit.Builder()
            .baseUrl(host)
            .client(OkHttpUtil.getOkHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
            .build()
        return SoftReference(retrofit)
    }

    private fun isReferenceCleared(reference: SoftReference<Retrofit>?): Boolean {
        // This is true both when the URL has no entry yet and when the collector has reclaimed the
        // Retrofit.
        return reference == null || reference.get() == null
    }

    private fun <T> getOrCreateService(url: String, service: Class<T>): T {
        var reference: SoftReference<Retrofit>? = null
        // The lock makes the lookup and creation one step, so concurrent calls for the same URL do
        // not each build a Retrofit.
        synchronized(NumberCodeHttp::class.java) {
            reference = referenceMap[url]
            if (isReferenceCleared(reference)) {
                reference = newRetrofitReference(url)
                referenceMap[url] = reference!!
            }
        }
        val retrofit = reference?.get()
        return retrofit!!.create(service)
    }
}
