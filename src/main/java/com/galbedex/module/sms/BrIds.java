/*
 * Defines ALL_ID, binding id 0, which DataBinderMapperImpl names "_all".
 */
package com.galbedex.module.sms;

/**
 * 数据绑定ids
 */
public class BrIds {
    public static final int ALL_ID = 0;
}
