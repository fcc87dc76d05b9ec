/*
 * Creates QueueViewModel objects from a QueueUseCase: get takes one from the provider and hands it
 * to newInstance, which calls the constructor. No instance is cached, so each get yields a new
 * view model.
 */
package cu.control.queue.queue;

import cu.control.queue.db.queue.QueueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueViewModel_Factory implements Factory<QueueViewModel> {
  private final Provider<QueueUseCase> queueUseCaseProvider;

  public QueueViewModel_Factory(Provider<QueueUseCase> queueUseCaseProvider) {
    this.queueUseCaseProvider = queueUseCaseProvider;
  }

  @Override
  public QueueViewModel get() {
    return newInstance(queueUseCaseProvider.get());
  }

  public static QueueViewModel_Factory create(Provider<QueueUseCase> queueUseCaseProvider) {
    return new QueueViewModel_Factory(queueUseCaseProvider);
  }

  public static QueueViewModel newInstance(QueueUseCase queueUseCase) {
    return new QueueViewModel(queueUseCase);
  }
}
