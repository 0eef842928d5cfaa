/*
 * Holds this module's binding-variable ids; only _all, valued 0, is declared.
 */
package com.galbedex.photo.module.photoedit;

public class BR {
  public static final int _all = 0;
}
