/*
 * Activity-scoped Dagger component that injects CommentActivity, combining
 * CommentPresenterModule's bindings with the objects AppComponent exposes to dependent components.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.CommentPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.comment.CommentActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommentPresenterModule.class, dependencies = AppComponent.class)
public interface CommentComponent {
  void inject(CommentActivity activity);

}
