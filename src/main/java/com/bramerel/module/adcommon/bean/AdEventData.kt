package com.bramerel.module.adcommon.bean

/**
 * What one ad event tells the backend, and what the backend answers for it. An impression's
 * show, clicks and close share its eventKey; the backend gives the show an id, which the click
 * and close events of that impression then carry.
 */
class AdEventData(
    var eventKey: String? = null,
    var id: String? = null,
    var adkey: String? = null,
    var advertcode: String? = null,
    var kind: Int = 0,
    /** When the event happened, ms since the epoch. */
    var time: Long = 0L,
)
