/*
 * Carries one reply record and implements Parcelable so Android can pass it between components. A
 * Parcel holds no field names, so writeToParcel and the Parcel constructor must handle the fields
 * in exactly the same order and form. CREATOR is what the framework calls to rebuild the object
 * from a Parcel.
 */
package com.galbedex.photo.lib.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplyTempBean implements Parcelable {

    /**
     * The numeric fields are boxed so they can be null, which is why the parcel code writes a
     * presence byte before each one.
     */
    private Integer id;
    private Integer parentsId;
    private Long appUserId;
    private Integer appUserType;
    private String userName;
    private Integer stId;
    private Long toappuser;
    private String content;
    private String creattime;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setParentsId(Integer parentsId) {
        this.parentsId = parentsId;
    }

    public void setAppUserId(Long appUserId) {
        this.appUserId = appUserId;
    }

    public void setAppUserType(Integer appUserType) {
        this.appUserType = appUserType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setStId(Integer stId) {
        this.stId = stId;
    }

    public void setToappuser(Long toappuser) {
        this.toappuser = toappuser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreattime(String creattime) {
        this.creattime = creattime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getParentsId() {
        return parentsId;
    }

    public Long getAppUserId() {
        return appUserId;
    }

    public Integer getAppUserType() {
        return appUserType;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getStId() {
        return stId;
    }

    public Long getToappuser() {
        return toappuser;
    }

    public String getContent() {
        return content;
    }

    public String getCreattime() {
        return creattime;
    }

    /**
     * No-argument constructor, used to build an instance and then fill it through the setters.
     */
    public ReplyTempBean() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boxed number is written as a marker byte, 0 for null and 1 for present, followed by
        // the value only when present. For example, id 5 and parentsId null give byte 1, int 5,
        // then byte 0 with no int after it.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (parentsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(parentsId);
        }
        if (appUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(appUserId);
        }
        if (appUserType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(appUserType);
        }
        // Strings go through writeString, which records null itself, so they need no marker byte.
        dest.writeString(this.userName);
        if (stId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stId);
        }
        if (toappuser == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(toappuser);
        }
        dest.writeString(this.content);
        dest.writeString(this.creattime);
    }

    protected ReplyTempBean(Parcel in) {
        // Reads back in the same order writeToParcel wrote, using each marker byte to decide
        // whether to read the int or long or leave the field null. Adding, removing or reordering
        // a field on only one side shifts every later read.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            parentsId = null;
        } else {
            parentsId = in.readInt();
        }
        if (in.readByte() == 0) {
            appUserId = null;
        } else {
            appUserId = in.readLong();
        }
        if (in.readByte() == 0) {
            appUserType = null;
        } else {
            appUserType = in.readInt();
        }
        this.userName = in.readString();
        if (in.readByte() == 0) {
            stId = null;
        } else {
            stId = in.readInt();
        }
        if (in.readByte() == 0) {
            toappuser = null;
        } else {
            toappuser = in.readLong();
        }
        this.content = in.readString();
        this.creattime = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the requested size with every slot null.
     */
    public static final Creator<ReplyTempBean> CREATOR = new Creator<ReplyTempBean>() {
        @Override
        public ReplyTempBean createFromParcel(Parcel source) {
            return new ReplyTempBean(source);
        }

        @Override
        public ReplyTempBean[] newArray(int size) {
            return new ReplyTempBean[size];
        }
    };
}
