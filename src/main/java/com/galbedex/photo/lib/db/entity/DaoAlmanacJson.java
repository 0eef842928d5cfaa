package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

/**
 * 黄历数据 (CalendarEvent.dao, not a column). No code reads its fields yet, so it has none.
 */
public class DaoAlmanacJson implements Serializable {
}
