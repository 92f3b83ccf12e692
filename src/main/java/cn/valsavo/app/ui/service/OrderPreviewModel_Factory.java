package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates OrderPreviewModel instances for Dagger from an ApiService provider and a SharePrefUtils
 * provider. Each get() call builds a new model from fresh provider values, so any sharing comes
 * from the component's scoping.
 */
public final class OrderPreviewModel_Factory implements Factory<OrderPreviewModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public OrderPreviewModel_Factory(
      Provider<ApiService> apiServiceProvider, 
      Provider<SharePrefUtils> sharePrefUtilsProvider) {    
    // Active only with assertions enabled; a null provider otherwise shows up as a failure in
    // get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;}

  @Override
  public OrderPreviewModel get() {    
    return new OrderPreviewModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same two providers.
   */
  public static Factory<OrderPreviewModel> create(
      Provider<ApiService> apiServiceProvider, 
      Provider<SharePrefUtils> sharePrefUtilsProvider) {      
    return new OrderPreviewModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
