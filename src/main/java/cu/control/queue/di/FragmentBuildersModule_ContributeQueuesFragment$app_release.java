/*
 * Puts QueuesFragment's subcomponent factory into the injector map under the QueuesFragment class
 * key. When the fragment requests injection, the dispatching injector finds this factory, builds a
 * subcomponent and fills the fragment's fields.
 */
package cu.control.queue.di;

import cu.control.queue.queues.QueuesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeQueuesFragment$app_release.QueuesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeQueuesFragment$app_release {
  private FragmentBuildersModule_ContributeQueuesFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(QueuesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QueuesFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent only injects one QueuesFragment instance. It declares no modules of its own,
   * so every binding it needs comes from its parent.
   */
  @Subcomponent
  public interface QueuesFragmentSubcomponent extends AndroidInjector<QueuesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QueuesFragment> {}
  }
}
