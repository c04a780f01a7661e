/*
 * Holds one process-wide list of open activities; BaseActivity adds each screen in onCreate and
 * removes it in onDestroy, so containsActivity reports whether a screen of a given class is open.
 */
package com.brabedor.hongdoushopping.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of open activities, kept by BaseActivity.
 */
public class ActivityUtil {
    private static final ActivityUtil INSTANCE = new ActivityUtil();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Whether an activity of this class is open. */
    public boolean containsActivity(Class<?> cls) {
        for (Activity activity : activities) {
            // Compares exact classes, so an instance of a subclass does not count.
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }
}
