/*
 * Crash-log record that can pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor form a pair that must handle fields in the same order: _id, four strings,
 * time, then isPosted. The nullable or zero-valued numeric fields are preceded by a presence byte,
 * so an absent value takes one byte.
 */
package com.galbedex.photo.lib.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 闪退日志
 */

public class CrashBean implements Parcelable {
    /**
     * String constants equal to the names of the _id and time fields.
     */
    public static final String ID = "_id";
    public static final String TIME = "time";

    private Integer _id;
    private String mode;
    private String scode;
    private String uid;
    private String content;
    private long time;
    private int isPosted;//是否已提交 0未提交 1已提交

    public CrashBean() {
    }


    public String getContent() {
        return content;
    }

    public int getIsPosted() {
        return isPosted;
    }

    public String getMode() {
        return mode;
    }

    public String getScode() {
        return scode;
    }

    public long getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public Integer get_id() {
        return _id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsPosted(int isPosted) {
        this.isPosted = isPosted;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes byte 0 for a null _id, otherwise byte 1 followed by the int; without the marker a
        // null Integer could not go through writeInt.
        if (this._id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this._id);
        }
        dest.writeString(this.mode);
        dest.writeString(this.scode);
        dest.writeString(this.uid);
        dest.writeString(this.content);
        // A time or isPosted of 0 is written as a single 0 byte and read back as 0, so zero
        // round-trips unchanged; for example, a time of 1500 writes byte 1 and then the long 1500.
        if (this.time == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.time);
        }
        if (this.isPosted == 0){
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.isPosted);
        }
    }

    /**
     * Mirrors writeToParcel step for step; adding or reordering a field in one method without the
     * other shifts every later read.
     */
    protected CrashBean(Parcel in) {
        if (in.readByte() == 0) {
            this._id = null;
        } else {
            this._id = in.readInt();
        }
        this.mode = in.readString();
        this.scode = in.readString();
        this.uid = in.readString();
        this.content = in.readString();
        if (in.readByte() == 0) {
            this.time = 0;
        } else {
            this.time = in.readLong();
        }
        if (in.readByte() == 0) {
            this.isPosted = 0;
        } else {
            this.isPosted = in.readInt();
        }
    }

    public static final Parcelable.Creator<CrashBean> CREATOR = new Parcelable.Creator<CrashBean>() {
        @Override
        public CrashBean createFromParcel(Parcel source) {
            return new CrashBean(source);
        }

        @Override
        public CrashBean[] newArray(int size) {
            return new CrashBean[size];
        }
    };
}
