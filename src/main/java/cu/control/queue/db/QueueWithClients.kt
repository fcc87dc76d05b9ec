package cu.control.queue.db

import androidx.room.Embedded
import androidx.room.Relation
import cu.control.queue.db.client.Client
import cu.control.queue.db.queue.Queue

/**
 * Each Client whose queueId equals the queue's queueId is attached; a queue with no matching
 * clients gets an empty list.
 */
data class QueueWithClients(
    @Embedded val queue: Queue,
    @Relation(
        parentColumn = "queueId",
        entityColumn = "queueId"
    )
    val clients: List<Client>,
)
