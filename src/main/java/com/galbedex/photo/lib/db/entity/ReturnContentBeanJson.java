package com.galbedex.photo.lib.db.entity;

/**
 * The {code, content, tip} envelope that ReturnContentBeanJsonChain and RetrofitManager read;
 * content is left as Gson parsed it and parsed again into the requested type.
 */
public class ReturnContentBeanJson {
    private int code;
    private Object content;
    private String tip;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
