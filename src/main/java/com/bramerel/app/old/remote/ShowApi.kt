package com.bramerel.app.old.remote

import androidx.lifecycle.LiveData
import com.galbedex.photo.lib.db.entity.ShowJson
import com.galbedex.photo.lib.net.retrofit.ResponseData
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The works show's like and share calls, relative to the backend's base URL, answered in the backend's
 * envelope.
 */
interface ShowApi {
    /** uid, pssid, status (1 like, 0 undo); data: the work with its new czstatus and czcount */
    @GET("praise/")
    fun changePraise(@QueryMap params: Map<String, String>): LiveData<ResponseData<ShowJson>>

    /** uid, void (the user's finished order), content (the maker's words) → the work added to the works show */
    @GET("sharetoshow/")
    fun shareToShow(@QueryMap params: Map<String, String>): LiveData<ResponseData<ShowJson>>
}
