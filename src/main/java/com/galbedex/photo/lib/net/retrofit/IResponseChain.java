/*
 * Hook added through LiveDataCallAdapterFactory.addResponseChain; it receives the raw response
 * text, its parsed map, the ResponseData to fill and the entity type.
 */
package com.galbedex.photo.lib.net.retrofit;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;
import java.util.Map;

public interface IResponseChain {
    <T> boolean onHandle(@NonNull String originalResponse, Map<String, Object> data, @NonNull ResponseData<T> responseData, @NonNull Type entityType);
}
