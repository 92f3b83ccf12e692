package cn.valsavo.app.injection.module;

import android.app.Activity;
import android.content.Context;

import cn.valsavo.app.injection.qualifier.ActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the activity as the ActivityContext.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    /**
     * The ActivityContext qualifier keeps this apart from the ApplicationContext binding of the
     * same type.
     */
    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }
}
