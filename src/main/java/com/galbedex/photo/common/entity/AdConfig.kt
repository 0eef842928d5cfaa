package com.galbedex.photo.common.entity

/**
 * One ad slot's setting: the key the app asks for it by (adkey, such as "banner_main_exit"), the
 * ad unit id its provider serves it under (advertcode) and the provider (kind, one of
 * IAdHolder.AD_KIND_*). A slot without an advertcode has no ad unit, so it is served no ad.
 *
 * The fields are plain fields, with the Java-style accessors the callers use (Kotlin code calls
 * getAdvertcode() as well as reading advertcode).
 */
class AdConfig(
    @JvmField var advertcode: String? = null,
    @JvmField var kind: Int = 0,
    @JvmField var adkey: String? = null,
) {
    fun getAdvertcode(): String? = advertcode

    fun setAdvertcode(advertcode: String?) {
        this.advertcode = advertcode
    }

    fun setKind(kind: Int) {
        this.kind = kind
    }

    override fun toString(): String = "AdConfig(adkey=$adkey, advertcode=$advertcode, kind=$kind)"
}
