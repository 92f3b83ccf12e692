/*
 * Declares the ActivityScope component for UserCommentActivity from AppComponent and
 * UserCommentPresenterModule. DaggerUserCommentComponent implements it, and inject sets the
 * activity's presenter.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.UserCommentPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.order.UserCommentActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {UserCommentPresenterModule.class})
public interface UserCommentComponent {
  void inject(UserCommentActivity userCommentActivity);
}
