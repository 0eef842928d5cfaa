package com.galbedex.photo.lib.db.entity;

/**
 * The {code, msg|data} envelope that ReturnDataBeanJsonChain and RetrofitManager read; data is
 * left as Gson parsed it and parsed again into the requested type.
 */
public class ReturnDataBeanJson {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
