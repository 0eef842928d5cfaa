package com.galbedex.photo.common.entity

/**
 * One ad slot's setting: the key the app asks for it by (adkey, such as "banner_main_exit"), the
 * ad unit id its provider serves it under (advertcode) and the provider (kind, one of
 * IAdHolder.AD_KIND_*). A slot without an advertcode has no ad unit, so it is served no ad.
 */
class AdConfig(
    var advertcode: String? = null,
    var kind: Int = 0,
    var adkey: String? = null,
) {
    override fun toString(): String = "AdConfig(adkey=$adkey, advertcode=$advertcode, kind=$kind)"
}
