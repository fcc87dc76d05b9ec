/*
 * Fills the injectable fields of a QueueDetailsFragment: the Android injector inherited from the
 * Dagger fragment base and the fragment's own view-model factory. Providers are stored at
 * construction and each is asked for a value on every injectMembers call, so the fragment receives
 * whatever its provider returns at that moment.
 */
package cu.control.queue.queues.queuedetails;

import cu.control.queue.di.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QueueDetailsFragment_MembersInjector implements MembersInjector<QueueDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public QueueDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QueueDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new QueueDetailsFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(QueueDetailsFragment instance) {
    // The inherited injector field is set first through the base class's own static helper, then
    // the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QueueDetailsFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    // Writes the field directly, so QueueDetailsFragment must keep viewModelFactory visible to
    // this package; making it private or renaming it breaks this assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
