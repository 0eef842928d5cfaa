/*
 * Discovers modules from manifest meta-data or explicit installs, builds each one by reflection
 * after its declared dependencies, and later runs a delayed second phase. instantiateModule
 * creates a module, recursing into its dependencies first. It then registers the module by class
 * name in sInitializers or queues it in sDelayedInitializers, and calls onCreate in both cases.
 * initModules later walks the queue, calls delayInit on each module after its queued dependencies,
 * moves finished modules into the map and then notifies the complete listeners. All registries are
 * static and both phases run under the shared LOCK; attachContext must come before scanning or
 * installing, because both read mContext.
 */
package com.galbedex.photo.common.modules;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.Nullable;

import com.galbedex.photo.common.R;
import com.galbedex.photo.lib.common.util.SmLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Module manager
 */
public class ModuleClientManager {

    private static final String TAG = "ModuleClientManager";
    private static final Object LOCK = new Object();
    private static ModuleClientManager sInstance;
    /**
     * Registered modules keyed by fully qualified class name; getClient and getModule read only
     * this map, so a delayed module is absent until initModules has run it.
     */
    private static Map<String, IJaldalinInitializer> sInitializers = new androidx.collection.ArrayMap<>();
    /**
     * Modules whose needDelayInit returned true, in creation order, so a queued module's queued
     * dependencies come before it; entries leave the list only when pulled in as a dependency
     * during initModule.
     */
    private static List<IJaldalinInitializer> sDelayedInitializers = new ArrayList<>();
    /**
     * Plain list with no locking; listeners are called in insertion order at the end of
     * initModules and stay registered until removed.
     */
    private static List<CompleteListener> sCompleteListeners = new ArrayList<>();
    private Context mContext;

    /**
     * Add a complete Listener to observe when init completes.
     */
    public static void addCompleteListener(CompleteListener listener) {
        sCompleteListeners.add(listener);
    }

    /**
     * Remove the given observer's callback.
     */
    public static void removeCompleteListener(CompleteListener listener) {
        sCompleteListeners.remove(listener);
    }

