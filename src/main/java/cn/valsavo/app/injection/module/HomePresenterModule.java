/*
 * Dagger module that provides the HomeFragmentContract.View passed at construction to anything in
 * the graph needing that type.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.FragmentScope;
import cn.valsavo.app.ui.home.HomeFragmentContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePresenterModule {

    /**
     * Final field fixed at construction; the provide method always hands out this one object.
     */
    private final HomeFragmentContract.View mView;

    public HomePresenterModule(HomeFragmentContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    HomeFragmentContract.View provideHomeFragmentContractView() {
        return mView;
    }
}
