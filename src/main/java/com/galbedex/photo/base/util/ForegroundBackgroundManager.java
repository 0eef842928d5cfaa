/*
 * Tracks whether the app is visible by counting activities that are started and not yet stopped,
 * using lifecycle callbacks registered on the Application, and runs job callbacks when that count
 * crosses zero. register must be called before tracking begins. Until the first background entry
 * isInBackground is false, so putJob runs a job at once. One-shot jobs queued while in the
 * background run on the next foreground entry and are then cleared, while forever jobs get both
 * onForeground and onBackground until unregisterJob removes them. A single instance is created
 * lazily through the Holder class.
 */
package com.galbedex.photo.base.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbedex.photo.base.SmCommonModule;
import com.galbedex.photo.lib.common.util.SmLogger;

import java.util.ArrayList;

public class ForegroundBackgroundManager {
    
    /**
     * Started minus stopped activities; 0 means no activity is visible.
     */
    private              int    foregroundActivities    = 0;
    private              ArrayList<OnForegroundCallback>    taskList               = new ArrayList<OnForegroundCallback>();
    private              ArrayList<OnForegroundCallback>    foreverTaskList        = new ArrayList<OnForegroundCallback>();
    private              boolean              isInBackground;
    /**
     * True when the last activity stopped because of a configuration change.
     */
    private              boolean              lastStopChangingConfigurations;
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        
        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            foregroundActivities--;
            SmLogger.i("onActivityStopped " + activity.getClass().getName());
            
            // A configuration change such as rotation stops and restarts the activity, and
            // recording it here lets onActivityStarted skip the foreground jobs. Example: rotating
            // the only activity takes the count from 1 to 0 with this flag true, so no background
            // jobs run. The count then returns to 1, where the flag suppresses the foreground
            // jobs.
            lastStopChangingConfigurations = foregroundActivities == 0 && activity.isChangingConfigurations();
            if (foregroundActivities == 0 && !activity.isChangingConfigurations()) {
                isInBackground = true;
                // App enters background
                SmLogger.i("app 进入后台");
                
                handleBackJob();
            }
        }
        
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            foregroundActivities++;
            SmLogger.i("onActivityStarted " + activity.getClass().getName());
            // Only the 0 to 1 transition counts; starting a second activity while one is visible
            // changes nothing.
            if (foregroundActivities == 1) {
                if (!lastStopChangingConfigurations) {
                    isInBackground = false;
                    SmLogger.i("app 进入前台");
                    handleForegroundJob();
                }
            }
        }
        
        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            SmLogger.i("onActivitySaveInstanceState " + activity.getClass().getName());
        }
        
        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            SmLogger.i("onActivityResumed " + activity.getClass().getName());
        }
        
        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            SmLogger.i("onActivityPaused " + activity.getClass().getName());
        }
        
        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            SmLogger.i("onActivityDestroyed " + activity.getClass().getName());
        }
        
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            SmLogger.i("onActivityCreated " + activity.getClass().getName());
        }
    };
    
    private ForegroundBackgroundManager() {
    }
    
    static class Holder {
        static ForegroundBackgroundManager manager = new ForegroundBackgroundManager();
    }
    
    /**
     * The holder class, and with it the instance, is initialized on the first call, and the JVM's
     * class initialization makes this creation happen once.
     */
    public static ForegroundBackgroundManager getInstance() {
        return Holder.manager;
    }
    
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
    
    public void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
    
    private void handleForegroundJob() {
        // One-shot jobs run once and are cleared after the loop, while forever jobs stay for later
        // transitions.
        for (OnForegroundCallback callback : taskList) {
            if (null != callback) {
                callback.onForeground(SmCommonModule.getInstance().getApplicationContext());
            }
        }
        taskList.clear();
        for (OnForegroundCallback callback : foreverTaskList) {
            callback.onForeground(SmCommonModule.getInstance().getApplicationContext());
        }
    }
    
    /**
     * One-shot jobs are not cleared here; they stay queued for the next foreground entry.
     */
    private void handleBackJob() {
        for (OnForegroundCallback callback : taskList) {
            if (null != callback) {
                callback.onBackground(SmCommonModule.getInstance().getApplicationContext());
            }
        }
        for (OnForegroundCallback callback : foreverTaskList) {
            callback.onBackground(SmCommonModule.getInstance().getApplicationContext());
        }
    }
    
    /**
     * 前台任务
     * 当app处于前台前台任务回立即执行
     * 否则在进入前台时，执行
     * 执行完毕后移除
     * @param callback
     */
    public void putJob(OnForegroundCallback callback) {
        if (null == callback) {
            return;
        }
        // In the foreground the job runs immediately on the caller's thread and is never stored.
        if (!isInBackground) {
            callback.onForeground(SmCommonModule.getInstance().getApplicationContext());
        } else {
            taskList.add(callback);
        }
    }
    
    /**
     * 前、后台任务都执行
     * 不移除
     * 如果需要移除，调用 unregisterJob(callback)
     * @param callback
     */
    public void putForeverJob(OnForegroundCallback callback) {
        // There is no duplicate check, so adding a callback twice makes it run twice per
        // transition.
        foreverTaskList.add(callback);
    }
    
    public void unregisterJob(OnForegroundCallback callback) {
        // ArrayList.remove drops only the first occurrence in each list, so a callback added twice
        // needs two calls.
        foreverTaskList.remove(callback);
        taskList.remove(callback);
    }
    
    public interface OnForegroundCallback {
        public void onForeground(Context context);
        
        public void onBackground(Context context);
    }
    
}
