/*
 * Supplies QueueUseCase objects through Dagger's Factory interface: create wraps a Repository
 * provider, and each get() call resolves that provider and hands the result to newInstance.
 */
package cu.control.queue.db.queue;

import cu.control.queue.db.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueueUseCase_Factory implements Factory<QueueUseCase> {
  private final Provider<Repository> repositoryProvider;

  public QueueUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QueueUseCase get() {
    // A fresh QueueUseCase is built on every call; whether callers share one Repository depends on
    // the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static QueueUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new QueueUseCase_Factory(repositoryProvider);
  }

  public static QueueUseCase newInstance(Repository repository) {
    return new QueueUseCase(repository);
  }
}
