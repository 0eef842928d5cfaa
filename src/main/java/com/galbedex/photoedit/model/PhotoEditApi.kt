/*
 * Declares PhotoEditApi as an interface with no members.
 */
package com.galbedex.photoedit.model

interface PhotoEditApi {
}
