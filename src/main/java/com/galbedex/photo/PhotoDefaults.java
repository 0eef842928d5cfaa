/*
 * Holds one shared integer constant, DEFAULT_VALUE, set to zero.
 */
package com.galbedex.photo;

public class PhotoDefaults {
  public static final int DEFAULT_VALUE = 0;
}
