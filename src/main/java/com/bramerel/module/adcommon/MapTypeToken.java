/*
 * A Gson type token that lets AdNormalVideoTask parse page JSON into a Map<String, Object>.
 */
package com.bramerel.module.adcommon;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
    final AdNormalVideoTask task;

    MapTypeToken(AdNormalVideoTask task) {
        this.task = task;
    }
}
