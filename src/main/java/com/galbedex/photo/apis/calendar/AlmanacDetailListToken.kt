/*
 * Gson type token that deserializes a JSON array into List<AlmanacDetailJson>.
 */
package com.galbedex.photo.apis.calendar

import com.google.gson.reflect.TypeToken
import com.galbedex.photo.lib.db.entity.AlmanacDetailJson

class AlmanacDetailListToken:TypeToken<List<AlmanacDetailJson>>()
