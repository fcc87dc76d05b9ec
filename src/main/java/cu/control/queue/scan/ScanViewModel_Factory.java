/*
 * Builds ScanViewModel instances from a ClientUseCase provider and a QueueUseCase provider. Each
 * get() call pulls one value from each provider and constructs a new view model, while create
 * wraps providers and newInstance takes ready-made use cases.
 */
package cu.control.queue.scan;

import cu.control.queue.db.client.ClientUseCase;
import cu.control.queue.db.queue.QueueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private final Provider<ClientUseCase> clientUseCaseProvider;

  private final Provider<QueueUseCase> queueUseCaseProvider;

  public ScanViewModel_Factory(
      Provider<ClientUseCase> clientUseCaseProvider,
      Provider<QueueUseCase> queueUseCaseProvider) {
    this.clientUseCaseProvider = clientUseCaseProvider;
    this.queueUseCaseProvider = queueUseCaseProvider;
  }

  @Override
  public ScanViewModel get() {
    // The client use case is fetched before the queue use case, matching the constructor's
    // parameter order; swapping them would not compile because the types differ.
    return newInstance(clientUseCaseProvider.get(), queueUseCaseProvider.get());}

  public static ScanViewModel_Factory create(Provider<ClientUseCase> clientUseCaseProvider,
      Provider<QueueUseCase> queueUseCaseProvider) {
    return new ScanViewModel_Factory(clientUseCaseProvider, queueUseCaseProvider);
  }

  public static ScanViewModel newInstance(ClientUseCase clientUseCase,
      QueueUseCase queueUseCase) {
    return new ScanViewModel(clientUseCase, queueUseCase);
  }
}
