/*
 * Dagger factory that builds a PayResultModel from providers of ApiService and SharePrefUtils. The
 * static create method wraps the two providers, and each get call asks both providers for a value
 * and passes them to the model's injected constructor.
 */
package cn.valsavo.app.wxapi;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Description 微信支付结果回调
 */
public final class PayResultModel_Factory implements Factory<PayResultModel> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SharePrefUtils> sharePrefUtilsProvider;

    public PayResultModel_Factory(Provider<ApiService> apiServiceProvider,
                                  Provider<SharePrefUtils> sharePrefUtilsProvider) {
        // These asserts only run when JVM assertions are enabled; otherwise a null provider fails
        // later, inside get.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert sharePrefUtilsProvider != null;
        this.sharePrefUtilsProvider = sharePrefUtilsProvider;
    }

    @Override
    public PayResultModel get() {
        // Every call builds a new model, so any scoping has to come from the providers or the
        // component.
        return new PayResultModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
    }

    public static Factory<PayResultModel> create(Provider<ApiService> apiServiceProvider,
                                                 Provider<SharePrefUtils> sharePrefUtilsProvider) {
        return new PayResultModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
    }
}
