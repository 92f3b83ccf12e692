package cn.valsavo.app.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, newest on top.
 */
public class AppManager {

    private static AppManager sInstance;

    private final Stack<Activity> mStack = new Stack<>();

    public static synchronized AppManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    public Stack<Activity> getStack() {
        return mStack;
    }

    public void addActivity(Activity activity) {
        mStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        mStack.remove(activity);
    }

    /**
     * Finishes the activity on top of the stack.
     */
    public void finishActivity() {
        if (!mStack.isEmpty()) {
            mStack.pop().finish();
        }
    }

    public void finishAllActivity() {
        while (!mStack.isEmpty()) {
            mStack.pop().finish();
        }
    }
}
