package com.galbedex.photo.common.entity;

/**
 * What a share sends. Web pages pass it as JSON (SmJavascriptObject.share), with the platforms as
 * sharetype, ids joined by "#"; shareType holds them parsed (1 WeChat, 2 Moments, 3 QQ, 4 QZone,
 * 5 Sina, see ThirdShareManager.getShareMedia).
 */
public class SmShare {
    private String title;
    private String content;
    private String url;
    private String image;
    private String sharetype;
    private Integer[] shareType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSharetype() {
        return sharetype;
    }

    public void setSharetype(String sharetype) {
        this.sharetype = sharetype;
    }

    public Integer[] getShareType() {
        return shareType;
    }

    public void setShareType(Integer[] shareType) {
        this.shareType = shareType;
    }
}
