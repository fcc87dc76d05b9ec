/*
 * Supplies the QueueDatabase by delegating to AppModule's providesDataBase with the Application
 * taken from the injected provider. The module instance and provider are fixed at construction,
 * and each get() call resolves the Application and invokes the module method again, so reuse of
 * one database depends on the binding's scope.
 */
package cu.control.queue.di;

import android.app.Application;

import cu.control.queue.db.QueueDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesDataBaseFactory implements Factory<QueueDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesDataBaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QueueDatabase get() {
    return providesDataBase(module, applicationProvider.get());
  }

  public static AppModule_ProvidesDataBaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesDataBaseFactory(module, applicationProvider);
  }

  public static QueueDatabase providesDataBase(AppModule instance, Application application) {
    // A null from the module aborts with a NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(instance.providesDataBase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
