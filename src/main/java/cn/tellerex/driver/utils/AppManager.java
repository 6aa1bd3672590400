/*
 * Tracks activities in one static list behind a single eagerly created instance. Callers register
 * and unregister activities, isHase searches the list by class, and finishAllActivity finishes
 * every tracked activity and then empties the list.
 */
package cn.tellerex.driver.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are open, in the order they were opened.
 */
public class AppManager {
    private static final List<Activity> activities = new ArrayList<>();
    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Whether an activity of this class is open. */
    public boolean isHase(Class<?> cls) {
        for (Activity activity : activities) {
            // equals on the class matches the exact type only, so an instance of a subclass of cls
            // does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public static void finishAllActivity() {
        // The loop runs over a copy, so if finishing an activity leads to removeActivity, the
        // shared list does not change under the loop and no ConcurrentModificationException is
        // thrown.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Clearing afterwards drops any activity that was not removed while it was being finished.
        activities.clear();
    }
}
