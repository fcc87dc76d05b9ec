package cu.control.queue.db.client

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room table of waiting clients. clientId is generated on insert, and queueId ties each row to one
 * Queue.
 */
@Entity
data class Client(
    @PrimaryKey(autoGenerate = true)
    val clientId: Int,
    // Carnet de identidad
    val ci: String,
    // id de la cola en la que el cliente esta esperando, cada cola tiene un identificador
    val queueId: Int,
    // nombre y apellidos del cliente
    val name: String,
    val fv: String?,
    // momento en que el cliente fue agregado a la cola
    val timestamp: Date,
    var denied: Int = 0
)
