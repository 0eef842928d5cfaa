/*
 * Turns a response wrapped as a code plus msg or data into ResponseData. Unlike the content chain
 * it checks no keys: any non-null map is claimed and true is returned. The body is parsed as
 * ReturnDataBeanJson, or parsed whole as entityType when that gives null. A code other than 1
 * becomes an error, while code 1 turns data into entityType.
 */
package com.galbedex.photo.lib.net.retrofit

import android.text.TextUtils

import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.db.entity.ReturnDataBeanJson
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException
import com.galbedex.photo.lib.net.error.SmError
import com.galbedex.photo.lib.net.error.SmErrorException

import java.lang.reflect.Type

/**
 *         {
 *      code:0
 *      msg|data = "xx"
 *  }
 *  code=1接口正常返回
 * Description: ReturnDataBeanJson chain
 */
public class ReturnDataBeanJsonChain  :IResponseChain{
    override fun <M> onHandle(
        originalResponse: String,map: MutableMap<String, Any>?,
        responseData: ResponseData<M>,entityType: Type
    ): Boolean {
        // A null map is the only case where this chain declines and leaves the response to others.
        map?:let {
            return false
        }
        // The result can be null, for example for an empty body. The elvis branch then parses the
        // whole response as entityType.
        var dataBean = GsonSingleton.getInstance().fromJson<ReturnDataBeanJson>(originalResponse, ReturnDataBeanJson::class.java)
        //可能为空
        dataBean?.run {
            // The message prefers msg, then data when it is a String; with neither, ERROR_NO_DATA
            // replaces the server code. For {code:2, msg:"", data:"expired"} the result is code 2
            // with ReturnJsonCodeException("expired", 2).
            if(dataBean.code != 1){//是错误码
                responseData?.code = dataBean.code
                var msg:String? = dataBean.msg
                if(TextUtils.isEmpty(msg) && dataBean.data is String )
                    msg = dataBean.data as String
                if(TextUtils.isEmpty(msg))
                    msg = dataBean.msg
                if(TextUtils.isEmpty(msg)){
                    SmError.ERROR_NO_DATA.apply {
                        responseData?.code = errorCode
                        responseData?.error =  SmErrorException(this)
                    }
                }else{
                    responseData?.error = ReturnJsonCodeException(msg, dataBean.code)
                }
            }else{//code==1 正确
                // For a String target, data, or msg when data is null, is stored as text, and
                // non-String values are serialized to JSON first.
                if( entityType.toString() == String::class.java.toString())  {
                    responseData?.code = 1
                    val  data = if (dataBean.data == null) dataBean.msg else dataBean.data
                    if(data !is String)
                        GsonSingleton.getInstance().toJson(data).run {
                            responseData?.data = this as M
                        }
                    else
                        responseData?.data = data as  M
                }else{
                    // Code 1 with null data gives ERROR_NO_DATA; msg is not turned into an error
                    // here, unlike tip in the content chain.
                    if(dataBean.data  == null){
                        SmError.ERROR_NO_DATA.apply {
                            responseData?.code = errorCode
                            responseData?.error =   SmErrorException(this)
                        }
                    }else{
                        //返回不应该有null,data不为空时强制转化。
                        val json = if(dataBean.data is String )
                            dataBean.data as String
                        else
                            GsonSingleton.getInstance().toJson(dataBean.data )
                        // The data value, used as JSON text when it is a String and serialized
                        // otherwise, is parsed into entityType; a null result gives ERROR_NO_DATA.
                        val data  =   GsonSingleton.getInstance().fromJson<M>(json, entityType)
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

        }?:let {//解析为空时直接按 entityType 转化
            // The whole body is parsed as entityType. A null result becomes ERROR_NO_DATA.
            var data = GsonSingleton.getInstance().fromJson<M>(originalResponse, entityType)
            if(data != null) {//转化成功
                responseData?.code = 1
                responseData?.data = data
            }else{//不应该为空，Exception
                SmError.ERROR_NO_DATA.apply {
                    responseData?.code = errorCode
                    responseData?.error =   SmErrorException(this)
                }
            }
        }
        return true
    }


}
