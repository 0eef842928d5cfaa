/*
 * Stand-in for the Kwai open SDK (com.kwai.opensdk / com.kwai.auth), which no registry serves.
 * Written from the app's callers; nothing is shared: a request to publish one video.
 */
package com.kwai.opensdk.sdk.model.postshare;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public final class SingleVideoPublish {
    private SingleVideoPublish() {
    }

    public static class Req extends BaseReq {
        public PostShareMediaInfo mediaInfo;
        public String mCover;
        private String[] platformArray;

        public void setPlatformArray(String[] platformArray) {
            this.platformArray = platformArray;
        }

        public String[] getPlatformArray() {
            return platformArray;
        }
    }
}
