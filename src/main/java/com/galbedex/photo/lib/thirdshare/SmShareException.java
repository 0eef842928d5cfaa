package com.galbedex.photo.lib.thirdshare;

/**
 * Why a share or a sign-in on a social platform failed (the platform's own message).
 */
public class SmShareException extends Exception {
    public SmShareException(String message) {
        super(message);
    }
}
