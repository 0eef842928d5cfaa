/*
 * Gson holder for the backend's signed WeChat pay order, carrying the request fields from the
 * answer to WXPay unchanged.
 */
package com.galbedex.photo.lib.db.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's signed WeChat pay order (PayManager parses it from the order answer; WXPay hands
 * it to WeChat): the fields of WeChat's pay request under WeChat's names.
 */
public class NewWxPayCode {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword and cannot be a field name, so this annotation maps that JSON
     * key onto packageValue in both directions.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    /**
     * Held as a string, as the JSON gives it, so it reaches WeChat without any numeric conversion.
     */
    private String timestamp;
    /**
     * The backend's signature over the other fields; it is passed on as is, so none of the fields
     * should be altered here.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
