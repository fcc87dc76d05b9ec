package cu.control.queue.di;

import cu.control.queue.db.QueueDatabase;
import cu.control.queue.db.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<Repository> {
  private final RepositoryModule module;

  private final Provider<QueueDatabase> databaseProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(
      RepositoryModule module, Provider<QueueDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Repository get() {
    // Nothing is cached here: every get() calls the module again with a fresh database from the
    // provider.
    return provideAuthRepository(module, databaseProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepositoryFactory create(
      RepositoryModule module, Provider<QueueDatabase> databaseProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, databaseProvider);
  }

  public static Repository provideAuthRepository(RepositoryModule instance, QueueDatabase database) {
    // A null from the module throws NullPointerException at this point rather than reaching the
    // code that asked for a Repository.
    return Preconditions.checkNotNull(
        instance.provideAuthRepository(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
