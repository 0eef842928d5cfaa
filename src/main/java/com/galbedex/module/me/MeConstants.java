/*
 * Holds a shared default int constant of 0.
 */
package com.galbedex.module.me;

public class MeConstants {

  public static final int DEFAULT_VALUE = 0;
}
