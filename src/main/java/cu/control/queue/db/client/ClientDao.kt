/*
 * Room access to client rows, called from coroutines.
 */
package cu.control.queue.db.client

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ClientDao {
    /**
     * Maps the id-less domain model onto Client columns and returns the generated row id.
     */
    @Insert(entity = Client::class)
    suspend fun insert(client: ClientDomainModel): Long

    @Update
    suspend fun update(client: Client)

    @Query("SELECT * FROM client WHERE clientId =:clientId")
    suspend fun get(clientId: String): Client
}
