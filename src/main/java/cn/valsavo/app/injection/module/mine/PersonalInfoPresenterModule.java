package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.info.PersonalInfoContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the personal info view to its presenter.
 */
@Module
public class PersonalInfoPresenterModule {

    private PersonalInfoContract.View mView;

    /**
     * A null view passed here makes the factory throw on lookup.
     */
    public PersonalInfoPresenterModule(PersonalInfoContract.View view) {
        mView = view;
    }

    /**
     * Activity-scoped: the component of the personal info screen holds this view.
     */
    @ActivityScope
    @Provides
    PersonalInfoContract.View providePersonalInfoContractView() {
        return mView;
    }
}
