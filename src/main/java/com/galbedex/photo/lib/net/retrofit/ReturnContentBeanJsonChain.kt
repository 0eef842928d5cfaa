/*
 * Handles responses whose top-level map has code, content and tip keys, turning them into
 * ResponseData. A null map or a missing key returns false so another IResponseChain can try.
 * Otherwise the body is parsed again as ReturnContentBeanJson, responseData is filled and true is
 * returned, whether or not an error was recorded. A code other than 1 becomes an error, while code
 * 1 turns content into the type classOfT.
 */
package com.galbedex.photo.lib.net.retrofit

import android.text.TextUtils

import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.db.entity.ReturnContentBeanJson
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException
import com.galbedex.photo.lib.net.error.SmError
import com.galbedex.photo.lib.net.error.SmErrorException

import java.lang.reflect.Type

/**
 *
 * {
 *  code:0
 * content = "xx"
 * tip = ""
 * }
 *  code=1接口正常返回
 */
public class ReturnContentBeanJsonChain :IResponseChain{

    override fun <T> onHandle(
        originalResponse: String,map: MutableMap<String, Any>?,
        responseData: ResponseData<T>,classOfT: Type ): Boolean {
        map?.apply {
            if(containsKey("code") && containsKey("content") && containsKey("tip")){
                val  returnBeanjson  = GsonSingleton.getInstance().fromJson<ReturnContentBeanJson>(originalResponse, ReturnContentBeanJson::class.java)
                // The message prefers tip, then content when it is a String; with neither,
                // ERROR_NO_DATA replaces the server code. For {code:0, content:"bad", tip:""} the
                // result is code 0 with ReturnJsonCodeException("bad", 0).
                if(returnBeanjson.code != 1){//是错误码
                    responseData?.code = returnBeanjson.code
                    var msg:String? = returnBeanjson.tip
                    if(TextUtils.isEmpty(msg) && returnBeanjson.content is String )
                        msg = returnBeanjson.content as String
                    if(TextUtils.isEmpty(msg))
                        msg = returnBeanjson.tip
                    if(TextUtils.isEmpty(msg)){
                        SmError.ERROR_NO_DATA.apply {
                            responseData?.code = errorCode
                            responseData?.error =  SmErrorException(this)
                        }
                    }else{
                        responseData?.error = ReturnJsonCodeException(msg, returnBeanjson.code)
                    }
                }else{//code==1 正确
                    // A String target is detected by comparing type names. Content, or tip when
                    // content is null, is stored as text, and any non-String value is serialized
                    // back to JSON, so content {"a":1} yields the string {"a":1}.
                    if( classOfT.toString() == String::class.java.toString())  {
                        responseData?.code = 1
                        val  data = if (returnBeanjson.content == null) returnBeanjson.tip else returnBeanjson.content
                        if(data == null)
                            SmError.ERROR_NO_DATA.apply {
                                responseData?.code = errorCode
                                responseData?.error =  SmErrorException(this)
                            }
                        else if(data !is String)
                            GsonSingleton.getInstance().toJson(data).run {
                                responseData?.data = this as T
                            }
                        else
                            responseData?.data = data as  T
                    }else{
                        // Code 1 with null content is still reported as a failure. A non-null tip,
                        // even an empty one, becomes a ReturnJsonCodeException with code 0, and a
                        // null tip becomes ERROR_NO_DATA.
                        if(returnBeanjson.content  == null){//代表接口正确，服务端返回就是null
                            returnBeanjson.tip?.run {//提示信息不为空
                                responseData!!.code = 0
                                responseData!!.error = ReturnJsonCodeException(returnBeanjson.tip)
                            }?:let { //提示信息为空
                                SmError.ERROR_NO_DATA.apply {
                                    responseData!!.code = errorCode
                                    responseData!!.error =   SmErrorException(this)
                                }
                            }
                        }else{
                            //返回不应该有null,data不为空时强制转化。
                            val json = if(returnBeanjson.content is String )
                                returnBeanjson.content as String
                            else
                                GsonSingleton.getInstance().toJson(returnBeanjson.content )
                            // String content is taken as JSON text itself, and anything else was
                            // serialized first; the text is parsed into classOfT, and a null parse
                            // result becomes ERROR_NO_DATA.
                            val data  =   GsonSingleton.getInstance().fromJson<T>(json, classOfT)
                            if(data != null) {
                                responseData?.code = 1
                                responseData?.data = data
                            }else{//不应该为空，Exception
                                SmError.ERROR_NO_DATA.apply {
                                    responseData?.code = errorCode
                                    responseData?.error =   SmErrorException(this)
                                }
                            }
                        }
                    }
                }
                return true
            }else
                return false
        }?:let {
            return false
        }
    }


}
