/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.galbedex.photo.lib.db.entity;

public class TempBean {
}
