/*
 * Stand-in for com.fhs.datapicker's CityPickerDialogBuilder, which no registry serves. Written
 * from the app's callers: a DataPickerDialog.Builder whose tree is the city list of CityPickUtil.
 */
package com.fhs.datapicker.view;

import android.content.Context;

import com.fhs.datapicker.util.CityPickUtil;

public class CityPickerDialogBuilder extends DataPickerDialog.Builder {
    public CityPickerDialogBuilder(Context context) {
        super(context);
        data = CityPickUtil.getCities(context);
    }
}
