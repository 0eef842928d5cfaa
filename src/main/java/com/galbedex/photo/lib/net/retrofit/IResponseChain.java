package com.galbedex.photo.lib.net.retrofit;

import androidx.annotation.i0;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * One handler in the list registered through LiveDataCallAdapterFactory.addResponseChain.
 */
public interface IResponseChain {
    <T> boolean onHandle(@i0 String headers, Map<String, Object> data, @i0 ResponseData<T> responseData, @i0 Type observableType);
}
