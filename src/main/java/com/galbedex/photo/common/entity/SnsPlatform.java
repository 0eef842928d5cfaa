/*
 * Plain mutable record for one sharing platform entry; the keyword constructor also derives
 * mPlatform from that keyword through ShareMedia.convertToEmun.
 */
package com.galbedex.photo.common.entity;

public final class SnsPlatform {

    public String mIcon;
    public String mGrayIcon;
    public String mShowWord;
    public String mKeyword;
    public int mIndex;
    public ShareMedia mPlatform;

    public SnsPlatform(String keyword) {
        mKeyword = keyword;
        mPlatform = ShareMedia.convertToEmun(keyword);
    }

    public SnsPlatform() {
    }
}
