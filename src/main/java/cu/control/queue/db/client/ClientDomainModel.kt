package cu.control.queue.db.client

import java.util.Date

/**
 * Class que debe usarse para operar en la capa de dominio de la app para este objeto.
 * Es la que es usada por use case, view models y cualquier elemento de la app que esté
 * por encima de la capa de datos
 *
 * Cuando una entidad a llegado hasta la capa de presentación (vista) hay que traducirla
 * primero a un objeto del tipo domain
 */

data class ClientDomainModel(
    val ci: String,
    val queueId: Int,
    val name: String,
    val fv: String?,
    val timestamp: Date,
    val denied: Int = 0
)
