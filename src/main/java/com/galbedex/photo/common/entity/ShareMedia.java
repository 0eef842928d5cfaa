package com.galbedex.photo.common.entity;

/**
 * The platforms a share or a sign-in goes to.
 */
public enum ShareMedia {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA,
    TIKTOK;

    /**
     * The platform named keyword (its constant name, any case), or null.
     */
    public static ShareMedia convertToEmun(String keyword) {
        if (keyword == null) {
            return null;
        }
        for (ShareMedia media : values()) {
            if (media.name().equalsIgnoreCase(keyword.trim())) {
                return media;
            }
        }
        return null;
    }
}
