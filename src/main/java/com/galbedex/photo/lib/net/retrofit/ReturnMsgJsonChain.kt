/*
 * A response-chain step for bodies whose parsed map has both "code" and "data". It parses the raw
 * text again as ReturnMsgJson and fills responseData either with an error or with data converted
 * to the requested type. It returns true when it has handled the body. Otherwise it returns false
 * and leaves responseData untouched.
 */
package com.galbedex.photo.lib.net.retrofit

import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.db.entity.ReturnMsgJson
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException
import com.galbedex.photo.lib.net.error.SmError
import com.galbedex.photo.lib.net.error.SmErrorException
import java.lang.reflect.Type

/**
 * code：1代表为成功
 * data：业务数据
 */
class ReturnMsgJsonChain:IResponseChain {
    override fun <T : Any?> onHandle(
        originalResponse: String,
        map: MutableMap<String, Any>?,
        responseData: ResponseData<T>,
        classOfT: Type
    ): Boolean {
        // A body with only "code" or only "data" is not handled here.
        if (map != null && map.containsKey("code") && map.containsKey("data")) {
            val json = GsonSingleton.getInstance().fromJson(originalResponse, ReturnMsgJson::class.java)
            if (json.code != 1) {
                responseData.code = json.code
                // The server's code and msg are passed on unchanged inside the exception.
                responseData.error = ReturnJsonCodeException(json.msg, json.code)
            } else {
                // The caller wants raw text, so the data is returned as text instead of as an
                // object. For example, data {"name":"x"} becomes the string {"name":"x"}; if data
                // is null, msg is used instead.
                if (classOfT.toString() == String::class.java.toString()) {
                    responseData.code = 1
                    var data = if (json.data != null) {
                        json.data
                    } else {
                        json.msg
                    }
                    data = if (data !is String) {
                        GsonSingleton.getInstance().toJson(data)
                    } else {
                        data
                    }
                    responseData.data = data as T
                } else {
                    if (json.data != null) {
                        // The data is turned back into JSON text so Gson can convert it to
                        // classOfT; data that is already a string is parsed as JSON directly.
                        val jsonText = if (json.data is String) {
                            json.data as String
                        } else {
                            GsonSingleton.getInstance().toJson(json.data)
                        }
                        val data: T? = GsonSingleton.getInstance().fromJson<T>(jsonText, classOfT)
                        data?.let {
                            responseData.code = 1
                            responseData.data = it
                        } ?: let {
                            // If the data parses to null, for example the literal null, the result
                            // is a no-data error.
                            responseData.code = SmError.ERROR_NO_DATA.errorCode
                            responseData.error = SmErrorException(SmError.ERROR_NO_DATA)
                        }
                    } else {
                        responseData.code = SmError.ERROR_NO_DATA.errorCode
                        responseData.error = SmErrorException(SmError.ERROR_NO_DATA)
                    }
                }
            }
            // Returns true even for error codes, because the body was in this format.
            return true
        }
        return false
    }
}
