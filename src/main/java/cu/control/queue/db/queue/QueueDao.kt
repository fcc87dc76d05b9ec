/*
 * Room access to queue rows; reads return each queue with its clients, wrapped in transactions so
 * the related rows load together.
 */
package cu.control.queue.db.queue

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import cu.control.queue.db.QueueWithClients

@Dao
interface QueueDao {
    @Insert(entity = Queue::class)
    suspend fun insert(queueDomainModel: QueueDomainModel): Long

    @Update
    suspend fun update(queue: Queue)

    @Transaction
    @Query("SELECT * FROM queue WHERE queueId =:queueId")
    suspend  fun getQueueWithClients(queueId: Int): QueueWithClients?

    @Transaction
    @Query("SELECT * FROM queue ORDER BY queueId DESC LIMIT 1")
    suspend  fun getQueueWithClients(): QueueWithClients?

    @Transaction
    @Query("SELECT * FROM queue")
    suspend  fun getQueuesWithClients(): List<QueueWithClients>?
}
