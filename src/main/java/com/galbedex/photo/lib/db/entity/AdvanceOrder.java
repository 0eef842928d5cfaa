/*
 * Pairs a CouponJson with a prize code string in one Serializable object; serializing it also
 * serializes the coupon, so CouponJson has to stay Serializable too.
 */
package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;

/**
 * 优惠券支付订单接口封装参数
 */
public class AdvanceOrder implements Serializable{
 private CouponJson couponjson;
 private String prizecode;

 public CouponJson getCouponjson() {
  return couponjson;
 }

 public String getPrizecode() {
  return prizecode;
 }

 public void setCouponjson(CouponJson couponjson) {
  this.couponjson = couponjson;
 }

 public void setPrizecode(String prizecode) {
  this.prizecode = prizecode;
 }
}
