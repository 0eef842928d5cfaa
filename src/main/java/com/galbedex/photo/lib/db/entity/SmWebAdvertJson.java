package com.galbedex.photo.lib.db.entity;

/**
 * A web page's request for a rewarded video (AdJavaScrip.showAdVideo, as JSON): the content it
 * unlocks (name, and zid, the page's id for it), the page to open once unlocked (resultUrl) and
 * whether to ask first with a dialog (dialog "1").
 */
public class SmWebAdvertJson {
    private String name;
    private String zid;
    private String resultUrl;
    private String dialog;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZid() {
        return zid;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public String getDialog() {
        return dialog;
    }

    public void setDialog(String dialog) {
        this.dialog = dialog;
    }
}
