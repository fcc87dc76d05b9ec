/*
 * Injected singleton that passes client saves and updates straight to the repository, adding no
 * logic of its own.
 */
package cu.control.queue.db.client

import cu.control.queue.db.Repository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClientUseCase @Inject constructor(private val repository: Repository) {

    suspend fun executeSaveClient(client: ClientDomainModel): Long {
        return repository.saveClient(client)
    }

    suspend fun executeUpdateClient(client: Client) {
        repository.updateClient(client)
    }
}
