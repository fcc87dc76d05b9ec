/*
 * Builds ChildCheckViewModel instances: get asks each provider for a ClientUseCase and a
 * QueueUseCase and passes them, in that order, through newInstance to the view model's
 * constructor.
 */
package cu.control.queue.noQRCIcheck;

import cu.control.queue.db.client.ClientUseCase;
import cu.control.queue.db.queue.QueueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildCheckViewModel_Factory implements Factory<ChildCheckViewModel> {
  private final Provider<ClientUseCase> clientUseCaseProvider;

  private final Provider<QueueUseCase> queueUseCaseProvider;

  public ChildCheckViewModel_Factory(Provider<ClientUseCase> clientUseCaseProvider,
      Provider<QueueUseCase> queueUseCaseProvider) {
    this.clientUseCaseProvider = clientUseCaseProvider;
    this.queueUseCaseProvider = queueUseCaseProvider;
  }

  @Override
  public ChildCheckViewModel get() {
    // Nothing is stored, so each get returns a new view model built from whatever the two
    // providers return at that moment.
    return newInstance(clientUseCaseProvider.get(), queueUseCaseProvider.get());
  }

  public static ChildCheckViewModel_Factory create(
      Provider<ClientUseCase> clientUseCaseProvider, Provider<QueueUseCase> queueUseCaseProvider) {
    return new ChildCheckViewModel_Factory(clientUseCaseProvider, queueUseCaseProvider);
  }

  /**
   * The argument order must match the ChildCheckViewModel constructor: the client use case comes
   * first and the queue use case second.
   */
  public static ChildCheckViewModel newInstance(
      ClientUseCase clientUseCase, QueueUseCase queueUseCase) {
    return new ChildCheckViewModel(clientUseCase, queueUseCase);
  }
}
