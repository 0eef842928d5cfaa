/*
 * Retrofit call adapter factory for service methods that return LiveData<ResponseData<M>>. get
 * checks that shape and extracts M. It returns an adapter that asks Retrofit for the body as a
 * String and wraps each call in an OkHttpLiveData. A static list of IResponseChain hooks is shared
 * by every factory instance, and callers add to it and read it.
 */
package com.galbedex.photo.lib.net.retrofit;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    private static List<IResponseChain> mChains = new ArrayList<>();

    public static void addResponseChain(IResponseChain chain) {
        mChains.add(chain);
    }

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    /**
     * Returns the live list rather than a copy, so changes made through it are seen everywhere.
     */
    public static List<IResponseChain> getChains() {
        return mChains;
    }

    @Override
    public CallAdapter<?, ?> get(@NotNull Type type, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered adapter factory for other return
        // types.
        if (getRawType(type) != LiveData.class) {
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) type);
        Class<?> rawObservableType = getRawType(observableType);
        if (rawObservableType != ResponseData.class) {
            throw new IllegalArgumentException(
                    "must be result LiveData<ResponseData<M>>");
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "resource must be parameterized");
        }

        // For LiveData<ResponseData<User>>, observableType is ResponseData<User> and entityType is
        // User.
        Type entityType = getParameterUpperBound(0, (ParameterizedType) observableType);

        return new LiveDataCallAdapter<>(entityType);
    }

    public static class LiveDataCallAdapter<T> implements CallAdapter<String, LiveData<ResponseData<T>>> {
        private Type entityType;

        public LiveDataCallAdapter(Type entityType) {
            this.entityType = entityType;
        }

        @Override
        public Type responseType() {
            return String.class;
        }

        @Override
        public LiveData<ResponseData<T>> adapt(@NotNull final Call<String> call) {
            return new OkHttpLiveData<T>(call, entityType);
        }
    }
}
