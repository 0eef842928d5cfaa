package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

/**
 * 农历数据 (CalendarEvent.lunar, not a column). No code reads its fields yet, so it has none.
 */
public class LunarJson2 implements Serializable {
}
