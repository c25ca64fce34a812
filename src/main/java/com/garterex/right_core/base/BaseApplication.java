/*
 * Publishes the running Application as a static Context and forwards activity lifecycle events to
 * ActivityManager. ActivityManager uses these events to keep its list of open activities and its
 * count of started ones. getContext returns null until onCreate has run, because sInstance is
 * assigned there. The callbacks are registered once, in onCreate, so they see every activity
 * created after that point.
 */
package com.garterex.right_core.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.garterex.right_core.util.ActivityManager;

/**
 * Keeps the application Context for the core utilities and feeds ActivityManager from the
 * activity lifecycle. Subclasses must call super.onCreate().
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate assigns it.
     */
    private static BaseApplication sInstance;

    public static Context getContext() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Each start is matched by the onActivityStopped call below, so ActivityManager's
                // counter rises and falls with the number of visible activities.
                ActivityManager.onStarted();
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ActivityManager.onStopped();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.remove(activity);
            }
        });
    }
}
