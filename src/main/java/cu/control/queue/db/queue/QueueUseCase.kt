/*
 * Injected singleton that forwards queue saves, updates and loads to the repository; loads by id
 * and loads of all queues return domain models, but the id-less load returns the raw relation.
 */
package cu.control.queue.db.queue

import cu.control.queue.db.QueueWithClients
import cu.control.queue.db.Repository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QueueUseCase @Inject constructor(private val repository: Repository) {
    suspend fun executeSaveQueue(queueDomainModel: QueueDomainModel): Long {
        return repository.saveQueue(queueDomainModel)
    }

    suspend fun executeUpdateQueue(queue: Queue) {
        repository.updateQueue(queue)
    }

    suspend fun executeLoadQueue(queueId: Int): QueueDomainModel? {
        return repository.getQueue(queueId)
    }

    suspend fun executeLoadQueue(): QueueWithClients? {
        return repository.getQueue()
    }

    /**
     * The list itself is nullable, so callers must handle null as well as an empty list.
     */
    suspend fun executeLoadQueues(): List<QueueDomainModel>? {
        return repository.getQueues()
    }
}
