/*
 * LiveData that starts onBackGround on the IO dispatcher each time it gains an active observer and
 * posts the outcome as a ResponseData. Success gives code 1 with the data. A failure keeps the
 * exception and takes its code from SmErrorException or ReturnJsonCodeException, else 0. Going
 * inactive cancels the running job.
 */
package com.galbedex.photo.lib.net.retrofit

import androidx.lifecycle.LiveData

import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException
import com.galbedex.photo.lib.net.error.SmErrorException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.CancellationException

/**
 * 激活时异步执行 onBackGround，并把结果或错误发布出去
 */
abstract class CoroutineScopeLiveData<T>: LiveData<ResponseData<T>>() {
    var job: Deferred<ResponseData<T>>? = null
    override fun onActive() {
        job = GlobalScope.async(Dispatchers.IO) {
            try {
                var result = onBackGround()
                val smResult: ResponseData<T> = ResponseData<T>().apply {
                    data = result
                    code = 1
                }
                postValue(smResult)
                smResult
            } catch (e: Exception) {
                // Cancellation from onInactive is rethrown so that it ends the job instead of
                // being posted as an error.
                if (e is CancellationException) throw e
                val smResult =  ResponseData<T>().apply{
                    error = e
                    code = if(e is SmErrorException)
                        e.smError.errorCode
                    else if (e is ReturnJsonCodeException){
                        e.code
                    }else 0
                }
                postValue(smResult)
                smResult
            }
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
    abstract suspend fun onBackGround(): T?
}
