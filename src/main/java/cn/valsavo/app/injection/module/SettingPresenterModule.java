/*
 * Keeps the settings view passed to the constructor and provides that same instance as the
 * activity-scoped SettingContract.View binding.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.setting.SettingContract;

import dagger.Provides;

@dagger.Module
public class SettingPresenterModule {
    private SettingContract.View mView;

    /**
     * A null view is stored here without any check.
     */
    public SettingPresenterModule(SettingContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideSettingContractView() {
        return mView;
    }

}
