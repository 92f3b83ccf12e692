/*
 * Dagger module, marked deprecated, that stores the GroupDetailContract.View passed in and
 * supplies it for injection of that type.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.discovery.groupbuy.GroupDetailContract;

import dagger.Module;
import dagger.Provides;

/**
 * 团购Detail module
 */
@Module
@Deprecated
public class GroupDetailPresenterModule {

    /**
     * Assigned once in the constructor and never changed afterwards within this class.
     */
    private GroupDetailContract.View mView;

    public GroupDetailPresenterModule(GroupDetailContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    GroupDetailContract.View provideGroupDetailView() {
        return mView;
    }
}
