/*
 * Declares the ActivityScope component for PersonalInfoEditActivity, built from AppComponent and
 * PersonalInfoEditPresenterModule. DaggerPersonalInfoEditComponent implements it, and inject sets
 * the activity's presenter and Bus.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.PersonalInfoEditPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.info.PersonalInfoEditActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {PersonalInfoEditPresenterModule.class})
public interface PersonalInfoEditComponent {
  void inject(PersonalInfoEditActivity personalInfoEditActivity);
}
