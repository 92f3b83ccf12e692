/*
 * Dagger members injector for SplashActivity. It delegates to the AppCompatActivity injector, then
 * fills mSharePrefUtils from its provider.
 */
package cn.valsavo.app.ui;

import android.support.v7.app.AppCompatActivity;

import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final MembersInjector<AppCompatActivity> supertypeInjector;
    private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

    public SplashActivity_MembersInjector(
            MembersInjector<AppCompatActivity> supertypeInjector,
            Provider<SharePrefUtils> mSharePrefUtilsProvider) {
        // Asserts apply only with JVM assertions enabled; without them, null providers are
        // accepted silently.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mSharePrefUtilsProvider != null;
        this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null target is rejected up front, so neither the superclass injector nor the field
        // assignment runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before the subclass field, following the inheritance
        // order.
        supertypeInjector.injectMembers(instance);
        // The provider is asked on every injection; whether that yields a new or shared
        // SharePrefUtils depends on the provider's scope.
        instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    }

    public static MembersInjector<SplashActivity> create(
            MembersInjector<AppCompatActivity> supertypeInjector,
            Provider<SharePrefUtils> mSharePrefUtilsProvider) {
        return new SplashActivity_MembersInjector(supertypeInjector, mSharePrefUtilsProvider);
    }
}
