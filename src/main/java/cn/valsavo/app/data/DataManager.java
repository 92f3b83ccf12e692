/*
 * A singleton, built by constructor injection, that stores the ApiService it is given.
 */
package cn.valsavo.app.data;

import cn.valsavo.app.data.api.ApiService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 控制数据内容的获取方式
 */
@Singleton
public class DataManager {

    private ApiService mApiService;

    @Inject
    public DataManager(ApiService apiService) {
        mApiService = apiService;
    }
}
