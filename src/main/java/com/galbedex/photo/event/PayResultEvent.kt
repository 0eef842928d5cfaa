package com.galbedex.photo.event

/**
 * EventBus event: a web page reported the end of a WeChat pay (SmJavascriptObject.onWxPayResult)
 * with its status text; the H5 pay screen closes on it.
 */
class PayResultEvent(val status: String?) {
}
