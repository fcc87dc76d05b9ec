package cu.control.queue.db.queue

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * endedAt stays null while the queue is open; queueId is generated on insert.
 */
@Entity
data class Queue(
    @PrimaryKey(autoGenerate = true)
    val queueId: Int,
    // momento en que la cola fue creada
    val createdAt: Date,
    // momento en que se cerró la cola, puede ser null
    val endedAt: Date?,
)
