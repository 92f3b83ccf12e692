package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.order.MyOrderDetailContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the order detail view to its presenter.
 */
@Module
public class MyOrderDetailPresenterModule {

    private MyOrderDetailContract.View mView;

    public MyOrderDetailPresenterModule(MyOrderDetailContract.View view) {
        mView = view;
    }

    /**
     * ActivityScope lets the component keep this view; a null mView is only caught when the view
     * is requested.
     */
    @ActivityScope
    @Provides
    MyOrderDetailContract.View provideMyOrderDetailContractView() {
        return mView;
    }
}
