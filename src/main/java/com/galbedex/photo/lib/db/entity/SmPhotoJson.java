package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

/**
 * One photo of a photo grid (CommonUISetUtil.initPhotoItemAdapter): its image url, and the item
 * height worked out on an earlier bind (0 until then). An instance without an image is the blank
 * cell that keeps four photos aligned.
 */
public class SmPhotoJson implements Serializable {
    private String image;
    private int height;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
