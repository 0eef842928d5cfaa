/*
 * Carries a ReturnJson inside an IOException so a numeric code and text can travel through
 * I/O-style error handling. The two string constructors build a fresh ReturnJson with the text as
 * content, while the third wraps the one it is given. setCode and setMessage write into that same
 * object, and getReturnJson returns it directly.
 */
package com.galbedex.photo.lib.db.exception;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galbedex.photo.lib.db.entity.ReturnJson;

import java.io.IOException;

public class ReturnJsonCodeException extends IOException {

    private ReturnJson mJson;

    public ReturnJsonCodeException(String message) {
        super(message);
        mJson = new ReturnJson();
        // Code 0 is what the single-argument form records.
        mJson.setCode(0);
        mJson.setContent(message);
    }

    public int getCode() {
        return mJson.getCode();
    }

    /**
     * Reports the tip, or the content when there is no tip (the string constructors store their
     * text as content); setMessage sets the tip.
     */
    @Override
    public String getMessage() {
        return TextUtils.isEmpty(mJson.getTip()) ? mJson.getContent() : mJson.getTip();
    }

    @NonNull
    public ReturnJson getReturnJson() {
        return mJson;
    }

    public void setCode(int code) {
        mJson.setCode(code);
    }

    public void setMessage(String message) {
        mJson.setTip(message);
    }

    public ReturnJsonCodeException(String message, int code) {
        super(message);
        mJson = new ReturnJson();
        mJson.setCode(code);
        mJson.setContent(message);
    }

    public ReturnJsonCodeException(ReturnJson json) {
        // The tip wins over the content for the superclass message, matching getMessage. json must
        // be non-null, and it is kept by reference, so later setCode or setMessage calls change
        // the caller's object.
        super(TextUtils.isEmpty(json.getTip()) ? json.getContent() : json.getTip());
        mJson = json;
    }
}
