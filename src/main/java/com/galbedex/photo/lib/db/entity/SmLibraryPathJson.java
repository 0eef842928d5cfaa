package com.galbedex.photo.lib.db.entity;

/**
 * One downloadable native-library package from GetModel.loadPlayLibrary: img names the kind
 * ("1" player, "5" http player, "2" short video), url the zip to fetch, title its name, md5 the
 * zip's MD5 (hex), remark its size in bytes.
 */
public class SmLibraryPathJson {
    private String img;
    private String url;
    private String title;
    private String md5;
    private long remark;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getRemark() {
        return remark;
    }

    public void setRemark(long remark) {
        this.remark = remark;
    }
}
