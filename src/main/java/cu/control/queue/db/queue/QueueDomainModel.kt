package cu.control.queue.db.queue

import androidx.room.Ignore
import cu.control.queue.db.client.Client

import java.util.Date

/**
 * Class que debe usarse para operar en la capa de dominio de la app para este objeto.
 * Es la que es usada por use case, view models y cualquier elemento de la app que esté
 * por encima de la capa de datos
 *
 * Cuando una entidad a llegado hasta la capa de presentación (vista) hay que traducirla
 * primero a un objeto del tipo domain
 */

data class QueueDomainModel(
    val queueId: Int? = null,
    val createdAt: Date,
    val endedAt: Date? = null,
    @Ignore var clients: List<Client> = emptyList(),
    @Ignore val denied: String? = null
)
