package com.galbedex.photo.common.modules;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * A module that ModuleClientManager finds in the manifest meta-data (key: the class name, value:
 * R.string.app_startup) and creates with its no-arg constructor at start.
 */
public interface IJaldalinInitializer {
    /**
     * Runs when the module is created at start, after its dependencies.
     */
    void onCreate(@NotNull Context context);

    /**
     * Runs from ModuleClientManager.initModules when {@link #needDelayInit()} is true.
     */
    void delayInit(@NotNull Context context);

    /**
     * Modules created (and delay-initialised) before this one.
     */
    @NotNull
    List<Class<? extends IJaldalinInitializer>> getDependencies();

    boolean needDelayInit();

    /**
     * Puts the module's route url -> activity pairs into the Router's table.
     */
    void injectPageRouter(@NotNull Map<String, Class<?>> pageRouter);
}
