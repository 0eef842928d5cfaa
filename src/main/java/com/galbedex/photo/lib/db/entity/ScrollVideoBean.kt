package com.galbedex.photo.lib.db.entity

/**
 * One page of works to scroll through: the works of the page and whether more pages follow.
 */
class ScrollVideoBean {
    var page: Int = 1
    var hasmore: Int = 0
    var list: List<ShowJson>? = null

    val isExtHasMore: Boolean get() = hasmore == 1
}
