/*
 * Stand-in for the chenenyu Router's IRouter, which no registry serves. Written from the app's
 * callers: a request for one url that collects extras and a request code, and then builds the
 * Intent or starts the activity.
 */
package com.chenenyu.router;

import android.content.Context;
import android.content.Intent;

public interface IRouter {
    /** Adds an extra to the Intent; it overrides a query string parameter of the same name. */
    IRouter with(String key, Object value);

    /** Starts the activity for a result when {@link #go} is given an Activity. */
    IRouter requestCode(int requestCode);

    /** The Intent for the registered activity with the extras, or null when the url is not registered. */
    Intent getIntent(Context context);

    /** Starts the registered activity; an unregistered url starts nothing. */
    void go(Context context);
}
