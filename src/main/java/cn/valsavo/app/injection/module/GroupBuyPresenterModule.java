/*
 * Dagger module that returns the GroupBuyContract.View handed to its constructor each time that
 * type is requested.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyContract;

import dagger.Module;
import dagger.Provides;

/**
 * 团购预览 module
 */
@Module
public class GroupBuyPresenterModule {

    private GroupBuyContract.View mView;

    public GroupBuyPresenterModule(GroupBuyContract.View view) {
        mView = view;
    }

    @Provides
    GroupBuyContract.View provideGroupBuyView() {
        return mView;
    }
}
