package com.jaldalin.album.wxapi;

/**
 * WeChat's answers to sign-in and share requests (WeChat starts APPLICATION_ID.wxapi.WXEntryActivity).
 */
public class WXEntryActivity extends com.galbedex.photo.wxapi.WXEntryActivity {
}
