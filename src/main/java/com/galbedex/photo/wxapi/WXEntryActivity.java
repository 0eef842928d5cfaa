/*
 * Exposes WXCallbackActivity under the wxapi.WXEntryActivity name that the WeChat SDK calls back.
 */
package com.galbedex.photo.wxapi;

import com.galbedex.photo.lib.thirdshare.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {}
