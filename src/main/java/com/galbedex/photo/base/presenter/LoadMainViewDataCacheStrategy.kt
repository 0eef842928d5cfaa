package com.galbedex.photo.base.presenter

import com.galbedex.photo.base.cache.CacheProviderManager
import com.galbedex.photo.common.cache.ICommonRxCache

import io.reactivex.Observable
import io.rx_cache2.d_2
import io.rx_cache2.h_2

object LoadMainViewDataCacheStrategy : CacheProviderManager.ICacheObservable<ICommonRxCache> {


    override fun cacheStrategy(cache: ICommonRxCache, source: Observable<String>?, save: Boolean): Observable<String> {
        // source may be null and is passed to getInfoTabs unchanged; save is wrapped in h_2.
        return cache.getInfoTabs(source, d_2("111"), h_2(save))
    }


}
