package cn.valsavo.app.injection.module;

import android.app.Application;
import android.content.Context;

import cn.valsavo.app.injection.qualifier.ApplicationContext;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The application-wide bindings: the Application, its context, the one event bus and the stored
 * settings.
 */
@Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    public Context provideContext() {
        return mApplication;
    }

    /**
     * Singleton gives every poster and subscriber one shared Bus; an unscoped Bus would split
     * events across separate instances.
     */
    @Singleton
    @Provides
    public Bus provideBus() {
        return new Bus();
    }

    /**
     * There is one instance per graph, built from the Application rather than an activity.
     */
    @Singleton
    @Provides
    public SharePrefUtils provideSharePrefUtils() {
        return new SharePrefUtils(mApplication);
    }
}
