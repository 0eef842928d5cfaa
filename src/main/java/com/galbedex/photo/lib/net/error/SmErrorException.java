/*
 * Exception wrapping an SmError and using its message; the error must not be null.
 */
package com.galbedex.photo.lib.net.error;

/**
 * 提示异常
 *
 */
public class SmErrorException extends Exception {

    private SmError smError;

    public SmErrorException(SmError error){
        super(error.message);
        this.smError = error;
    }

    public SmError getSmError() {
        return smError;
    }
}
