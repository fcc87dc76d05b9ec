/*
 * Checks the history list and the queue details screen against queues written directly through the
 * repository. One ended queue holds two clients, one of them refused once, and one open queue
 * holds one client. The test reads each list row as shown text, opens the first queue and applies
 * age-group filters from the menu. Each CI is built so its first two digits place the holder at a
 * chosen age this year, which makes the filter results predictable.
 */
package cu.control.queue.queues

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView

import cu.control.queue.Host
import cu.control.queue.R
import cu.control.queue.db.RepositoryImpl
import cu.control.queue.db.client.ClientDomainModel
import cu.control.queue.db.queue.QueueDomainModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueuesFragmentTest {

    private val activity = Host.start().get()
    private val year = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * A fixed end time lets the formatted day and times be compared exactly.
     */
    private val ended = Date(1_765_879_200_000)

    /** A CI whose first two digits give a birth year `age` years ago. */
    private fun ci(age: Int, rest: String) = "%02d".format((year - age) % 100) + rest

    /** Two queues as the app stores them: one ended with two clients, one refused once; one open. */
    private fun storeTwoQueues() = runBlocking {
        val repository = RepositoryImpl(Host.database(activity))
        // The first queue starts 9,000,000 ms, that is 2.5 hours, before its end.
        val first = repository.saveQueue(QueueDomainModel(createdAt = Date(ended.time - 9_000_000), endedAt = ended)).toInt()
        repository.saveClient(ClientDomainModel(ci(21, "010112345"), first, "GARCIA LUIS", "A1", Date()))
        repository.saveClient(ClientDomainModel(ci(56, "010154321"), first, "LOPEZ ANA", null, Date()))
        // The refusal is recorded by raising the stored client's denied count by one.
        val refused = repository.getQueue(first)!!.clients.first { it.name == "LOPEZ ANA" }
        repository.updateClient(refused.copy(denied = refused.denied + 1))
        // The second queue is left open, with no endedAt.
        val second = repository.saveQueue(QueueDomainModel(createdAt = Date())).toInt()
        repository.saveClient(ClientDomainModel(ci(40, "010100000"), second, "PEREZ JUAN", null, Date()))
    }

    /**
     * Waits until the list is shown with exactly count children, then describes each row as shown
     * text.
     */
    private fun rows(listId: Int, count: Int): List<List<String>> {
        val list = { activity.findViewById<RecyclerView>(listId) }
        // RecyclerView's childCount counts only laid-out rows, so this check suits short lists.
        Host.waitFor("$count rows") { list()?.isShown == true && list().childCount == count }
        return (0 until count).map { Host.describe(list().getChildAt(it)) }
    }

    private fun filter(title: String) {
        // Menu items are found by title, matching the details screen, which adds its filters
        // without ids.
        Host.select(activity, Host.optionsMenu(activity).let { menu ->
            (0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }
        })
    }

    @Test
    fun theHistoryListsEveryQueueAndADetailsFilterShowsItsAgeGroup() {
        storeTwoQueues()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.queue_list_dest
        val time = SimpleDateFormat("h:mm a", Locale("es", "CU"))
        val day = SimpleDateFormat("d 'de' MMMM 'del' yyyy", Locale("es", "CU"))
        // The ended queue, stored first, appears as row 0.
        val history = rows(R.id.queue_list, 2)
        // A row reads: the day, the client count, the refused count, and then the start and end
        // times.
        assertEquals(
            listOf(day.format(Date(ended.time - 9_000_000)), "Clientes: 2", "Denegados: 1",
                time.format(Date(ended.time - 9_000_000)) + " - " + time.format(ended)),
            history[0]
        )
        assertEquals(listOf("Clientes: 1", "Denegados: 0"), history[1].subList(1, 3))
        // An open queue shows "--" in place of its end time.
        assertTrue(history[1][3].endsWith(" - --"))
        assertFalse(activity.findViewById<View>(R.id.progressBar).isShown)

        activity.findViewById<RecyclerView>(R.id.queue_list).getChildAt(0).performClick()
        val clients = rows(R.id.client_list, 2)
        assertEquals("Todos", activity.supportActionBar?.title)
        assertEquals(listOf("Nombre: GARCIA LUIS", "CI: ${ci(21, "010112345")}", "Denegado: 0 veces"), clients[0])
        assertEquals("Denegado: 1 veces", clients[1][2])

        // The client aged 21 passes the "Jóvenes" filter and the one aged 56 does not, which
        // leaves one row.
        filter("Jóvenes")
        Host.waitFor("the filter's title") { activity.supportActionBar?.title == "Jóvenes" }
        assertEquals("Nombre: GARCIA LUIS", rows(R.id.client_list, 1)[0][0])
        assertFalse(activity.findViewById<View>(R.id.textViewNoClients).isShown)

        // Neither client is a child, so the empty message shows and the list has no rows.
        filter("Niños")
        Host.waitFor("the no-clients view") { activity.findViewById<View>(R.id.textViewNoClients).isShown }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.client_list).childCount)
    }
}
