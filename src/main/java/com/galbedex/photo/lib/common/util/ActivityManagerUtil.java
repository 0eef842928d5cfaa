package com.galbedex.photo.lib.common.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stack of open activities: screens push themselves when created and pop when destroyed, and
 * the top one is the current activity.
 */
public class ActivityManagerUtil {
    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();

    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityManagerUtil() {
    }

    public static ActivityManagerUtil getScreenManager() {
        return INSTANCE;
    }

    /** Puts activity on top of the stack; an activity already there is moved to the top. */
    public synchronized void pushActivity(Activity activity) {
        pushActivity(activity, false);
    }

    /**
     * Puts activity on top of the stack. With singleInstance, other open activities of the same
     * class are finished and dropped, so only this one stays.
     */
    public synchronized void pushActivity(Activity activity, boolean singleInstance) {
        if (activity == null) return;
        activityStack.remove(activity);
        if (singleInstance) {
            Iterator<Activity> it = activityStack.iterator();
            while (it.hasNext()) {
                Activity a = it.next();
                if (a.getClass() == activity.getClass()) {
                    it.remove();
                    a.finish();
                }
            }
        }
        activityStack.add(activity);
    }

    /** Drops activity from the stack (it is not finished; callers pop in onDestroy). */
    public synchronized void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** The top activity that is still running, or null. */
    public synchronized Activity currentActivity() {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity a = activityStack.get(i);
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** Finishes every activity in the stack and empties it. */
    public synchronized void popAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity a : all) {
            a.finish();
        }
    }

    /** Finishes every activity in the stack except those of class cls. */
    public synchronized void popAllActivityExceptOne(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        List<Activity> finished = new ArrayList<>();
        while (it.hasNext()) {
            Activity a = it.next();
            if (a.getClass() != cls) {
                it.remove();
                finished.add(a);
            }
        }
        for (Activity a : finished) {
            a.finish();
        }
    }

    /** Whether activity is the app's launcher (welcome) screen. */
    public boolean isWelcomeView(Activity activity) {
        if (activity == null) return false;
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        return component != null && component.getClassName().equals(activity.getClass().getName());
    }
}
