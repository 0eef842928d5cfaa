/*
 * Turns throwables from network calls into either a user-facing message or an SmError. Both entry
 * points first unwrap an RxJava CompositeException to its first exception that is not an
 * SmCacheException, then map by type: connection failures, HTTP status, server ReturnJson errors
 * and other IO errors. handleErrorMessage resolves an SmError to text through a Context, falling
 * back to the one NetLib holds. All methods are static and keep no state.
 */
package com.galbedex.photo.lib.net.error;

import android.content.Context;
import android.text.TextUtils;

import com.galbedex.net.R;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.photo.lib.db.exception.SmCacheException;
import com.galbedex.photo.lib.net.NetLib;

import io.reactivex.exceptions.CompositeException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.HttpException;

/**
 * 处理异常的驱动器
 */
public class ExceptionHandler {
    public static String catchTheError(Context context, Throwable throwable) {
        // If every inner exception is an SmCacheException, throwable stays the composite, matches
        // no branch below and ends with its localized message or the default text.
        if (throwable instanceof CompositeException) {
            List<Throwable> ths = ((CompositeException) throwable).getExceptions();
            for (Throwable th : ths) {
                if (th instanceof SmCacheException) {
                    // 从缓存中获取的，不处理
                    continue;
                } else {
                    // 拿到第一个异常，跳出循环
                    throwable = th;
                    break;
                }
            }
        }
        String message = "";
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            message = "亲，您的网络有点问题";
        } else if (throwable instanceof SmCacheException) {
            // 缓存错误，需要忽略
        } else if (throwable instanceof HttpException) {
            message = "网络繁忙(" + ((HttpException) throwable).code() + ")";
        } else if (throwable instanceof SmErrorException) {
            message = handleErrorMessage(context, ((SmErrorException) throwable).getSmError());
        } else if (throwable instanceof ReturnJsonCodeException) {
            ReturnJsonCodeException re = (ReturnJsonCodeException) throwable;
            if (re.getReturnJson() != null) {
                ReturnJson ret = re.getReturnJson();
                // The tip wins and content is used only when the tip is empty; for example tip ""
                // and content "query fail" gives "query fail", which the next check replaces.
                message = TextUtils.isEmpty(ret.getTip()) ? ret.getContent() : ret.getTip();
                if (!TextUtils.isEmpty(message)) {
                    // Any message containing "fail" becomes the localized no-data string, but only
                    // when a Context was passed.
                    if (message.contains("fail") && context != null) {
                        message = context.getString(R.string.sm_error_no_data);
                    }
                }
            } else {
                // Without a ReturnJson the exception's own message is used.
                message = throwable.getMessage();
            }
        } else if (throwable instanceof IOException) {
            message = "网络错误";
        }

        // 都没有，取异常的message，去掉第一个冒号及之前的部分
        if (TextUtils.isEmpty(message) & throwable != null) {
            message = throwable.getLocalizedMessage();
            if (!TextUtils.isEmpty(message)) {
                // Drops everything up to and including the first colon and keeps the leading
                // space: "Failed: timeout" becomes " timeout"; a message with no colon is kept
                // whole.
                int colon = message.indexOf(":");
                if (colon > -1) {
                    message = message.substring(colon + 1);
                }
            }
        }
        // 都没有，默认提示信息。
        if (TextUtils.isEmpty(message)) {
            message = "呀~发生错误了...";
        }
        return message;
    }

    /**
     * Same unwrapping as catchTheError, but the result is an SmError; anything unmatched,
     * including a composite made only of cache errors, ends as ERROR_CUSTOM.
     */
    public static SmError catchTheErrorSmError(Throwable throwable) {
        if (throwable instanceof CompositeException) {
            List<Throwable> ths = ((CompositeException) throwable).getExceptions();
            for (Throwable th : ths) {
                if (th instanceof SmCacheException) {
                    // 从缓存中获取的，不处理
                    continue;
                } else {
                    // 拿到第一个异常，跳出循环
                    throwable = th;
                    break;
                }
            }
        }
        SmError e;
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            // Constants returned directly are the same object on every call, so a caller changing
            // their fields changes them for everyone.
            e = SmError.ERROR_NO_CONNECT;
        } else if (throwable instanceof HttpException) {
            // The HTTP status goes into a copy, so the shared ERROR_NO_CONNECT keeps its own
            // customCode.
            e = SmError.ERROR_NO_CONNECT.copy();
            e.customCode = ((HttpException) throwable).code();
        } else if (throwable instanceof SmCacheException) {
            e = SmError.ERROR_CACHE;
            // 缓存错误，需要忽略
        } else if (throwable instanceof ReturnJsonCodeException) {
            e = SmError.ERROR_CUSTOM.copy();
            ReturnJsonCodeException re = (ReturnJsonCodeException) throwable;
            if (re.getReturnJson() != null) {
                ReturnJson ret = re.getReturnJson();
                if (ret != null) {
                    e.message = TextUtils.isEmpty(ret.getTip()) ? ret.getContent() : ret.getTip();
                    e.customCode = ret.getCode();
                }
            } else {
                // Only the message is set here; customCode keeps whatever the copy holds.
                e.message = throwable.getMessage();
            }
        } else if (throwable instanceof IOException) {
            e = SmError.ERROR_NETWORK;
        } else {
            e = SmError.ERROR_CUSTOM;
        }
        return e;
    }

    /**
     * A null context is replaced by NetLib's; the NullPointerException thrown before NetLib is set
     * up is swallowed and context stays null.
     */
    public static String handleErrorMessage(
            Context context,
            SmError error) {
        if (context == null) {
            try {
                context = NetLib.getContext();
            } catch (NullPointerException notInitialised) {
                // NetLib has not been initialised yet: there is no context to fall back on.
            }
        }
        // With no context a resource-backed error cannot be resolved, so "" is returned and
        // catchTheError then falls back to the exception text or the default message.
        if (context == null && error.msgRes != 0) {
            return "";
        }
        int id = error.msgRes;
        // A msgRes of 0 means the error carries its own text, which is returned as-is and may be
        // empty.
        return id == 0 ? error.message : context.getString(id);
    }
}
