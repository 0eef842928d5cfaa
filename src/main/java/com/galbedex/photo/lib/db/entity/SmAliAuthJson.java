package com.galbedex.photo.lib.db.entity;

/**
 * The one-tap sign-in SDK's token result as JSON ({code, token, msg}): code "600000" carries the
 * carrier token, "700000" means the user left the SDK's page.
 */
public class SmAliAuthJson {
    private String code;
    private String token;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public String getMsg() {
        return msg;
    }
}
