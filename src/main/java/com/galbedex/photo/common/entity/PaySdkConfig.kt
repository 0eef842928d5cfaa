package com.galbedex.photo.common.entity

/**
 * What IPayHolder.pay is given to start a payment. No pay holder is registered in this app and
 * nothing builds one, so it carries nothing yet.
 */
class PaySdkConfig
