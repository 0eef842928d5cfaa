/*
 * Loads the full country list into one LiveData and filters it by name into a second one.
 * loadCountries must deliver before searchCountries is useful, because every search reads
 * countriesResult.value as its source. An empty key republishes that list directly, while any
 * other key is filtered on a background thread through RxAsyncHandler and posted to searchResult
 * in onNext.
 */
package com.galbedex.module.sms.mode

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.galbedex.module.sms.CountryCodes
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.common.entity.CountryItem
import com.galbedex.photo.lib.net.impl.RxAsyncHandler
import java.util.ArrayList

class CountryViewModel : BaseViewModel() {

    val countriesResult = MutableLiveData<List<CountryItem>>()
    val searchResult = MutableLiveData<List<CountryItem>>()

    fun loadCountries(context: Context) {
        CountryCodes.getCountries(context, object : CountryCodes.CountryListCallback {
            override fun onResult(list: MutableList<CountryItem>?) {
                countriesResult.value = list
            }
        })
    }

    fun searchCountries(key: String) {
        if (TextUtils.isEmpty(key)) {
            // An empty key shows the full list. This is null if loadCountries has not delivered
            // yet.
            searchResult.value = countriesResult.value
        } else {
            object : RxAsyncHandler<List<CountryItem>?>() {
                override fun doSomethingBackground(): List<CountryItem> {
                    val list: MutableList<CountryItem> =
                        ArrayList()
                    // The current value is read when the background work runs. Results reflect
                    // whatever list was loaded at that moment.
                    val items = countriesResult.value
                    if (null != items) {
                        for (item in items) {
                            val name = item.name
                            // The match is a case-sensitive substring test: key "Ch" keeps
                            // "China", but "ch" does not. Items with a null name are skipped.
                            if (name != null && name.contains(key)) {
                                list.add(item)
                            }
                        }
                    }
                    return list
                }

                override fun onNext(list: List<CountryItem>?) {
                    searchResult.value = list
                }
            }.execute()
        }
    }
}
