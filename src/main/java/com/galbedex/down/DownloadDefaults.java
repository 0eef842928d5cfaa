/*
 * Holds one shared constant, the initial state value, set to 0.
 */
package com.galbedex.down;

public class DownloadDefaults {
	public static final int INITIAL_STATE = 0;

}
