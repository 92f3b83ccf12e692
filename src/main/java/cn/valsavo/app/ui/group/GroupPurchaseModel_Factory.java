/*
 * Creates GroupPurchaseModel instances for Dagger, taking an ApiService and a SharePrefUtils from
 * their providers on each get().
 */
package cn.valsavo.app.ui.group;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPurchaseModel_Factory implements Factory<GroupPurchaseModel> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SharePrefUtils> sharePrefUtilsProvider;

    public GroupPurchaseModel_Factory(Provider<ApiService> apiServiceProvider,
                                      Provider<SharePrefUtils> sharePrefUtilsProvider) {
        // The null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later inside get().
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert sharePrefUtilsProvider != null;
        this.sharePrefUtilsProvider = sharePrefUtilsProvider;
    }

    @Override
    public GroupPurchaseModel get() {
        // No instance is cached here; each get() builds a new model.
        return new GroupPurchaseModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
    }

    public static Factory<GroupPurchaseModel> create(Provider<ApiService> apiServiceProvider,
                                                     Provider<SharePrefUtils> sharePrefUtilsProvider) {
        return new GroupPurchaseModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
    }
}
