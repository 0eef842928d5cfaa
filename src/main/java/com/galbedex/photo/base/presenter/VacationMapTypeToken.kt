package com.galbedex.photo.base.presenter

import com.google.gson.reflect.TypeToken

/**
 * 假期类型标记
 */
class VacationMapTypeToken : TypeToken<Map<String, String>>()
