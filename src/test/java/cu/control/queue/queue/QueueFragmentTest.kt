/*
 * Exercises the current-queue screen through Robolectric: what a fresh install shows, opening a
 * queue, and ending it from the action bar menu. It checks both the visible views and the queue
 * row read back from the app's database.
 */
package cu.control.queue.queue

import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomnavigation.BottomNavigationView

import cu.control.queue.Host
import cu.control.queue.R

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueueFragmentTest {

    /**
     * Each test instance launches a new activity, so each test starts from the add-queue view.
     */
    private val activity = Host.start().get()

    private fun shown(id: Int) = activity.findViewById<View>(id).isShown

    /**
     * The item is looked up again on each call, so it reflects the menu as last prepared.
     */
    private fun endQueueItem() = Host.optionsMenu(activity).findItem(R.id.action_end_queue)

    @Test
    fun freshInstallShowsTheAddQueueViewAndTheBottomBarReachesTheHistory() {
        Host.waitFor("the add-queue view") { shown(R.id.constraintLayoutAddQueue) }
        assertEquals(R.id.queue_dest, Host.screen(activity).findNavController().currentDestination?.id)
        assertFalse(shown(R.id.imageViewScan) || shown(R.id.imageViewKeyBoard) || shown(R.id.constraintLayoutCounter))
        // With no queue open, the end-queue item is disabled.
        assertFalse(endQueueItem().isEnabled)

        // Setting selectedItemId acts like tapping the history tab.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.queue_list_dest
        Host.waitFor("the history") { Host.screen(activity).findNavController().currentDestination?.id == R.id.queue_list_dest }
    }

    @Test
    fun openingAQueueShowsItsDateTimeAndNoClientsThenEndingItStoresItsEndTime() {
        Host.waitFor("the add-queue view") { shown(R.id.constraintLayoutAddQueue) }
        Host.click(activity, R.id.imageViewAddQueue)
        Host.waitFor("the new queue") { shown(R.id.constraintLayoutCounter) }
        // A newly opened queue shows zero clients in its total.
        assertEquals("0", activity.findViewById<TextView>(R.id.textViewQueueCustomersTotalValue).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.textViewQueueDate).text.isNotBlank())
        assertTrue(activity.findViewById<TextView>(R.id.textViewQueueTime).text.startsWith("Hora de inicio: "))
        assertTrue(shown(R.id.imageViewScan) && shown(R.id.imageViewKeyBoard))
        assertFalse(shown(R.id.constraintLayoutAddQueue))
        val dao = Host.database(activity).queueDao()
        // While the queue is open, its stored row has no end time.
        assertNull(runBlocking { dao.getQueueWithClients() }!!.queue.endedAt)

        val endQueue = endQueueItem()
        assertTrue(endQueue.isEnabled)
        // Ending the queue brings back the add-queue view, gives the stored row an end time and
        // disables the item again.
        Host.select(activity, endQueue)
        Host.waitFor("the add-queue view") { shown(R.id.constraintLayoutAddQueue) }
        assertFalse(shown(R.id.imageViewScan))
        assertNotNull(runBlocking { dao.getQueueWithClients() }!!.queue.endedAt)
        assertFalse(endQueueItem().isEnabled)
    }
}
