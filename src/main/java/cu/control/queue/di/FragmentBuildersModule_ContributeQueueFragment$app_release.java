/*
 * Binds QueueFragment's injector factory into the class-keyed map that dagger.android's
 * dispatching injector reads, so each QueueFragment is injected through its own subcomponent.
 */
package cu.control.queue.di;

import cu.control.queue.queue.QueueFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeQueueFragment$app_release.QueueFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeQueueFragment$app_release {
  private FragmentBuildersModule_ContributeQueueFragment$app_release() {}

  /**
   * Because the method is marked Binds, the factory passed in becomes the map value itself, with
   * no wrapper and no method body.
   */
  @Binds
  @IntoMap
  @ClassKey(QueueFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QueueFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QueueFragmentSubcomponent extends AndroidInjector<QueueFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QueueFragment> {}
  }
}
