/*
 * Takes a LocationListener and returns a LocationController for that request.
 */
package com.galbedex.photo.location;

public interface LocationProvider {
    LocationController findMyLocation(LocationListener listener);
}
