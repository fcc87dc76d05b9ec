/*
 * Produces QueuesViewModel objects: get pulls a QueueUseCase from its provider and passes it to
 * newInstance, which simply calls the constructor. Because nothing is cached, every get call makes
 * a separate view model.
 */
package cu.control.queue.queues;

import cu.control.queue.db.queue.QueueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueuesViewModel_Factory implements Factory<QueuesViewModel> {
  private final Provider<QueueUseCase> queueUseCaseProvider;

  public QueuesViewModel_Factory(Provider<QueueUseCase> queueUseCaseProvider) {
    this.queueUseCaseProvider = queueUseCaseProvider;
  }

  @Override
  public QueuesViewModel get() {
    return newInstance(queueUseCaseProvider.get());
  }

  public static QueuesViewModel_Factory create(Provider<QueueUseCase> queueUseCaseProvider) {
    return new QueuesViewModel_Factory(queueUseCaseProvider);
  }

  public static QueuesViewModel newInstance(QueueUseCase queueUseCase) {
    return new QueuesViewModel(queueUseCase);
  }
}
