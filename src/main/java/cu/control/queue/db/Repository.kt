package cu.control.queue.db

import cu.control.queue.db.client.Client
import cu.control.queue.db.client.ClientDomainModel
import cu.control.queue.db.queue.Queue
import cu.control.queue.db.queue.QueueDomainModel

interface Repository {

    suspend fun getClient(clientId: String): Client?
    suspend fun saveClient(client: ClientDomainModel): Long
    suspend fun updateClient(client: Client)

    suspend fun getQueues(): List<QueueDomainModel>?
    /**
     * Unlike the overload that takes an id, this returns the raw relation rather than a domain
     * model. Null when no queue is stored.
     */
    suspend fun getQueue(): QueueWithClients?
    /**
     * Null when no queue has this id.
     */
    suspend fun getQueue(queueId: Int): QueueDomainModel?

    suspend fun saveQueue(queueDomainModel: QueueDomainModel): Long
    suspend fun updateQueue(queue: Queue)
}
