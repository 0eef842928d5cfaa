/*
 * Stand-in for Alibaba Cloud number authentication (com.mobile.auth.gatewayauth), which no
 * registry serves. Written from the app's callers; one-tap login is never available here: the look of the login page, which is never
 * shown; the builder keeps the values by setter name.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** The values set, keyed by setter name without "set" (for example "NavText"). */
    public Map<String, Object> getValues() {
        return values;
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setLightColor(boolean v) { return put("LightColor", v); }
        public Builder setPageBackgroundPath(String v) { return put("PageBackgroundPath", v); }
        public Builder setStatusBarColor(int v) { return put("StatusBarColor", v); }
        public Builder setWebViewStatusBarColor(int v) { return put("WebViewStatusBarColor", v); }
        public Builder setNavText(String v) { return put("NavText", v); }
        public Builder setNavTextColor(int v) { return put("NavTextColor", v); }
        public Builder setNavTextSizeDp(int v) { return put("NavTextSizeDp", v); }
        public Builder setNavReturnImgDrawable(Drawable v) { return put("NavReturnImgDrawable", v); }
        public Builder setNavReturnScaleType(ImageView.ScaleType v) { return put("NavReturnScaleType", v); }
        public Builder setNavColor(int v) { return put("NavColor", v); }
        public Builder setWebNavTextColor(int v) { return put("WebNavTextColor", v); }
        public Builder setWebNavTextSizeDp(int v) { return put("WebNavTextSizeDp", v); }
        public Builder setWebNavColor(int v) { return put("WebNavColor", v); }
        public Builder setSloganText(String v) { return put("SloganText", v); }
        public Builder setSloganTextColor(int v) { return put("SloganTextColor", v); }
        public Builder setNumFieldOffsetY(int v) { return put("NumFieldOffsetY", v); }
        public Builder setNumberColor(int v) { return put("NumberColor", v); }
        public Builder setNumberSizeDp(int v) { return put("NumberSizeDp", v); }
        public Builder setLogBtnText(String v) { return put("LogBtnText", v); }
        public Builder setLogBtnTextColor(int v) { return put("LogBtnTextColor", v); }
        public Builder setLogBtnTextSizeDp(int v) { return put("LogBtnTextSizeDp", v); }
        public Builder setLogBtnBackgroundPath(String v) { return put("LogBtnBackgroundPath", v); }
        public Builder setLogBtnHeight(int v) { return put("LogBtnHeight", v); }
        public Builder setLogBtnWidth(int v) { return put("LogBtnWidth", v); }
        public Builder setLogBtnOffsetY(int v) { return put("LogBtnOffsetY", v); }
        public Builder setSwitchAccText(String v) { return put("SwitchAccText", v); }
        public Builder setSwitchAccTextColor(int v) { return put("SwitchAccTextColor", v); }
        public Builder setSwitchAccTextSizeDp(int v) { return put("SwitchAccTextSizeDp", v); }
        public Builder setSwitchOffsetY(int v) { return put("SwitchOffsetY", v); }
        public Builder setAppPrivacyOne(String name, String url) { return put("AppPrivacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("AppPrivacyTwo", new String[]{name, url}); }
        public Builder setVendorPrivacyPrefix(String v) { return put("VendorPrivacyPrefix", v); }
        public Builder setVendorPrivacySuffix(String v) { return put("VendorPrivacySuffix", v); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return put("AppPrivacyColor", new int[]{baseColor, linkColor}); }
        public Builder setPrivacyTextSizeDp(int v) { return put("PrivacyTextSizeDp", v); }
        public Builder setPrivacyOffsetY(int v) { return put("PrivacyOffsetY", v); }
        public Builder setCheckboxHidden(boolean v) { return put("CheckboxHidden", v); }

        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }
    }
}
