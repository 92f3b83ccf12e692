/*
 * Activity-scoped Dagger component that injects AccountDetailActivity, combining
 * AccountDetailPresenterModule's bindings with the objects AppComponent exposes to dependent
 * components.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.AccountDetailPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.account.AccountDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AccountDetailPresenterModule.class, dependencies = AppComponent.class)
public interface AccountDetailComponent {
  void inject(AccountDetailActivity activity);

}
