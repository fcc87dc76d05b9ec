/*
 * Room database declaring the Queue and Client tables at schema version 1, storing Date fields
 * through Converters and exposing one DAO per table.
 */
package cu.control.queue.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cu.control.queue.db.client.Client
import cu.control.queue.db.client.ClientDao
import cu.control.queue.db.queue.Queue
import cu.control.queue.db.queue.QueueDao

@Database(
    entities = [Queue::class, Client::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class QueueDatabase: RoomDatabase() {
    abstract fun queueDao(): QueueDao
    abstract fun clientDao(): ClientDao
}
