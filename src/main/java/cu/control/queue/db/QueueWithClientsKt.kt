package cu.control.queue.db

import cu.control.queue.db.queue.QueueDomainModel

/**
 * Clients with denied values 0, 2 and 1 give a sequentialDenied of "2". Any nonzero denied count
 * adds one, however large it is.
 */
fun QueueWithClients.toDomainModel(): QueueDomainModel {
    var sequentialDenied = 0
    this.clients.forEach { client ->
        if (client.denied > 0) {
            sequentialDenied++
        }
    }
    return QueueDomainModel(
        queueId = this.queue.queueId,
        createdAt = this.queue.createdAt,
        endedAt = this.queue.endedAt,
        clients = this.clients,
        denied = sequentialDenied.toString() // Number of denied clients in the queue
    )
}

/*It iterates through the clients of the queue and counts the clients with a denied value
greater than 0; the total is passed on as denied*/
