package cu.control.queue.db

import cu.control.queue.db.client.Client
import cu.control.queue.db.client.ClientDomainModel
import cu.control.queue.db.queue.Queue
import cu.control.queue.db.queue.QueueDomainModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RepositoryImpl @Inject constructor(private val queueDatabase: QueueDatabase): Repository{

    override suspend fun getClient(clientId: String): Client? {
        return queueDatabase.clientDao().get(clientId)
    }

    override suspend fun saveClient(client: ClientDomainModel): Long {
        return queueDatabase.clientDao().insert(client)
    }

    override suspend fun updateClient(client: Client) {
        queueDatabase.clientDao().update(client)
    }

    /**
     * A null DAO result stays null rather than becoming an empty list; otherwise each row is
     * converted.
     */
    override suspend fun getQueues(): List<QueueDomainModel>? {
        return queueDatabase.queueDao()
            .getQueuesWithClients()?.map { queueWithClients ->
            queueWithClients.toDomainModel()
        }
    }

    override suspend fun getQueue(): QueueWithClients? {
        return queueDatabase.queueDao().getQueueWithClients()
    }

    override suspend fun getQueue(queueId: Int): QueueDomainModel? {
        return queueDatabase.queueDao().getQueueWithClients(queueId)?.toDomainModel()
    }

    /**
     * The domain model goes to the DAO as is, and the DAO's Long result is returned unchanged.
     */
    override suspend fun saveQueue(queueDomainModel: QueueDomainModel): Long {
        return queueDatabase.queueDao().insert(queueDomainModel)
    }

    override suspend fun updateQueue(queue: Queue) {
        queueDatabase.queueDao().update(queue)
    }
}
