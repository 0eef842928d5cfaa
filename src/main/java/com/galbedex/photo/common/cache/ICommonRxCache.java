/*
 * Declares cache-backed loaders whose implementation the rx_cache2 library generates at runtime,
 * each returning the cached or freshly loaded String for one kind of screen data. In that
 * library's convention, the first argument is the source Observable whose emission gets cached.
 * The DynamicKey picks which stored entry is read or written, so different keys keep separate
 * copies. The EvictDynamicKey decides whether that entry is discarded and reloaded from the source
 * before the result is returned.
 */
package com.galbedex.photo.common.cache;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import org.jetbrains.annotations.Nullable;

/**
 * Every method follows the same three-argument shape, so a new loader only needs a new declaration
 * with the same parameter types.
 */
public interface ICommonRxCache {
    Observable<String> getInfoTabs(Observable<String> Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> getInfoTabsV2(Observable<String> Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> getAdConfig(Observable<String> Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> getDangerous(Observable Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> getWeather(Observable<String> Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> getCityWeather(Observable<String> Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> getTestUserList(Observable<String> Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> getYellowCalendarData(Observable<String> Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> getOnlineState(Observable<String> Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> loadSmAdvertData(Observable Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> getMainFindData(Observable<String> Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> getMainRecommendedYijiList(Observable Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> getMainViewData(Observable<String> Identifier, DynamicKey dynamicKey, EvictDynamicKey key);

    Observable<String> getListData(Observable<String> Identifier, DynamicKey dynamicKey, EvictDynamicKey key);
    /**
     * The key and eviction arguments carry NotNull contracts here, while the source Observable
     * carries no annotation.
     */
    Observable<String> getMainInfoList(Observable<String> observableIdentifier, @org.jetbrains.annotations.NotNull DynamicKey dynamicKey, @org.jetbrains.annotations.NotNull EvictDynamicKey evictProvider);

    /**
     * The Nullable annotation lets callers pass a null source Observable; the key and eviction
     * arguments must still be non-null.
     */
    Observable<String> getCalendarPageAdDataV2(@Nullable Observable<String> observableIdentifier, @org.jetbrains.annotations.NotNull DynamicKey dynamicKey, @org.jetbrains.annotations.NotNull EvictDynamicKey evictProvider);

    Observable<String> getZhouyiMeList(Observable<String> observableIdentifier, @org.jetbrains.annotations.NotNull DynamicKey dynamicKey, @org.jetbrains.annotations.NotNull EvictDynamicKey evictProvider);

    Observable<String> loadMainExitAd(@Nullable Observable<String> observableIdentifier, @org.jetbrains.annotations.NotNull DynamicKey dynamicKey, @org.jetbrains.annotations.NotNull EvictDynamicKey evictProvider);
    Observable<String> loadMainCalendarClickActions(@Nullable Observable<String> observableIdentifier, @org.jetbrains.annotations.NotNull DynamicKey dynamicKey, @org.jetbrains.annotations.NotNull EvictDynamicKey evictProvider);
}
