/*
 * Dagger factory for MySecKillPresenter. Each get() creates a new presenter from the view and
 * model providers, then runs the members injector on it, so any injected fields are set only after
 * the constructor has finished.
 */
package cn.valsavo.app.ui.mine.seckill;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySecKillPresenter_Factory implements Factory<MySecKillPresenter> {
  private final MembersInjector<MySecKillPresenter> membersInjector;
  private final Provider<MySecKillContract.View> viewProvider;
  private final Provider<MySecKillModel> modelProvider;

  public MySecKillPresenter_Factory(MembersInjector<MySecKillPresenter> membersInjector, Provider<MySecKillContract.View> viewProvider, Provider<MySecKillModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MySecKillPresenter get() {  
    MySecKillPresenter instance = new MySecKillPresenter(viewProvider.get(), modelProvider.get());
    // Runs after construction because member injection needs an existing instance; the constructor
    // arguments are never overwritten here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point the generated component calls; the asserts in the constructor only reject
   * null providers when assertions are enabled.
   */
  public static Factory<MySecKillPresenter> create(MembersInjector<MySecKillPresenter> membersInjector, Provider<MySecKillContract.View> viewProvider, Provider<MySecKillModel> modelProvider) {  
    return new MySecKillPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
