package com.galbedex.photo.lib.db.entity;

/**
 * The name PostModel, PostModelImpl and PayManager import for the WeChat pay order; the class
 * itself is common.pay.entity.WxPayEntity.
 */
public class WxPayEntity extends com.galbedex.photo.common.pay.entity.WxPayEntity {
}
