package cn.valsavo.app;

import android.app.Application;
import android.content.Context;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.component.DaggerAppComponent;
import cn.valsavo.app.injection.module.AppModule;

/**
 * The application: holds the AppComponent that every screen's component depends on.
 */
public class AppApplication extends Application {

    private AppComponent mAppComponent;

    /**
     * Casts the application context, so this only works while the manifest names this class as the
     * application.
     */
    public static AppApplication get(Context context) {
        return (AppApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once in onCreate; getAppComponent returns null before this runs.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
