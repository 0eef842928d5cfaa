/*
 * Declares an empty class with no fields or behaviour.
 */
package com.galbedex.photo.event

class EventMarker {
}
