package com.galbedex.photo.common.entity

/**
 * A loaded ad as the screens hold it: the provider's ad object (what a load listener handed
 * back; the holder's bind methods show it) and the slot it was loaded for.
 */
class AdContent(
    var ad: Any? = null,
    var adConfig: AdConfig? = null,
)
