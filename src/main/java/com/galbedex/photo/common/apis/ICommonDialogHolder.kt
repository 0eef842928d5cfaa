/*
 * Declares two overloads that return a loading Dialog for a context, with an optional message and
 * a cancel flag defaulting to false. One overload also accepts LiveData, a lifecycle owner and an
 * observer, and the other accepts an Rx Disposable, all defaulting to null.
 */
package com.galbedex.photo.common.apis

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable

interface ICommonDialogHolder : IApi {
    fun getLoadingDialog(
        context: Context,
        message: String? = "",
        canCancel: Boolean = false,
        liveData: LiveData<*>? = null,
        onwer: LifecycleOwner? = null,
        observer: Observer<*>? = null
    ): Dialog

    fun getLoadingDialog(
        context: Context,
        message: String? = "",
        canCancel: Boolean = false,
        disposable: Disposable? = null
    ): Dialog
}
