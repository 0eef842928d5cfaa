package com.galbedex.photo.base.presenter

import com.google.gson.reflect.TypeToken

/**
 * 黄历类型标记
 */
class HuangliMapTypeToken : TypeToken<Map<String, String>>()
