package com.galbedex.photo.base.presenter

import com.galbedex.photo.base.cache.CacheProviderManager
import com.galbedex.photo.common.cache.ICommonRxCache

import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey

object LoadMainViewDataCacheStrategy : CacheProviderManager.ICacheObservable<ICommonRxCache> {


    override fun cacheStrategy(cache: ICommonRxCache, source: Observable<String>?, save: Boolean): Observable<String> {
        // source may be null and is passed to getInfoTabs unchanged; save is wrapped in EvictDynamicKey.
        return cache.getInfoTabs(source, DynamicKey("111"), EvictDynamicKey(save))
    }


}
