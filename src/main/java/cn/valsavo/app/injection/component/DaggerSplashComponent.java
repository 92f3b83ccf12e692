package cn.valsavo.app.injection.component;

import cn.valsavo.app.ui.SplashActivity;
import cn.valsavo.app.ui.SplashActivity_MembersInjector;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Fills a SplashActivity with SharePrefUtils taken from AppComponent.
 */
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {
    // This is checked only with assertions enabled; build() already refuses a builder without
    // appComponent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // SharePrefUtils is read from AppComponent on every get(), and a null result throws here
    // instead of leaving the activity field empty.
    this.getSharePrefUtilsProvider = new Factory<SharePrefUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SharePrefUtils get() {
        SharePrefUtils provided = appComponent.getSharePrefUtils();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(MembersInjectors.noOp(), getSharePrefUtilsProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * appComponent is the only input, and build fails with IllegalStateException if it was never
     * set.
     */
    public SplashComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * Null is refused at once, so once set the field never holds null.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
