package com.galbedex.photo.lib.db.entity

import com.galbedex.photo.common.entity.AdContent

/**
 * One work on the works show: the video a user made from template vid, who made it, and its likes
 * (czcount; czstatus 1 when the signed-in user has liked it) and shares. showtype 2 marks a page
 * that holds an ad instead of a work.
 */
class ShowJson {
    var pssid: Int? = null
    var vid: Int? = null
    var uid: Long? = null
    var username: String? = null
    var headurl: String? = null
    var templatename: String? = null
    var templatenamesuffix: String? = null
    var imgurl: String? = null
    var videourl: String? = null
    var czcount: Int = 0
    var czstatus: Int? = null
    var sharecount: Int = 0
    var showtype: Int = 0

    /**
     * Filled on the device only: the ad loaded for an ad page, and whether it has been shown. Left
     * out of JSON, so a list handed to another screen gets its own ads there.
     */
    @Transient
    var extAd: AdContent? = null
    @Transient
    var extIsShowAd: Boolean? = null
}
