/*
 * Dagger module that hands the GroupOrderContract.View given at construction to the graph as its
 * binding for that type.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.group.GroupOrderContract;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupOrderPresenterModule {
    private GroupOrderContract.View mView;

    public GroupOrderPresenterModule(GroupOrderContract.View view) {
        mView = view;
    }

    /**
     * Every call returns the same stored view, so the scope only affects how often this method is
     * invoked.
     */
    @ActivityScope
    @Provides
    GroupOrderContract.View provideGroupOrderView() {
        return mView;
    }
}
