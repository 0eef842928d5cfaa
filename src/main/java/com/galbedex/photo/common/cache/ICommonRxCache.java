package com.galbedex.photo.common.cache;

import io.reactivex.Observable;
import io.rx_cache2.d_2;
import io.rx_cache2.h_2;

import k.c.a.e_2;

/**
 * Every method takes the same three parameters in the same order: the source Observable,
 * dynamicKey, then the key named evictProvider in the later methods. Keep this order when adding
 * methods.
 */
public interface ICommonRxCache {
    Observable<String> getInfoTabs(Observable<String> Identifier, d_2 dynamicKey, h_2 key);

    Observable<String> getInfoTabsV2(Observable<String> Identifier, d_2 dynamicKey, h_2 key);

    Observable<String> getAdConfig(Observable<String> Identifier, d_2 dynamicKey, h_2 key);

    /**
     * Raw Observable parameter: a source of any element type compiles here, though the result is
     * declared as Observable<String>.
     */
    Observable<String> getDangerous(Observable Identifier, d_2 dynamicKey, h_2 key);

    Observable<String> getWeather(Observable<String> Identifier, d_2 dynamicKey, h_2 key);

    Observable<String> getCityWeather(Observable<String> Identifier, d_2 dynamicKey, h_2 key);

    Observable<String> getTestUserList(Observable<String> Identifier, d_2 dynamicKey, h_2 key);

    Observable<String> getYellowCalendarData(Observable<String> Identifier, d_2 dynamicKey, h_2 key);

    Observable<String> getOnlineState(Observable<String> Identifier, d_2 dynamicKey, h_2 key);

    Observable<String> loadSmAdvertData(Observable Identifier, d_2 dynamicKey, h_2 key);

    Observable<String> getMainFindData(Observable<String> Identifier, d_2 dynamicKey, h_2 key);

    Observable<String> getMainRecommendedYijiList(Observable Identifier, d_2 dynamicKey, h_2 key);

    Observable<String> getMainViewData(Observable<String> Identifier, d_2 dynamicKey, h_2 key);

    Observable<String> getListData(Observable<String> Identifier, d_2 dynamicKey, h_2 key);
    Observable<String> getMainInfoList(Observable<String> observableIdentifier, @k.c.a.d_2 d_2 dynamicKey, @k.c.a.d_2 h_2 evictProvider);

    Observable<String> getCalendarPageAdDataV2(@e_2 Observable<String> observableIdentifier, @k.c.a.d_2 d_2 dynamicKey, @k.c.a.d_2 h_2 evictProvider);

    Observable<String> getZhouyiMeList(Observable<String> observableIdentifier, @k.c.a.d_2 d_2 dynamicKey, @k.c.a.d_2 h_2 evictProvider);

    Observable<String> loadMainExitAd(@e_2 Observable<String> observableIdentifier, @k.c.a.d_2 d_2 dynamicKey, @k.c.a.d_2 h_2 evictProvider);
    Observable<String> loadMainCalendarClickActions(@e_2 Observable<String> observableIdentifier, @k.c.a.d_2 d_2 dynamicKey, @k.c.a.d_2 h_2 evictProvider);
}
