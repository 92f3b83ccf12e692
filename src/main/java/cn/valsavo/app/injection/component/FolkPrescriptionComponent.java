/*
 * Declares a fragment-scoped Dagger component that reuses FolkPrescriptionPresenterModule with
 * AppComponent as a dependency to inject FolkPrescriptionFragment.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.FolkPrescriptionPresenterModule;
import cn.valsavo.app.injection.scope.FragmentScope;
import cn.valsavo.app.ui.prescription.FolkPrescriptionFragment;

import dagger.Component;

/**
 * 验方列表
 *
 */
@FragmentScope
@Component(
    modules = FolkPrescriptionPresenterModule.class,
    dependencies = AppComponent.class
)
public interface FolkPrescriptionComponent {

    void inject(FolkPrescriptionFragment folkPrescriptionFragment);

}
