/*
 * Dagger module that returns the OrderPreviewContract.View given at construction whenever the
 * graph asks for that type.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.service.OrderPreviewContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderPreviewPresenterModule {

    /**
     * Final, so the bound view stays fixed for the module's lifetime and every provide call
     * returns it.
     */
    private final OrderPreviewContract.View mView;

    public OrderPreviewPresenterModule(OrderPreviewContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    OrderPreviewContract.View provideOrderPreviewContractView() {
        return mView;
    }
}
