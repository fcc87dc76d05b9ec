/*
 * Supplies a ZBarScannerView by delegating to AppModule's provideZBarScannerView with the
 * Application from the injected provider. get() resolves the Application on each call and routes
 * it through the static provideZBarScannerView, which rejects a null result so consumers never
 * receive a null view.
 */
package cu.control.queue.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideZBarScannerViewFactory implements Factory<ZBarScannerView> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideZBarScannerViewFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZBarScannerView get() {
    return provideZBarScannerView(module, applicationProvider.get());
  }

  public static AppModule_ProvideZBarScannerViewFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideZBarScannerViewFactory(module, applicationProvider);
  }

  public static ZBarScannerView provideZBarScannerView(AppModule instance,
      Application application) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideZBarScannerView(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
