/*
 * Injects the two members a QueuesFragment needs. The DispatchingAndroidInjector goes to the
 * DaggerFragment base through its own injector helper, and the ViewModelProviderFactory is written
 * to the fragment's viewModelFactory field. Both values are fetched from their providers on each
 * injectMembers call, so nothing is shared between fragment instances unless the providers share
 * it.
 */
package cu.control.queue.queues;

import cu.control.queue.di.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QueuesFragment_MembersInjector implements MembersInjector<QueuesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public QueuesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QueuesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new QueuesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QueuesFragment instance) {
    // The base-class injector is set first, so superclass members are filled before subclass
    // members.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check; the field must be accessible from this package.
   */
  public static void injectViewModelFactory(QueuesFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
