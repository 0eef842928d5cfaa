package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

/**
 * The backend's envelope read whole: code (1 is success), msg, tip, and content or data as text.
 * RetrofitManager.dispatchTransformer2 turns a JSON content into its text before parsing this
 * class; upload and download listeners get one built locally (code 0 and the reason in tip or
 * content on failure, the local file path in content after a download).
 */
public class ReturnJson implements Serializable {
    private int code;
    private String msg;
    private String tip;
    private String content;
    private String data;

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

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
