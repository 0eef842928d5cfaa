/*
 * Stand-in for Jolyglot's JolyglotGenerics, which no registry serves: the JSON converter that
 * RxCache persists entries with. Only what the RxCache stand-in needs.
 */
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

public interface JolyglotGenerics {
    String toJson(Object src);

    <T> T fromJson(String json, Type typeOfT);
}
