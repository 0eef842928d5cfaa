/*
 * Wraps one TiciqiData value in an event object.
 */
package com.galbedex.photo.event

import com.galbedex.photo.lib.db.entity.TiciqiData

class TiciqiEvent(val data: TiciqiData) {
}
