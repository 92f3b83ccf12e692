/*
 * Fragment-scoped Dagger component that injects PhysiotherapyFragment, reusing the same
 * PhysiotherapyPresenterModule as the activity component, with AppComponent's exposed objects.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.PhysiotherapyPresenterModule;
import cn.valsavo.app.injection.scope.FragmentScope;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyFragment;

import dagger.Component;

@FragmentScope
@Component(modules = PhysiotherapyPresenterModule.class, dependencies = AppComponent.class)
public interface PhysiotherapyFragmentComponent {
  void inject(PhysiotherapyFragment fragment);

}
