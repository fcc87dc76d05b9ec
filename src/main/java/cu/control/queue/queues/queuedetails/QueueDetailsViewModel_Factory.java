/*
 * Builds QueueDetailsViewModel instances by passing the use case from its provider to the
 * view-model constructor, asking the provider anew and returning a fresh view model on every get()
 * call.
 */
package cu.control.queue.queues.queuedetails;

import cu.control.queue.db.queue.QueueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueDetailsViewModel_Factory implements Factory<QueueDetailsViewModel> {
  private final Provider<QueueUseCase> queueUseCaseProvider;

  public QueueDetailsViewModel_Factory(Provider<QueueUseCase> queueUseCaseProvider) {
    this.queueUseCaseProvider = queueUseCaseProvider;
  }

  @Override
  public QueueDetailsViewModel get() {
    return newInstance(queueUseCaseProvider.get());}

  public static QueueDetailsViewModel_Factory create(Provider<QueueUseCase> queueUseCaseProvider) {
    return new QueueDetailsViewModel_Factory(queueUseCaseProvider);
  }

  /**
   * Builds the view model from a use case the caller already holds, without going through a
   * provider.
   */
  public static QueueDetailsViewModel newInstance(QueueUseCase queueUseCase) {
    return new QueueDetailsViewModel(queueUseCase);
  }
}
