package com.midedex.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (BaseActivity adds and removes itself) so they can be finished
 * together.
 */
public class ActivityUtils {

    private static final ActivityUtils instance = new ActivityUtils();
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Set by finishAllActivity: the screens are being restarted, so the exit() that the old main
     * screen calls when it is destroyed must not close the new ones.
     */
    private boolean restarting;

    public static ActivityUtils getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity except keep, which the caller finishes itself after starting
     * the new screens.
     */
    public void finishAllActivity(Activity keep) {
        restarting = true;
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity, unless it is the first call after finishAllActivity.
     */
    public void exit() {
        if (restarting) {
            restarting = false;
            return;
        }
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
