/*
 * Declares data-binding property ids; ALL, value zero, is the only one.
 */
package com.jaldalin.app.wrather;

public class BR {
  public static final int ALL = 0;
}
