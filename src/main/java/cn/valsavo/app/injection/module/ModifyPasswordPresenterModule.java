/*
 * Dagger module that keeps the ModifyPasswordContract.View it receives and returns that same
 * instance whenever the graph injects this type.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.setting.password.ModifyPasswordContract;

import dagger.Module;
import dagger.Provides;

/**
 * 修改密码 module
 */
@Module
public class ModifyPasswordPresenterModule {

    private ModifyPasswordContract.View mView;

    public ModifyPasswordPresenterModule(ModifyPasswordContract.View view) {
        mView = view;
    }

    /**
     * Because the stored field is always returned, scoping here does not change which object
     * callers receive.
     */
    @ActivityScope
    @Provides
    ModifyPasswordContract.View provideModifyPasswordView() {
        return mView;
    }

}
