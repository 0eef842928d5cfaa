/*
 * Checked IOException that carries a ReturnSMSJson, so callers can read the code and message
 * behind a failure.
 */
package com.galbedex.module.sms.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * 用于抛出由接口返回内容判断出来的异常
 */
public class ReturnSMSCodeException extends IOException {
    
    private ReturnSMSJson mJson;
    
    /**
     * Builds a ReturnSMSJson with code 0 and this message.
     */
    public ReturnSMSCodeException(String str) {
        super(str);
        mJson = new ReturnSMSJson<>();
        mJson.setCode(0);
        mJson.setMsg(str);
    }
    
    @Nullable
    public ReturnSMSJson getReturnJson() {
        return mJson;
    }
    
    public ReturnSMSCodeException(String str, int code) {
        super(str);
        mJson = new ReturnSMSJson<>();
        mJson.setCode(code);
        mJson.setMsg(str);
    }
    
    public ReturnSMSCodeException(ReturnSMSJson json) {
        // A null or empty msg gives an empty exception message. json itself must not be null.
        super(TextUtils.isEmpty(json.getMsg()) ? "" : json.getMsg());
        mJson = json;
    }
}
