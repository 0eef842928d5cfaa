/*
 * Builds three fixed lists of ID-photo background choices, advanced, basic and standard. Each
 * entry is built by the same IDPhotoData call: 0, null and 0, then a selector drawable and two
 * color resources. Every call returns a new ArrayList, so callers may change the result without
 * touching later calls.
 */
package com.bramerel.app.old.viewmodel

import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.lib.db.entity.IDPhotoData
import com.jaldalin.app.wrather.R

class IdPhotoBackgroundViewModel : BaseViewModel() {
    /**
     * Six entries, each pairing one select_idphoto_bg_advanced drawable with its own distinct "s"
     * and "e" colors.
     */
    fun getAdvancedBackgrounds(): List<IDPhotoData> {
        val list = ArrayList<IDPhotoData>()
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_advanced_1, R.color.idphoto_bg_advanced_1s, R.color.idphoto_bg_advanced_1e))
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_advanced_2, R.color.idphoto_bg_advanced_2s, R.color.idphoto_bg_advanced_2e))
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_advanced_3, R.color.idphoto_bg_advanced_3s, R.color.idphoto_bg_advanced_3e))
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_advanced_4, R.color.idphoto_bg_advanced_4s, R.color.idphoto_bg_advanced_4e))
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_advanced_5, R.color.idphoto_bg_advanced_5s, R.color.idphoto_bg_advanced_5e))
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_advanced_6, R.color.idphoto_bg_advanced_6s, R.color.idphoto_bg_advanced_6e))
        return list
    }


    /**
     * Three entries that pass the same color resource twice, one per drawable.
     */
    fun getBasicBackgrounds(): List<IDPhotoData> {
        val list = ArrayList<IDPhotoData>()
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_1, R.color.idphoto_bg_1, R.color.idphoto_bg_1))
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_2, R.color.idphoto_bg_2, R.color.idphoto_bg_2))
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_3, R.color.idphoto_bg_3, R.color.idphoto_bg_3))
        return list
    }

    /**
     * Six entries whose first three are the same as the basic list; only the fourth passes two
     * different colors (idphoto_bg_4s and idphoto_bg_4e), the rest repeat one color.
     */
    fun getStandardBackgrounds(): List<IDPhotoData> {
        val list = ArrayList<IDPhotoData>()
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_1, R.color.idphoto_bg_1, R.color.idphoto_bg_1))
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_2, R.color.idphoto_bg_2, R.color.idphoto_bg_2))
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_3, R.color.idphoto_bg_3, R.color.idphoto_bg_3))
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_4, R.color.idphoto_bg_4s, R.color.idphoto_bg_4e))
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_5, R.color.idphoto_bg_5, R.color.idphoto_bg_5))
        list.add(IDPhotoData(0, null, 0, R.drawable.select_idphoto_bg_6, R.color.idphoto_bg_6, R.color.idphoto_bg_6))
        return list
    }
}
