/*
 * Mutable holder for one request's outcome: the parsed data, an error, a code, a page number, a
 * cache flag and an extra string. OkHttpLiveData sets code to the HTTP status on failed responses
 * and to 0 for empty bodies. Fields that are never set keep the Java defaults of null, 0 and
 * false.
 */
package com.galbedex.photo.lib.net.retrofit;

public class ResponseData<T> {
    private boolean isCache;
    private T data;

    public int getPage() {
        return page;
    }

    private int page;
    private Throwable error;
    private int code;
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isCache() {
        return isCache;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Throwable getError() {
        return error;
    }
}
