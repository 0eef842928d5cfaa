package com.galbedex.photo.common.apis;

import android.content.Context;

/**
 * Another name for {@link ApiManager}: a holder registered here is the one ApiManager.getApi
 * returns, and the other way round.
 */
public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends IApi> void register(Class<T> clazz, Factory<T> factory) {
        ApiManager.getInstance().registerCreator(clazz, factory);
    }

    public <T extends IApi> T get(Context context, Class<T> clazz) {
        return ApiManager.getInstance().getApi(context, clazz);
    }

    public interface Factory<T extends IApi> extends ApiManager.ApiCreator<T> {
    }
}
