/*
 * Gives process-wide access to LiveData channels keyed by string, through a lazily created
 * singleton. with() returns an UnPeekLiveData that rejects null values, and withShareData()
 * returns a plain MutableLiveData. The two maps are separate, so one key used in both yields two
 * unrelated objects. T is cast unchecked, so every caller of a key must agree on its type or a
 * ClassCastException surfaces at use.
 */
package com.galbedex.photo.lib.common.util;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {
    private final Map<String, UnPeekLiveData<Object>> bus;
    private final Map<String, MutableLiveData<Object>> shareDataBus;

    private LiveDataBus() {
        this.bus = new HashMap();
        this.shareDataBus = new HashMap();
    }

    public static LiveDataBus get() {
        return LiveDataBus.SingletonHolder.DEFAULT_BUS;
    }

    /**
     * The first call for a key creates and stores the channel; later calls return that same
     * instance.
     */
    public <T> UnPeekLiveData<T> with(String key) {
        UnPeekLiveData<T> liveData;
        if (!this.bus.containsKey(key)) {
            liveData = new UnPeekLiveData.Builder<T>().setAllowNullValue(false).create();
            this.bus.put(key, (UnPeekLiveData) liveData);
        } else {
            liveData = (UnPeekLiveData) this.bus.get(key);
        }
        return liveData;
    }

    public <T> MutableLiveData<T> withShareData(String key) {
        MutableLiveData<T> liveData;
        if (!this.shareDataBus.containsKey(key)) {
            liveData = new MutableLiveData<>();
            this.shareDataBus.put(key, (MutableLiveData) liveData);
        } else {
            liveData = (MutableLiveData) this.shareDataBus.get(key);
        }
        return liveData;
    }

    /**
     * Holder idiom: DEFAULT_BUS is built on first get() during class initialisation, which the JVM
     * runs once.
     */
    private static class SingletonHolder {
        private static final LiveDataBus DEFAULT_BUS = new LiveDataBus();
    }
}
