/*
 * Stand-in for the Kwai open SDK (com.kwai.opensdk / com.kwai.auth), which no registry serves.
 * Written from the app's callers; nothing is shared: initialising does nothing.
 */
package com.kwai.auth;

import android.app.Application;

public final class KwaiAuthAPI {
    private KwaiAuthAPI() {
    }

    public static void init(Application application) {
    }
}
