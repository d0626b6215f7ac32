/*
 * Keeps a process-wide record of the Application and of every activity that has been created and
 * not yet destroyed, filled by the lifecycle callbacks that init registers. Until init runs, app
 * is null and the list stays empty. currentActivity reads the end of the list as the newest
 * activity, and AppExit finishes all of them.
 */
package com.zenlelix.dxbase.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the application and the stack of open activities.
 */
public class AppManager {
    private static Application app;
    private static final List<Activity> activities = new ArrayList<>();

    public static void init(Application application) {
        app = application;
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Application getApp() {
        return app;
    }

    /** The activity opened last and not yet destroyed. */
    public static Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Leaves the app: finishes every open activity. */
    public static void AppExit() {
        // A copy is walked so that removals made by onActivityDestroyed cannot change the list in
        // the middle of the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
