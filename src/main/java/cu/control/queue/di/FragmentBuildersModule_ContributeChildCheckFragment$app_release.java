/*
 * Registers ChildCheckFragment for injection: the @Binds method maps ChildCheckFragment.class to
 * the nested subcomponent's factory, which MainActivity's component supplies as
 * ChildCheckFragmentSubcomponentFactory. The private constructor stops the abstract module from
 * being instantiated.
 */
package cu.control.queue.di;

import cu.control.queue.noQRCIcheck.ChildCheckFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeChildCheckFragment$app_release.ChildCheckFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeChildCheckFragment$app_release {
  private FragmentBuildersModule_ContributeChildCheckFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ChildCheckFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildCheckFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ChildCheckFragmentSubcomponent extends AndroidInjector<ChildCheckFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildCheckFragment> {}
  }
}
