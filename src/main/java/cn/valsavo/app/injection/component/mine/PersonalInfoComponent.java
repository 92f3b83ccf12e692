/*
 * Declares the ActivityScope component for PersonalInfoActivity. It is built from AppComponent
 * plus PersonalInfoPresenterModule, and inject fills the activity's injected fields.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.PersonalInfoPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.info.PersonalInfoActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {PersonalInfoPresenterModule.class})
public interface PersonalInfoComponent {
  void inject(PersonalInfoActivity personalInfoActivity);
}
