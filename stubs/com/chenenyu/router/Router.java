/*
 * Stand-in for the chenenyu Router, which no registry serves. Written from the app's callers:
 * routes are url -> activity class pairs put into one table through handleRouteTable; build(url)
 * resolves a url (matched without its query string and fragment) to an Intent for the registered
 * activity. Query string parameters become String extras, values given to with(..) are added on top.
 */
package com.chenenyu.router;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.chenenyu.router.template.RouteTable;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Router {
    private static final String TAG = "Router";
    private static final Map<String, Class<?>> ROUTES = new LinkedHashMap<>();

    private Router() {
    }

    /** Hands the route table to {@code routeTable}, which registers routes into it or reads it. */
    public static void handleRouteTable(RouteTable routeTable) {
        if (routeTable == null) {
            return;
        }
        synchronized (ROUTES) {
            routeTable.handle(ROUTES);
        }
    }

    public static IRouter build(String url) {
        return new Request(url);
    }

    /** The activity registered for the url, or null. */
    static Class<?> find(String url) {
        if (url == null) {
            return null;
        }
        String path = normalize(url);
        synchronized (ROUTES) {
            Class<?> exact = ROUTES.get(url);
            if (exact != null) {
                return exact;
            }
            for (Map.Entry<String, Class<?>> e : ROUTES.entrySet()) {
                if (e.getKey() != null && normalize(e.getKey()).equals(path)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /** The url without its query string, fragment and trailing slashes. */
    static String normalize(String url) {
        String s = url.trim();
        int cut = s.length();
        int q = s.indexOf('?');
        if (q >= 0) cut = q;
        int h = s.indexOf('#');
        if (h >= 0 && h < cut) cut = h;
        s = s.substring(0, cut);
        while (s.length() > 1 && s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /** Puts the url's query string parameters into {@code extras} as Strings. */
    static void putQueryParameters(String url, Bundle extras) {
        int q = url.indexOf('?');
        if (q < 0) {
            return;
        }
        String query = url.substring(q + 1);
        int h = query.indexOf('#');
        if (h >= 0) {
            query = query.substring(0, h);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            if (!key.isEmpty()) {
                extras.putString(Uri.decode(key), Uri.decode(value));
            }
        }
    }

    private static final class Request implements IRouter {
        private final String url;
        private final Bundle extras = new Bundle();
        private int requestCode = -1;

        Request(String url) {
            this.url = url;
        }

        @Override
        public IRouter with(String key, Object value) {
            putValue(extras, key, value);
            return this;
        }

        @Override
        public IRouter requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        @Override
        public Intent getIntent(Context context) {
            Class<?> target = find(url);
            if (target == null) {
                Log.w(TAG, "No route for " + url);
                return null;
            }
            Intent intent = new Intent(context, target);
            Bundle all = new Bundle();
            putQueryParameters(url, all);
            all.putAll(extras);
            if (!all.isEmpty()) {
                intent.putExtras(all);
            }
            return intent;
        }

        @Override
        public void go(Context context) {
            Intent intent = getIntent(context);
            if (intent == null) {
                return;
            }
            try {
                if (context instanceof Activity && requestCode >= 0) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "Cannot start " + url, e);
            }
        }

        private static void putValue(Bundle b, String key, Object v) {
            if (v == null || v instanceof String) {
                b.putString(key, (String) v);
            } else if (v instanceof Integer) {
                b.putInt(key, (Integer) v);
            } else if (v instanceof Long) {
                b.putLong(key, (Long) v);
            } else if (v instanceof Boolean) {
                b.putBoolean(key, (Boolean) v);
            } else if (v instanceof Double) {
                b.putDouble(key, (Double) v);
            } else if (v instanceof Float) {
                b.putFloat(key, (Float) v);
            } else if (v instanceof Short) {
                b.putShort(key, (Short) v);
            } else if (v instanceof Byte) {
                b.putByte(key, (Byte) v);
            } else if (v instanceof Character) {
                b.putChar(key, (Character) v);
            } else if (v instanceof CharSequence) {
                b.putCharSequence(key, (CharSequence) v);
            } else if (v instanceof Bundle) {
                b.putBundle(key, (Bundle) v);
            } else if (v instanceof Parcelable) {
                b.putParcelable(key, (Parcelable) v);
            } else if (v instanceof String[]) {
                b.putStringArray(key, (String[]) v);
            } else if (v instanceof int[]) {
                b.putIntArray(key, (int[]) v);
            } else if (v instanceof long[]) {
                b.putLongArray(key, (long[]) v);
            } else if (v instanceof Serializable) {
                b.putSerializable(key, (Serializable) v);
            } else {
                b.putString(key, String.valueOf(v));
            }
        }
    }
}
