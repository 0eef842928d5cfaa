/*
 * OkHttp interceptor that passes every request through unchanged and watches for responses with
 * status 500 or higher. For those it logs the response and builds a one-line summary of the
 * request, such as "--> POST <url> h2 (42-byte body)", with the protocol only when a connection is
 * available. That summary goes to NetLib.sendNetworkError.
 */
package com.galbedex.photo.lib.net.impl

import android.text.TextUtils

import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.net.NetLib

import okhttp3.Interceptor
import okhttp3.Response

class Logging500Interceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful && response.code >= 500) {
            //出现500错误
            val log = StringBuilder("")
            val connection = chain.connection()
            val requestBody = request.body
            var requestStartMessage = "--> " + request.method + ' ' + request.url.toString() + if (connection != null) " " + connection.protocol() else ""
            if (requestBody != null) {
                requestStartMessage += " (" + requestBody.contentLength() + "-byte body)"
            }
            log.append(requestStartMessage).append("\n")
            SmLogger.i("网络请求错误，$response")
            // Requests whose summary names inserterrorlog are never reported, so a 5xx from that
            // endpoint is not sent back through sendNetworkError.
            if (!TextUtils.isEmpty(requestStartMessage) && !requestStartMessage.contains("inserterrorlog")) {
                NetLib.sendNetworkError(log.toString())
            }
        }
        return response
    }
}
