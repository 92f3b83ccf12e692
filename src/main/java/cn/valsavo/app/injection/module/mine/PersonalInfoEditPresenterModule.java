package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.info.PersonalInfoEditContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the personal info edit view to its presenter.
 */
@Module
public class PersonalInfoEditPresenterModule {

    private PersonalInfoEditContract.View mView;

    /**
     * The view must be non-null, or the factory throws when the presenter is built.
     */
    public PersonalInfoEditPresenterModule(PersonalInfoEditContract.View view) {
        mView = view;
    }

    /**
     * Activity-scoped, so the edit screen's component keeps a single view.
     */
    @ActivityScope
    @Provides
    PersonalInfoEditContract.View providePersonalInfoEditContractView() {
        return mView;
    }
}
