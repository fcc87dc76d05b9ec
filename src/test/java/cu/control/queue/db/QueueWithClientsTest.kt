/*
 * Checks that converting a queue with its clients into the domain model keeps the queue id,
 * reports the refused clients as text and passes the client list through unchanged.
 */
package cu.control.queue.db

import cu.control.queue.db.client.Client
import cu.control.queue.db.queue.Queue

import java.util.Date

import org.junit.Assert.assertEquals
import org.junit.Test

class QueueWithClientsTest {

    @Test
    fun theDomainModelCountsEachRefusedClientOnceAndKeepsTheQueueId() {
        // The three clients have denied values 0, 2 and 1. Two of them were refused at least once,
        // so the model reports "2", not the sum 3.
        val clients = listOf(0, 2, 1).mapIndexed { i, denied -> Client(i, "8501011234$i", 7, "C$i", null, Date(), denied) }
        val model = QueueWithClients(Queue(7, Date(0), null), clients).toDomainModel()
        assertEquals(7, model.queueId)
        assertEquals("2", model.denied)
        assertEquals(clients, model.clients)
    }
}
