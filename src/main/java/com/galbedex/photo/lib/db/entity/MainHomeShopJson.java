/*
 * Getter and setter holder for one shop product: an id, a title, an image URL and a current and an
 * old price, with no parsing or formatting of its own.
 */
package com.galbedex.photo.lib.db.entity;

/**
 * Calendar-app entity: one product of the home page shop (ICommonMode.changeShoppingProduction,
 * HomeShopItemAdapter). Holds the fields the adapter reads.
 */
public class MainHomeShopJson {
    private int id;
    private String title;
    private String imgurl;
    /**
     * Both prices are kept as text, so no numeric rounding or currency formatting happens in this
     * class.
     */
    private String pricestr;
    private String oldpricestr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPricestr() {
        return pricestr;
    }

    public void setPricestr(String pricestr) {
        this.pricestr = pricestr;
    }

    public String getOldpricestr() {
        return oldpricestr;
    }

    public void setOldpricestr(String oldpricestr) {
        this.oldpricestr = oldpricestr;
    }
}
