/*
 * Holds the binding id ALL as 0, the key BrNameMap names "_all".
 */
package com.galbedex.jaldalin.umeng;

public class BindingIdConstants {

    public final static int ALL = 0;
}
