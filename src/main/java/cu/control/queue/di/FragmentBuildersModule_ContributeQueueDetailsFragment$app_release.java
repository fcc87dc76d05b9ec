/*
 * Lets dagger.android inject QueueDetailsFragment: the map entry keyed by the fragment's class
 * holds a subcomponent factory. When the fragment asks to be injected, the dispatching injector
 * looks up that key and uses the factory to build an injector for that instance.
 */
package cu.control.queue.di;

import cu.control.queue.queues.queuedetails.QueueDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeQueueDetailsFragment$app_release.QueueDetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeQueueDetailsFragment$app_release {
  /**
   * The private constructor stops the abstract module from being instantiated; only its binding
   * declarations are used.
   */
  private FragmentBuildersModule_ContributeQueueDetailsFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(QueueDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QueueDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QueueDetailsFragmentSubcomponent extends AndroidInjector<QueueDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QueueDetailsFragment> {}
  }
}
