/*
 * Stand-in for the Kwai open SDK (com.kwai.opensdk / com.kwai.auth), which no registry serves.
 * Written from the app's callers; nothing is shared: the media of a post.
 */
package com.kwai.opensdk.sdk.model.postshare;

import java.util.ArrayList;

public class PostShareMediaInfo {
    public ArrayList<String> mMultiMediaAssets;
}
