/*
 * Carries the Map<String, String> type so Gson can deserialize into it.
 */
package com.bramerel.module.adcommon

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
