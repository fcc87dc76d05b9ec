/*
 * Room type converters that store a Date as its epoch-millisecond Long and back, passing nulls
 * through unchanged.
 */
package cu.control.queue.db

import androidx.room.TypeConverter
import java.util.Date

class Converters {

    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return  timestamp?.let { Date(it) }
    }

    @TypeConverter
    fun toLong(date: Date?): Long? {
        return date?.time
    }
}
