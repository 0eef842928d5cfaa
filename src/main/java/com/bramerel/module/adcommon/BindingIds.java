/*
 * Holds the one binding id, ALL, whose value is 0.
 */
package com.bramerel.module.adcommon;

public class BindingIds {
  public static final int ALL = 0;
}
