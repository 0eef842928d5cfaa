package com.galbedex.photo.base.cache;

/**
 * One answer on its way through CacheProviderManager: where it came from (type) and its text.
 */
public class CacheConsumer {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
