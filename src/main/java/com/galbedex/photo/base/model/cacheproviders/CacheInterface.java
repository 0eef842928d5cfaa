package com.galbedex.photo.base.model.cacheproviders;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.Migration;
import io.rx_cache2.SchemeMigration;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictDynamicKeyGroup;

/**
 * @Filename CacheInterface
 * @Description 描述：rxCache 的缓存规则
 */
@SchemeMigration(@Migration(evictClasses = {}, version = 2))
public interface CacheInterface {

    /**
     * 问题和广告的缓存
     */
    Observable<String> getQuestionAndAd(Observable<String> source, DynamicKey key, EvictDynamicKey evict);

    /**
     * 加载首页数据
     */
    Observable<String> getMainDateCache(Observable<String> loadDate, DynamicKey key, EvictDynamicKey evict);

    /**
     * 需要更新的列表数据
     */
    Observable<String> getListData(Observable<String> loadList, DynamicKeyGroup idAndPage,
                                                          EvictDynamicKeyGroup evict);

    /**
     * 加载 jrTitle 数据
     */
    Observable<String> loadJrTitle(Observable<String> loadJrTitle,
                                   DynamicKey key, EvictDynamicKey evict);
}
