package com.galbedex.photo.lib.net.error;

import com.galbedex.net.R;

/**
 * The app's request errors. errorCode goes into ResponseData.code (never 0 or 1, the server's
 * failure and success codes); ERROR_NO_DATA, ERROR_NETWORK and ERROR_NO_MORE match the list footer
 * states 102, 104 and 105. msgRes, when not 0, is the text shown, otherwise message. customCode
 * carries a server or HTTP code where there is one.
 */
public class SmError {
    public static final SmError ERROR_NO_DATA = new SmError(102, R.string.sm_error_no_data, "No data");
    public static final SmError ERROR_NETWORK_DATA = new SmError(103, R.string.sm_error_get_data_failed, "Could not get the data");
    public static final SmError ERROR_NETWORK = new SmError(104, 0, "Network error");
    public static final SmError ERROR_NO_MORE = new SmError(105, R.string.rv_footer_no_more, "No more");
    public static final SmError ERROR_NO_CONNECT = new SmError(106, 0, "Could not connect to the network");
    public static final SmError ERROR_CACHE = new SmError(107, 0, "");
    public static final SmError ERROR_CUSTOM = new SmError(108, 0, "Something went wrong");

    public int errorCode;
    public int msgRes;
    public String message;
    public int customCode;

    public SmError(int errorCode, int msgRes, String message) {
        this.errorCode = errorCode;
        this.msgRes = msgRes;
        this.message = message;
    }

    /**
     * A new error with the same fields. The ERROR_* constants are shared: one that gets its own
     * message, msgRes or customCode must be a copy, or the change sticks to every later use.
     */
    public SmError copy() {
        SmError e = new SmError(errorCode, msgRes, message);
        e.customCode = customCode;
        return e;
    }
}
