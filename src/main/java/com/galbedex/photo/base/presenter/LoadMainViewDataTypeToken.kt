/*
 * A Gson TypeToken that carries the MainViewNetJson type for deserialization.
 */
package com.galbedex.photo.base.presenter

import com.google.gson.reflect.TypeToken
import com.galbedex.photo.lib.db.entity.MainViewNetJson

internal class LoadMainViewDataTypeToken : TypeToken<MainViewNetJson>()
