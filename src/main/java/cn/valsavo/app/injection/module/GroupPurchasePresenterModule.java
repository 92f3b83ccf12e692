/*
 * Dagger module, marked deprecated, that supplies the GroupPurchaseContract.View given to its
 * constructor whenever that type is injected.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.group.GroupPurchaseContract;

import dagger.Module;
import dagger.Provides;

/**
 * 拼团记录 module
 */
@Module
@Deprecated
public class GroupPurchasePresenterModule {

    /**
     * Final, so the view bound at construction cannot be replaced later and every provide call
     * returns the same instance.
     */
    private final GroupPurchaseContract.View mView;

    public GroupPurchasePresenterModule(GroupPurchaseContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    GroupPurchaseContract.View provideGroupPurchaseContractView() {
        return mView;
    }
}
