package com.galbedex.module.sms.entity;

/**
 * The verify-code answer of the backend ({code, content, msg, tip}); content is the code sent.
 */
public class ReturnSMSJson<T> {
    private int code;
    private T content;
    private String msg;
    private String tip;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
