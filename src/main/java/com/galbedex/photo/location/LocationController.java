/*
 * Handle with start and stop, returned by LocationProvider.findMyLocation.
 */
package com.galbedex.photo.location;

public interface LocationController {
    void start();

    void stop();
}
