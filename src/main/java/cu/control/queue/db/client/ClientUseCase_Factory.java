/*
 * Implements Dagger's Factory by building a new ClientUseCase from whatever Repository the
 * provider supplies. The static newInstance builds one from a Repository the caller already holds.
 */
package cu.control.queue.db.client;

import cu.control.queue.db.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientUseCase_Factory implements Factory<ClientUseCase> {
  private final Provider<Repository> repositoryProvider;

  public ClientUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClientUseCase get() {
    // Nothing is cached, so each call asks the provider again and returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static ClientUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new ClientUseCase_Factory(repositoryProvider);
  }

  public static ClientUseCase newInstance(Repository repository) {
    return new ClientUseCase(repository);
  }
}
