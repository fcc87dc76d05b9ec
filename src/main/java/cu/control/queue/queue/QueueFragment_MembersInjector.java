/*
 * Injects QueueFragment: injectMembers reads a fresh value from each of the two providers on every
 * call. It first hands the dispatching Android injector to the DaggerFragment base, then stores
 * the ViewModelProviderFactory in the fragment's viewModelFactory field. The static helper writes
 * that field directly, which needs the field to be visible within the package.
 */
package cu.control.queue.queue;

import cu.control.queue.di.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QueueFragment_MembersInjector implements MembersInjector<QueueFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public QueueFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QueueFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new QueueFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QueueFragment instance) {
    // The DaggerFragment part is injected before QueueFragment's own field, so superclass members
    // are filled first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the factory without checking it, so a null argument leaves the field null.
   */
  public static void injectViewModelFactory(QueueFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
