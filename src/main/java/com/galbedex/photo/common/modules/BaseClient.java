/*
 * Base for module clients that the module manager creates and starts. onCreate keeps the
 * application context and asks the subclass for its model implementation class. It builds one
 * instance of that class by reflection and hands the router's route map to injectPageRouter. The
 * model is held only through a weak reference, so getModelClient rebuilds it whenever it has been
 * collected. With no dependencies and needDelayInit false, the manager registers the client at
 * once and never calls delayInit on it.
 */
package com.galbedex.photo.common.modules;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chenenyu.router.Router;
import com.chenenyu.router.template.RouteTable;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class BaseClient<T> implements IJaldalinInitializer {
    private final Handler mHandler;
    @SuppressLint("StaticFieldLeak")
    private Context mContext;
    private WeakReference<T> dataModel;

    public BaseClient() {
        // Bound to the main looper, so anything posted through getAndroidHandler runs on the UI
        // thread whichever thread created the client.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public Handler getAndroidHandler() {
        return mHandler;
    }

    private Class<? extends T> httpModelClz;

    public Context getApplicationContext() {
        // mContext is assigned only in onCreate, so this must not be called before onCreate has
        // run.
        Context applicationContext = mContext.getApplicationContext();
        if (applicationContext != null) {
            return applicationContext;
        }
        return mContext;
    }

    @Override
    @NotNull
    public List<Class<? extends IJaldalinInitializer>> getDependencies() {
        return new ArrayList<>();
    }

    @NotNull
    public T getModelClient() {
        // Double-checked under this object's lock so concurrent callers that find the reference
        // empty build one instance between them; httpModelClz must already be set by onCreate.
        // Because only a weak reference is kept, a model nobody else holds can be collected, and
        // the next call then creates a fresh one without its earlier state. A reflection failure
        // is printed and null is returned.
        if (dataModel == null || dataModel.get() == null) {
            synchronized (this) {
                if (dataModel == null || dataModel.get() == null) {
                    T data = null;
                    try {
                        data = httpModelClz.getConstructor().newInstance();
                        dataModel = new WeakReference<>(data);
                    } catch (NoSuchMethodException
                            | InstantiationException
                            | IllegalAccessException
                            | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (dataModel == null) {
            return null;
        }
        return dataModel.get();
    }

    @Override
    public void onCreate(@NotNull final Context context) {
        this.mContext = context.getApplicationContext();
        // Order matters: the class must be stored before getModelClient, which instantiates it.
        httpModelClz = getModelIMPLClass();
        // Initialize the model client
        getModelClient();
        // Inject the page routes
        Router.handleRouteTable(new RouteTable() {

            @Override
            public void handle(Map<String, Class<?>> state) {
               injectPageRouter(state);
            }
        });
    }

    protected abstract Class<? extends T> getModelIMPLClass();

    @Override
    public boolean needDelayInit() {
        return false;
    }

    @Override
    public void delayInit(@NotNull Context context) {

    }
}
