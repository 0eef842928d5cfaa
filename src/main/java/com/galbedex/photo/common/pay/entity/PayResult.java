/*
 * Result pair of an int code and a message; the no-arg constructor leaves code 0 and message null,
 * while the other sets both.
 */
package com.galbedex.photo.common.pay.entity;

public class PayResult {

    private int code;
    private String message;

    public PayResult() {
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PayResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

}
