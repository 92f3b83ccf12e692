package cn.valsavo.app.injection.component;

import android.app.Application;
import android.content.Context;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.ApiServiceModule;
import cn.valsavo.app.injection.module.AppModule;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Builds the application graph from AppModule and ApiServiceModule; the @Singleton bindings are
 * created once and shared by every component that depends on this one.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<SharePrefUtils> provideSharePrefUtilsProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This is unscoped, so every get() calls AppModule again and nothing is cached here.
    this.provideApplicationProvider = new Factory<Application>() {
      @Override
      public Application get() {
        return checked(builder.appModule.provideApplication());
      }
    };

    this.provideContextProvider = new Factory<Context>() {
      @Override
      public Context get() {
        return checked(builder.appModule.provideContext());
      }
    };

    // ScopedProvider keeps the first result, so the whole app shares one ApiService built from the
    // context. The context provider is read only when get() runs, not during initialize.
    this.provideApiServiceProvider = ScopedProvider.create(new Factory<ApiService>() {
      @Override
      public ApiService get() {
        return checked(builder.apiServiceModule.provideApiService(provideContextProvider.get()));
      }
    });

    // This is cached like ApiService, so every subscriber and poster sees the same Bus.
    this.provideBusProvider = ScopedProvider.create(new Factory<Bus>() {
      @Override
      public Bus get() {
        return checked(builder.appModule.provideBus());
      }
    });

    this.provideSharePrefUtilsProvider = ScopedProvider.create(new Factory<SharePrefUtils>() {
      @Override
      public SharePrefUtils get() {
        return checked(builder.appModule.provideSharePrefUtils());
      }
    });
  }

  /**
   * A null from a module fails here, at the provider, instead of later wherever the value is first
   * used.
   */
  private static <T> T checked(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public ApiService getApiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public Bus getBus() {
    return provideBusProvider.get();
  }

  @Override
  public SharePrefUtils getSharePrefUtils() {
    return provideSharePrefUtilsProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiServiceModule apiServiceModule;

    private Builder() {
    }

    /**
     * appModule has no default and must be supplied. apiServiceModule falls back to a fresh
     * instance when it is unset.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null is rejected at once, so a bad argument fails at this call rather than later in build().
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      if (apiServiceModule == null) {
        throw new NullPointerException("apiServiceModule");
      }
      this.apiServiceModule = apiServiceModule;
      return this;
    }
  }
}
