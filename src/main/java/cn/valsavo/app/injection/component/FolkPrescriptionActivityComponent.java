/*
 * Declares an activity-scoped Dagger component that takes FolkPrescriptionPresenterModule and
 * AppComponent's exposed objects and injects them into FolkPrescriptionActivity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.FolkPrescriptionPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.prescription.FolkPrescriptionActivity;

import dagger.Component;

/**
 * 验方
 *
 */
@ActivityScope
@Component(
    modules = FolkPrescriptionPresenterModule.class,
    dependencies = AppComponent.class
)
public interface FolkPrescriptionActivityComponent {

    void inject(FolkPrescriptionActivity folkPrescriptionActivity);

}