    /**
     * Gets a singleton instance of ModuleClientManager.
     *
     * @return The singleton instance of ModuleClientManager.
     */
    public static ModuleClientManager getInstance() {
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new ModuleClientManager();
            }
            return sInstance;
        }
    }

    /**
     * Keeps the application context for later module installation.
     */
    public void attachContext(final Context context) throws IllegalAccessException {
        this.mContext = context.getApplicationContext();
    }

    /**
     * Runs the delayed initialization of the collected modules, then notifies the complete listeners.
     */
    public void initModules(Application context) throws IllegalAccessException {
        // Tracks modules whose delayInit is still pending on the current recursion path, so
        // meeting one again raises IllegalAccessException as a cycle.
        Set<IJaldalinInitializer> inProcess = new HashSet<>();
        // Iterates a copy because initModule removes dependencies from the live list; an entry
        // already finished as another module's dependency is then skipped by the containsValue
        // check. Example: with queue [A, B] and A depending on B, handling A runs B and then A and
        // drops B from the queue, and the copy's B then returns at once.
        for (IJaldalinInitializer initializer : new ArrayList<>(sDelayedInitializers)) {
            initModule(context, initializer, inProcess);
        }
        // Listeners fire only after every queued module has finished; an exception from initModule
        // skips them.
        for (CompleteListener completeListener : sCompleteListeners) {
            if (completeListener != null) {
                completeListener.onComplete();
            }
        }
    }

    /**
     * Inspect the Manifest meta-data and instantiate every module whose
     * value matches the startup marker.
     */
    public void scanManifestModules()
            throws IllegalAccessException {
        Trace.beginSection(TAG);
        try {
            Context context = mContext;
            ApplicationInfo applicationInfo =
                    context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metadata = applicationInfo.metaData;
            // Only meta-data whose value is a String equal to the app_startup resource is treated
            // as a module, and its key must be a fully qualified class name.
            String startup = context.getString(R.string.app_startup);
            if (metadata != null) {
                // One set shared by all keys; each successful top-level instantiation removes its
                // own entry, so it holds only the dependency chain being built.
                Set<Class<?>> discovered = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    Object value = metadata.get(key);
                    if (value instanceof String && startup.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        // Classes that do not implement IJaldalinInitializer are skipped without
                        // notice.
                        if (IJaldalinInitializer.class.isAssignableFrom(clazz)) {
                            @SuppressWarnings("unchecked")
                            Class<? extends IJaldalinInitializer> component =
                                    (Class<? extends IJaldalinInitializer>) clazz;
                            SmLogger.i("\u65b0\u589emodule\uff1a" + key);
                            instantiateModule(context, component, discovered);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // The catch wraps the whole loop, so an unknown class name or missing package info
            // ends the scan and later keys are not examined.
            e.printStackTrace();
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Orchestrates instantiation of initializers, recursively traversing the
     * whole dependency graph.
     */
    private void instantiateModule(
            Context context,
            Class<? extends IJaldalinInitializer> component,
            Set<Class<?>> discovered)
            throws IllegalAccessException {
        // Everything runs under LOCK, which the nested recursive calls re-enter because Java
        // monitors are reentrant.
        synchronized (LOCK) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Trace.isEnabled()) {
                    Trace.beginSection(component.getName());
                }
                // discovered holds the classes on the current recursion path, so meeting one again
                // means a dependency cycle, for example A needs B and B needs A.
                if (discovered.contains(component)) {
                    throw new IllegalAccessException("Cycle Detected.");
                }
                // A module already registered or queued by class name is not created twice.
                if (sInitializers.containsKey(component.getName()) || isDelayed(component.getName())) {
                    return;
                }
                discovered.add(component);
                IJaldalinInitializer initializer;
                try {
                    // Let's include public no-arg constructor as well.
                    initializer = component.getDeclaredConstructor().newInstance();
                    // Resolve the dependencies.
                    List<Class<? extends IJaldalinInitializer>> dependencies = initializer.getDependencies();
                    // Instantiate missing dependencies first
                    if (!dependencies.isEmpty()) {
                        // A dependency already in sInitializers is skipped here; a queued one
                        // returns early inside the recursive call.
                        for (Class<? extends IJaldalinInitializer> clazz : dependencies) {
                            if (!sInitializers.containsKey(clazz.getName())) {
                                instantiateModule(context, clazz, discovered);
                            }
                        }
                    }
                    // Finally, let's add ours.
                    if (initializer.needDelayInit()) {
                        // Queued modules get onCreate now and delayInit only later from
                        // initModules; the others are registered under the requested class name.
                        sDelayedInitializers.add(initializer);
                    } else {
                        sInitializers.put(component.getName(), initializer);
                    }
                    // onCreate runs after registration, so a non-delayed module is already visible
                    // to getModule during its own onCreate; the path entry is cleared only after
                    // onCreate returns.
                    initializer.onCreate(context);
                    discovered.remove(component);
                } catch (InstantiationException
                        | InvocationTargetException
                        | NoSuchMethodException ex) {
                    ex.printStackTrace();
                }

            } finally {
                Trace.endSection();
            }

        }
    }

    /**
     * Compares exact runtime class names, so a subclass of the named class does not count as
     * queued.
     */
    private static boolean isDelayed(String name) {
        for (IJaldalinInitializer delayed : sDelayedInitializers) {
            if (delayed.getClass().getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    // Installs a single module explicitly
    public void installModule(Class<? extends IJaldalinInitializer> component)
            throws IllegalAccessException {
        // Uses a new cycle-detection set, and a module already registered or queued is left as it
        // is; mContext must be attached first.
        instantiateModule(mContext, component, new HashSet<>());
    }

    private void initModule(Context application, IJaldalinInitializer component,
                            Set<IJaldalinInitializer> inProgress)
            throws IllegalAccessException {
        synchronized (LOCK) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Trace.isEnabled()) {
                    Trace.beginSection(component.getClass().getName());
                }
                if (inProgress.contains(component)) {
                    throw new IllegalAccessException("Cycle Detected.");
                }
                // Checked by instance, so a module already finished, for instance as an earlier
                // dependency, returns without running delayInit twice.
                if (sInitializers.containsValue(component)) {
                    return;
                }
                inProgress.add(component);
                // Initialize delayed dependencies first
                List<Class<? extends IJaldalinInitializer>> componentDependencies = component.getDependencies();
                if (!componentDependencies.isEmpty()) {
                    for (Class<? extends IJaldalinInitializer> componentDependency : componentDependencies) {
                        if (sInitializers.containsKey(componentDependency.getName())) {
                            continue;
                        }
                        IJaldalinInitializer dependency = null;
                        boolean init = false;
                        // Matches by exact class name; a dependency neither registered nor queued
                        // throws, which aborts the rest of initModules.
                        for (int i = 0; i < sDelayedInitializers.size(); i++) {
                            dependency = sDelayedInitializers.get(i);
                            if (dependency.getClass().getName().equals(componentDependency.getName())) {
                                initModule(application, dependency, inProgress);
                                init = true;
                                break;
                            }
                        }
                        if (init) {
                            sDelayedInitializers.remove(dependency);
                        } else {
                            throw new IllegalAccessException(
                                    "Can not find dependency:" +
                                            componentDependency.getName() +
                                            " for " +
                                            component.getClass().getName());
                        }
                    }
                }
                // Now dependencies are ready, initialize self.
                component.delayInit(application);
                // Registered under its runtime class name, the same key getModule builds from the
                // class it is given; the module itself stays in sDelayedInitializers.
                sInitializers.put(component.getClass().getName(), component);
                inProgress.remove(component);
            } finally {
                Trace.endSection();
            }
        }
    }

    /**
     * Gets an initialized client instance.
     */
    public <T extends BaseClient<?>> T getClient(@NotNull Class<T> cls) {
        T t = null;
        // Returns null when nothing is registered under that class name, including delayed modules
        // before initModules; the cast is unchecked, but each stored value is an instance of
        // exactly the class its key names.
        Object object = sInitializers.get(cls.getName());
        if (object instanceof IJaldalinInitializer) {
            t = (T) object;
        }
        return t;
    }

    /**
     * Gets an initialized module.
     */
    @Nullable
    public <T extends IJaldalinInitializer> T getModule(@NotNull Class<T> cls) {
        T t = null;
        // Same lookup as getClient without the BaseClient bound; the instanceof test only filters
        // out a missing entry.
        IJaldalinInitializer object = sInitializers.get(cls.getName());
        if (object instanceof IJaldalinInitializer) {
            t = (T) object;
        }
        return t;
    }

    public interface CompleteListener {
        void onComplete();
    }
}
