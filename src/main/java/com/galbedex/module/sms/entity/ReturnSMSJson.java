package com.galbedex.module.sms.entity;

import com.galbedex.photo.lib.db.entity.ReturnJson;

/**
 * The verify-code answer of the backend ({code, content, msg, tip}): the app's ReturnJson, whose
 * content is the code sent.
 */
public class ReturnSMSJson<T> extends ReturnJson {
}
