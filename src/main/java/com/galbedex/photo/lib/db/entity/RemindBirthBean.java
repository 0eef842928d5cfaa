/*
 * Holds a name, an int type, and the strings xing and year as private fields.
 */
package com.galbedex.photo.lib.db.entity;

public class RemindBirthBean {
    private String name;
    private int type;
    private String xing;
    private String year;
}
