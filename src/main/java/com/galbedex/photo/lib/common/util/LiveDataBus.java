package com.galbedex.photo.lib.common.util;

import androidx.lifecycle.w;

import e.d.a.a.a.e_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide singleton that maps string keys to shared holders; a key always returns the same
 * instance.
 */
public class LiveDataBus {
    private final Map<String, e_2<Object>> bus;
    private final Map<String, w<Object>> shareDataBus;

    private LiveDataBus() {
        this.bus = new HashMap();
        this.shareDataBus = new HashMap();
    }

    public static LiveDataBus get() {
        return LiveDataBus.SingletonHolder.DEFAULT_BUS;
    }

    /**
     * T is unchecked, so reading a key with a different T than it was filled with fails at the use
     * site.
     */
    public <T> e_2<T> with(String key) {
        e_2<T> le;
        if (!this.bus.containsKey(key)) {
            le = new e_2.a_2<T>().b(false).a();
            this.bus.put(key, (e_2) le);
        } else {
            le = (e_2) this.bus.get(key);
        }
        return le;
    }

    public <T> w<T> withShareData(String key) {
        w<T> sd;
        if (!this.shareDataBus.containsKey(key)) {
            sd = new w<>();
            this.shareDataBus.put(key, (w) sd);
        } else {
            sd = (w) this.shareDataBus.get(key);
        }
        return sd;
    }

    /**
     * Holder class: the bus is created on the first get() call.
     */
    private static class SingletonHolder {
        private static final LiveDataBus DEFAULT_BUS = new LiveDataBus();
    }
}
