/*
 * Builds the selectable country list from string-array resources named smssdk_country_group_a
 * through smssdk_country_group_z, which it finds by reflection on R.array. Each non-empty group
 * adds one header item that carries only its letter, then one item per
 * "name,countrycode,phonecode" entry. getCountries serves the list from a soft cache, or loads it
 * through an RxAsyncHandler and stores the result. detectPhoneCode loads the same list, which
 * reuses the cache if present but never fills it. It then matches the entries against
 * LanguageUtil.getOriginalCountry and falls back to 86.
 */
package com.galbedex.module.sms;

import android.content.Context;
import android.text.TextUtils;

import com.galbedex.photo.base.util.LanguageUtil;
import com.galbedex.photo.common.entity.CountryItem;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.net.impl.RxAsyncHandler;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CountryCodes {
  /**
   * The garbage collector may clear this soft cache. Both readers treat a cleared or empty list as
   * a miss and load again.
   */
  private static SoftReference<List<CountryItem>> cachedCountries;

  public interface CountryListCallback {
    void onResult(List<CountryItem> result);
  }

  public interface PhoneCodeCallback {
    void onResult(int phoneCode);
  }

  /**
   * 解析国家信息
   */
  private static void parseCountryEntries(List<CountryItem> countries, String[] data) {
    // Appends to the caller's list, so entries follow their group's header item.
    for (String str : data) {
      String[] item = str.split(",");
      // Rows with fewer than three comma fields are dropped silently, and fields after the third
      // are ignored. For example, "X,YY,12" gives name X, code YY and phone code 12.
      if (item.length >= 3) {
        try {
          CountryItem country = new CountryItem();
          country.setName(item[0]);
          country.setCountrycode(item[1]);
          country.setPhonecode(Integer.valueOf(item[2]));
          countries.add(country);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  private static List<CountryItem> loadCountries(Context context) {
    if (cachedCountries != null && cachedCountries.get() != null && !cachedCountries.get().isEmpty()) {
      return cachedCountries.get();
    }
    List<CountryItem> countries = new ArrayList<CountryItem>();

    String[] letters = new String[] {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
        "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    for (String letter : letters) {
      int resId = 0;
      try {
        // The field name comes from the lowercased letter, so "B" looks up smssdk_country_group_b.
        // A missing field throws and is caught below, which skips the letter.
        Field field = R.array.class.getDeclaredField("smssdk_country_group_" + letter.toLowerCase());
        resId = Integer.parseInt(field.get(null).toString());
        String[] arr = context.getResources().getStringArray(resId);
        if (arr.length > 0) {
          // Header items get no country code, which is why detectPhoneCode skips entries with an
          // empty code.
          CountryItem header = new CountryItem();
          header.setFirst(letter);
          countries.add(header);
          parseCountryEntries(countries, arr);
        }
      } catch (Exception e) {
        // resId is still 0 here when the reflection lookup itself failed.
        SmLogger.i(resId + " is no exit");
      }
    }
    return countries;
  }

  /**
   * 得到支持的国家信息
   */
  public static void getCountries(Context context, CountryListCallback callback) {
    // On a cache hit the callback runs before this method returns; otherwise it runs later from
    // onNext or onError.
    if (cachedCountries != null && cachedCountries.get() != null && !cachedCountries.get().isEmpty()) {
      callback.onResult(cachedCountries.get());
    } else {
      new RxAsyncHandler<List<CountryItem>>() {

        @Override
        public List<CountryItem> doSomethingBackground() {
          return loadCountries(context);
        }

        @Override
        public void onError(Throwable ex) {
          super.onError(ex);
          // Failure is reported as a null list, so callers must handle null as well as a list.
          callback.onResult(null);
        }

        @Override
        public void onNext(List<CountryItem> result) {
          // The loaded list is cached even when empty, but the emptiness check above still treats
          // an empty list as a miss.
          cachedCountries = new SoftReference<>(result);
          callback.onResult(cachedCountries.get());
        }
      }.execute();
    }
  }

  /**
   * 自动识别本地系统区号
   */
  public static void detectPhoneCode(Context context, PhoneCodeCallback callback) {
    new RxAsyncHandler<Integer>() {

      @Override
      public Integer doSomethingBackground() {
        List<CountryItem> mCountryList = loadCountries(context);
        String userCountry = LanguageUtil.getOriginalCountry();
        for (CountryItem c : mCountryList) {
          if (TextUtils.isEmpty(c.getCountrycode())) continue;
          // The comparison ignores case, and the first matching entry wins.
          if (c.getCountrycode().toLowerCase().equals(userCountry.toLowerCase())) {
            return c.getPhonecode();
          }
        }

        // 如果关联不上区号列表就返回国内区号86
        return 86;
      }

      @Override
      public void onNext(Integer result) {
        // A null result also falls back to 86, the same default used by the background step and
        // onError.
        callback.onResult(result == null ? 86 : result);
      }

      @Override
      public void onError(Throwable ex) {
        super.onError(ex);
        callback.onResult(86);
      }
    }.execute();
  }
}
