/*
 * Static registry of live activities plus a counter of started ones, both updated from lifecycle
 * callbacks. finishAll and finishAllExcept loop over a copy of the list, so removals made by the
 * destroy callback cannot disturb the loop. exitApplication finishes every activity and then kills
 * the process.
 */
package com.garterex.right_core.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first, and how many of them are started (visible). Fed by
 * BaseApplication's lifecycle callbacks; call from the main thread.
 */
public class ActivityManager {

    private static final List<Activity> sActivities = new ArrayList<>();
    private static int sStarted;

    private ActivityManager() {
    }

    public static void add(Activity activity) {
        // The contains check keeps out a duplicate entry if the same activity is reported twice.
        if (!sActivities.contains(activity)) {
            sActivities.add(activity);
        }
    }

    public static void remove(Activity activity) {
        sActivities.remove(activity);
    }

    public static void onStarted() {
        sStarted++;
    }

    public static void onStopped() {
        // The floor at zero stops the count from going negative when a stop arrives without a
        // matching start.
        if (sStarted > 0) {
            sStarted--;
        }
    }

    public static boolean hasActivityInForeground() {
        return sStarted > 0;
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void finishAllExcept(Class<?> keep) {
        for (Activity activity : new ArrayList<>(sActivities)) {
            // The class must match exactly, so subclasses of keep are finished too.
            if (activity.getClass() != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void exitApplication() {
        finishAll();
        // The process is killed right after the finish calls are issued, without waiting for the
        // activities to be destroyed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
