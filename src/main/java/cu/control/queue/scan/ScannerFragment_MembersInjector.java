/*
 * Sets the three injectable fields of a ScannerFragment: the Android injector from the Dagger
 * fragment base, the ZBar scanner view and the view-model factory. One provider per field is
 * stored at construction, and each injectMembers call takes one value from each provider in that
 * order, so the fragment's scanner view is whatever scannerViewProvider yields at injection time.
 */
package cu.control.queue.scan;

import cu.control.queue.di.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ZBarScannerView> scannerViewProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public ScannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ZBarScannerView> scannerViewProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.scannerViewProvider = scannerViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ZBarScannerView> scannerViewProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new ScannerFragment_MembersInjector(androidInjectorProvider, scannerViewProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(ScannerFragment instance) {
    // The inherited field goes first through the base class's static helper, then the fragment's
    // two own fields via the static setters below.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectScannerView(instance, scannerViewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller holding a ready scanner view can set it without a provider; it assigns as
   * is, with no null check.
   */
  public static void injectScannerView(ScannerFragment instance, ZBarScannerView scannerView) {
    // Direct field write, so ScannerFragment must keep scannerView visible to this package.
    instance.scannerView = scannerView;
  }

  public static void injectViewModelFactory(ScannerFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    // Same direct write as above; viewModelFactory must stay non-private in ScannerFragment for
    // this to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
