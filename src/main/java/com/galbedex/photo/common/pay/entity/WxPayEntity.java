/*
 * Serializable bean carrying the parameters named appid, noncestr, package_sm, partnerid,
 * prepayid, sign and timestamp, all kept as strings with plain getters and setters.
 */
package com.galbedex.photo.common.pay.entity;

import java.io.Serializable;

public class WxPayEntity implements Serializable {

    private String appid;
    private String noncestr;
    private String package_sm;
    /**
     * Exposed as getPackageSm and setPackageSm; like the other fields, its underscore name is what
     * default serialization records, so renaming it changes the serialized form.
     */
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * Held as a String rather than a number, so it is passed on exactly as set, with no parsing.
     */
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageSm() {
        return package_sm;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPackageSm(String packageSm) {
        package_sm = packageSm;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
