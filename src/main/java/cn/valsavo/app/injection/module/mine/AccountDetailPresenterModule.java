package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.account.AccountDetailContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the account detail view to its presenter.
 */
@Module
public class AccountDetailPresenterModule {

    private AccountDetailContract.View mView;

    public AccountDetailPresenterModule(AccountDetailContract.View view) {
        mView = view;
    }

    /**
     * ActivityScope lets the component keep this view; a null mView is only caught when the view
     * is requested.
     */
    @ActivityScope
    @Provides
    AccountDetailContract.View provideAccountContractView() {
        return mView;
    }
}
