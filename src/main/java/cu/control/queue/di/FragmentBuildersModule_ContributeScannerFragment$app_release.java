/*
 * Lets ScannerFragment be injected by key: its class maps to the factory of a dedicated
 * subcomponent, which the dispatching injector uses to create an injector for each fragment
 * instance.
 */
package cu.control.queue.di;

import cu.control.queue.scan.ScannerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeScannerFragment$app_release.ScannerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeScannerFragment$app_release {
  private FragmentBuildersModule_ContributeScannerFragment$app_release() {}

  /**
   * If another module also bound ScannerFragment.class into the same map, the duplicate key would
   * make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ScannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScannerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ScannerFragmentSubcomponent extends AndroidInjector<ScannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScannerFragment> {}
  }
}
