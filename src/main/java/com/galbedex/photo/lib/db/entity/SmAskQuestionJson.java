package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

/**
 * A question a web page hands to the ask screen (SmJavascriptObject.askques): who asks (name, sex,
 * birth date), where, a photo, and the question type (its name, and the whole type as JSON). It
 * travels in the intent as a Serializable.
 */
public class SmAskQuestionJson implements Serializable {
    private String askUserRq;
    private String askUserSex;
    private String askUserName;
    private String city;
    private String photoUrl;
    private String typeName;
    private String smAskTypeDescription;

    public String getAskUserRq() {
        return askUserRq;
    }

    public void setAskUserRq(String askUserRq) {
        this.askUserRq = askUserRq;
    }

    public String getAskUserSex() {
        return askUserSex;
    }

    public void setAskUserSex(String askUserSex) {
        this.askUserSex = askUserSex;
    }

    public String getAskUserName() {
        return askUserName;
    }

    public void setAskUserName(String askUserName) {
        this.askUserName = askUserName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSmAskTypeDescription() {
        return smAskTypeDescription;
    }

    public void setSmAskTypeDescription(String smAskTypeDescription) {
        this.smAskTypeDescription = smAskTypeDescription;
    }
}
