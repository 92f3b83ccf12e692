package cn.valsavo.app.injection.component;

import cn.valsavo.app.ui.service.SelectDateActivity;
import cn.valsavo.app.ui.service.SelectDateActivity_MembersInjector;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Fills a SelectDateActivity with the event bus taken from AppComponent.
 */
public final class DaggerSelectDateComponent implements SelectDateComponent {
  private Provider<Bus> getBusProvider;

  private MembersInjector<SelectDateActivity> selectDateActivityMembersInjector;

  private DaggerSelectDateComponent(Builder builder) {
    // This is checked only with assertions enabled; build() already refuses a builder without
    // appComponent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The Bus is read from AppComponent on every get(), and a null result throws here instead of
    // leaving the activity field empty.
    this.getBusProvider = new Factory<Bus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Bus get() {
        Bus provided = appComponent.getBus();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.selectDateActivityMembersInjector =
        SelectDateActivity_MembersInjector.create(MembersInjectors.noOp(), getBusProvider);
  }

  @Override
  public void inject(SelectDateActivity selectDateActivity) {
    selectDateActivityMembersInjector.injectMembers(selectDateActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * appComponent is the only input, and build fails with IllegalStateException if it was never
     * set.
     */
    public SelectDateComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerSelectDateComponent(this);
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
