package com.galbedex.photo.lib.db.entity;

/**
 * The {code, msg, data} envelope that ReturnMsgJsonChain reads; data is left as Gson parsed it
 * (a String, a Map, a List, a number) and parsed again into the requested type. The same shape
 * as ReturnDataBeanJson.
 */
public class ReturnMsgJson extends ReturnDataBeanJson {
}
