package cn.valsavo.app.data.api;

import android.content.Context;

import cn.valsavo.app.R;
import cn.valsavo.app.injection.qualifier.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the one ApiService, talking to the server named by the base_url string resource.
 */
@Module
public class ApiServiceModule {

    /**
     * Singleton, so one Retrofit and one OkHttpClient with its connection pool serve the whole
     * app.
     */
    @Singleton
    @Provides
    public ApiService provideApiService(@ApplicationContext Context context) {
        // base_url must end with a slash, or Retrofit's baseUrl rejects it.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
