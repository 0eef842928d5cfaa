package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

/**
 * 用户会员信息 (UserSystem.vipparam, not a column). No code reads its fields yet, so it has none;
 * a JSON parser skips the keys it does not know.
 */
public class UserSystemVipData implements Serializable {
}
