/*
 * Generic mutable container for a payment reply: code and detail strings, a PayState, an int
 * token, and data plus extra, which share the type parameter T.
 */
package com.galbedex.photo.common.pay.entity;

public class PayResponse<T> {
    private String code;
    private T data;
    private PayState state;
    /**
     * Defaults to 0 until setToken is called, so an unset token cannot be told apart from a real
     * zero.
     */
    private int token;
    private T extra;
    private String detail;

    public int getToken() {
        return token;
    }

    public T getExtra() {
        return extra;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public PayState getState() {
        return state;
    }

    public String getDetail() {
        return detail;
    }

    public void setToken(int token) {
        this.token = token;
    }

    public void setExtra(T extra) {
        this.extra = extra;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setState(PayState state) {
        this.state = state;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

}
