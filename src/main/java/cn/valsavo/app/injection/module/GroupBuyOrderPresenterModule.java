/*
 * Dagger module that binds the GroupBuyOrderContract.View supplied at construction, so code in the
 * graph needing that view receives this exact instance.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyOrderContract;

import dagger.Module;
import dagger.Provides;

/**
 * 我的拼团订单detail module
 */
@Module
public class GroupBuyOrderPresenterModule {

    private GroupBuyOrderContract.View mView;

    public GroupBuyOrderPresenterModule(GroupBuyOrderContract.View view) {
        mView = view;
    }

    /**
     * The scope annotation does not alter identity here, because the method always returns the
     * same field.
     */
    @ActivityScope
    @Provides
    GroupBuyOrderContract.View provideGroupBuyOrderView() {
        return mView;
    }

}
