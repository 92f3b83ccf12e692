/*
 * Application-wide singleton component assembled from AppModule and ApiServiceModule; its five
 * accessors expose the Application, the application-qualified Context, ApiService, the Otto Bus
 * and SharePrefUtils, and components that depend on it read bindings such as ApiService and Bus
 * through these methods.
 */
package cn.valsavo.app.injection.component;

import android.app.Application;
import android.content.Context;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.ApiServiceModule;
import cn.valsavo.app.injection.module.AppModule;
import cn.valsavo.app.injection.qualifier.ApplicationContext;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 全局 Component。
 */

@Singleton
@Component(modules = {AppModule.class, ApiServiceModule.class})
public interface AppComponent {

    Application application();

    @ApplicationContext Context getContext();

    ApiService getApiService();

    Bus getBus();

    SharePrefUtils getSharePrefUtils();
}
