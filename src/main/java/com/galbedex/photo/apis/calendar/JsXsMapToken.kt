/*
 * Gson type token for a map from nullable String keys to String values.
 */
package com.galbedex.photo.apis.calendar

import com.google.gson.reflect.TypeToken

class JsXsMapToken:TypeToken<Map<String?,String>>()
