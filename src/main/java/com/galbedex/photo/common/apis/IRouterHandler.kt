package com.galbedex.photo.common.apis

/**
 * Opens a route or web url (ActivityRouter, registered by SmApplication).
 */
interface IRouterHandler : IApi {
    fun handlerUrl(url: String?)
}
