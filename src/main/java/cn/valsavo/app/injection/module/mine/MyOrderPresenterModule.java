package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.FragmentScope;
import cn.valsavo.app.ui.mine.order.MyOrderContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the order list view to its presenter.
 */
@Module
public class MyOrderPresenterModule {

    private MyOrderContract.View mView;

    /**
     * The view given here is what every injection of MyOrderContract.View receives, so it must not
     * be null.
     */
    public MyOrderPresenterModule(MyOrderContract.View view) {
        mView = view;
    }

    /**
     * Fragment-scoped, unlike the activity-scoped modules beside it.
     */
    @FragmentScope
    @Provides
    MyOrderContract.View provideMyOrderContractView() {
        return mView;
    }
}
