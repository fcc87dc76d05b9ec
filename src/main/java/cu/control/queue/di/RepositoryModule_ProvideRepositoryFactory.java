/*
 * Supplies the Repository to the graph: get fetches a QueueDatabase from its provider and passes
 * it to the module's provideRepository. The static create and provideRepository methods let
 * callers build this factory, or run the provision directly, without going through an existing
 * instance.
 */
package cu.control.queue.di;

import cu.control.queue.db.QueueDatabase;
import cu.control.queue.db.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final RepositoryModule module;

  private final Provider<QueueDatabase> databaseProvider;

  public RepositoryModule_ProvideRepositoryFactory(
      RepositoryModule module, Provider<QueueDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Repository get() {
    // Each get asks the database provider again and calls the module again; this factory caches
    // nothing itself.
    return provideRepository(module, databaseProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(
      RepositoryModule module, Provider<QueueDatabase> databaseProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(module, databaseProvider);
  }

  public static Repository provideRepository(RepositoryModule instance, QueueDatabase database) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of passing null into the graph.
    return Preconditions.checkNotNull(
        instance.provideRepository(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
