/*
 * Maps a user record to the Room table user_system: identity, contact, birthday, channel and
 * version, VIP and account fields. Room stores every non-static field not marked @Ignore as a
 * column and reaches the private ones through the getters and setters. The @Ignore fields
 * (birthdayopt, vipparam, unionid, email) exist only on the in-memory object and come back null
 * after a reload from the table.
 */
package com.galbedex.photo.lib.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "user_system")
public class UserSystem {
	/** 男性性别常量 **/
	@Ignore
	public static int SEX_MALE = 1;
	/** 女性性别常量 **/
	@Ignore
	public static int SEX_FEMALE = 2;
	/** 未知性别常量 **/
	@Ignore
	public static int SEX_UN_KNOW = 3;
	/**
	 * Boxed Long with autoGenerate, so a new user inserted with _id null gets its key from SQLite;
	 * get_id and set_id are its accessors.
	 */
	@PrimaryKey(autoGenerate = true)
	private Long _id;
	@ColumnInfo
	private String username;
	private String password;
	private String phone;
	private Long uid;
	/**
	 * Plain int defaulting to 0, which is none of SEX_MALE (1), SEX_FEMALE (2) or SEX_UN_KNOW (3);
	 * nothing here limits it to those values.
	 */
	private int sex;
	private String signcontent;
	private String realname;
	private String createtime;
	private String addr;
	private String channel;
	private String imei;
	/**
	 * versioncode, vip and zmuid are primitives, so unset values read as 0 rather than null,
	 * unlike uid, which is a boxed Long.
	 */
	private int versioncode;
	private String birthday;
	private String glbirthday;
	/**
	 * Not a column: this value and vipparam below are lost when the user is written to and read
	 * back from the table.
	 */
	@Ignore
	private String birthdayopt;
	@Ignore
	private UserSystemVipData vipparam;
	private String userLevel;
	private String getuiId;
	private int vip;
	private String userhead;
	private String txoepnid;
	private String account;
	private String wxopenid;
	private long zmuid;
	/**
	 * Like birthdayopt, unionid is ignored by Room, so it must be set again after each load if
	 * callers need it.
	 */
	@Ignore
	private String unionid;

	public String getWxopenid() {
		return wxopenid;
	}

	public long getZmuid() {
		return zmuid;
	}

	public void setWxopenid(String wxopenid) {
		this.wxopenid = wxopenid;
	}

	public String getChannel() {
		return channel;
	}

	public int getVersioncode() {
		return versioncode;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setVersioncode(int versioncode) {
		this.versioncode = versioncode;
	}

	public void setZmuid(long zmuid) {
		this.zmuid = zmuid;
	}

	public String getUserLevel() {
		return userLevel;
	}

	public void setUserLevel(String userLevel) {
		this.userLevel = userLevel;
	}

	/**
	 * Inserting an object with a non-null _id uses that key instead of a generated one.
	 */
	public void set_id(Long _id) {
		this._id = _id;
	}

	public int getVip() {
		return vip;
	}

	public void setVip(int vip) {
		this.vip = vip;
	}

	public String getUserhead() {
		return userhead;
	}

	public void setUserhead(String userhead) {
		this.userhead = userhead;
	}

	public String getSigncontent() {
		return signcontent;
	}

	public void setSigncontent(String signcontent) {
		this.signcontent = signcontent;
	}

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getGetuiId() {
		return getuiId;
	}

	public void setGetuiId(String getuiId) {
		this.getuiId = getuiId;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public Long get_id() {
		return _id;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getBirthdayopt() {
		return birthdayopt;
	}

	public void setBirthdayopt(String birthdayopt) {
		this.birthdayopt = birthdayopt;
	}

	public String getGlbirthday() {
		return glbirthday;
	}

	public void setGlbirthday(String glbirthday) {
		this.glbirthday = glbirthday;
	}

	public String getTxoepnid() {
		return txoepnid;
	}

	public void setTxoepnid(String txoepnid) {
		this.txoepnid = txoepnid;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * Returns the in-memory VIP data; it is never loaded from the table, so it stays null on a
	 * freshly read row until set.
	 */
	public UserSystemVipData getVipparam() {
		return vipparam;
	}

	public void setVipparam(UserSystemVipData vipparam) {
		this.vipparam = vipparam;
	}

	public String getUnionid() {
		return unionid;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}

	/** The email the user gave (InitEmailActivity): sent to the backend with the user, not kept in the table. */
	@Ignore
	private String email;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
