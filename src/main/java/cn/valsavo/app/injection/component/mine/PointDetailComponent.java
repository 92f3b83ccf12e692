/*
 * Declares the ActivityScope component for PointDetailActivity, using AppComponent and
 * PointDetailPresenterModule. DaggerPointDetailComponent implements it, and inject sets the
 * activity's presenter.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.PointDetailPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.point.PointDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {PointDetailPresenterModule.class})
public interface PointDetailComponent {
  void inject(PointDetailActivity pointDetailActivity);
}
