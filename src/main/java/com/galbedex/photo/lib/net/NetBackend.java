package com.galbedex.photo.lib.net;

/**
 * The one backend setting. The code names its servers (NetConfig.GET_URL_NEW, NetLib's upload URL,
 * SmFileUploadManager's upload URL, SmUrlConfiguration's agreement and privacy pages); these stay the
 * defaults. The Java system property album.backend, a server such as http://127.0.0.1:8080/,
 * points them all at that one server instead: each default keeps its path and gets the setting's
 * scheme, host and port. The places that initialise the URLs pass them through {@link #url(String)}.
 * WXCallbackActivity's WeChat sign-in server (api.weixin.qq.com) follows the setting too.
 */
public final class NetBackend {
    public static final String PROPERTY = "album.backend";

    private NetBackend() {
    }

    /**
     * The setting's scheme, host and port (any path of it dropped), or null when it is not set.
     */
    public static String origin() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        value = value.trim();
        int scheme = value.indexOf("://");
        int path = value.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        return path < 0 ? value : value.substring(0, path);
    }

    /**
     * defaultUrl itself when the setting is not given (or defaultUrl is not an absolute URL);
     * otherwise defaultUrl on the setting's server: with album.backend http://127.0.0.1:8080/,
     * "http://data.api.example/pic/" becomes "http://127.0.0.1:8080/pic/". A URL already on that
     * server stays as it is.
     */
    public static String url(String defaultUrl) {
        String origin = origin();
        if (origin == null || defaultUrl == null) {
            return defaultUrl;
        }
        int scheme = defaultUrl.indexOf("://");
        if (scheme < 0) {
            return defaultUrl;
        }
        int path = defaultUrl.indexOf('/', scheme + 3);
        return origin + (path < 0 ? "/" : defaultUrl.substring(path));
    }
}
