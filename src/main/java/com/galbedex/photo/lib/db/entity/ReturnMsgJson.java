package com.galbedex.photo.lib.db.entity;

/**
 * The {code, msg, data} envelope that ReturnMsgJsonChain reads; data is left as Gson parsed it
 * (a String, a Map, a List, a number) and parsed again into the requested type.
 */
public class ReturnMsgJson {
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
