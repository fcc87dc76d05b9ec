/*
 * Drives the manual name-and-CI entry screen through Robolectric. It covers when the save button
 * is enabled, an accepted entry and a repeated one with their messages, sounds and stored rows,
 * the age test on a CI, and entry with no queue open. Each test starts the app fresh through Host
 * and reads results from the Snackbar, the form fields and a second handle on the app's database.
 */
package cu.control.queue.noQRCIcheck

import android.widget.Button
import android.widget.EditText

import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputLayout

import cu.control.queue.Host
import cu.control.queue.R

import java.util.Calendar

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class ChildCheckFragmentTest {

    /**
     * Each test instance launches its own activity, so every test begins at the current-queue
     * screen.
     */
    private val activity = Host.start().get()

    private fun field(id: Int): EditText = activity.findViewById<TextInputLayout>(id).editText!!

    private val save get() = activity.findViewById<Button>(R.id.buttonSave)

    private fun type(name: String, ci: String) {
        field(R.id.textInputLayoutName).setText(name)
        field(R.id.textInputLayoutCI).setText(ci)
    }

    /**
     * The wait is needed because the entry is stored on background threads before the result
     * message is posted.
     */
    private fun saveAndAwaitMessage(): String {
        save.performClick()
        Host.waitFor("a result") { Host.message(activity) != null }
        return Host.message(activity)!!.text.toString()
    }

    @Test
    fun saveNeedsANameAndAnElevenCharacterCiAndARepeatIsRefused() {
        Host.openQueue(activity)
        Host.click(activity, R.id.imageViewKeyBoard)
        val fragment = Host.screen(activity) as ChildCheckFragment
        // The cases below break one rule at a time: an empty name, ten digits, and eleven blanks.
        // Only a name together with eleven digits enables saving.
        assertFalse(save.isEnabled)
        type("", "85010112345")
        assertFalse(save.isEnabled)
        type("Ana Diaz", "8501011234")
        assertFalse(save.isEnabled)
        type("Ana Diaz", "           ")
        assertFalse(save.isEnabled)
        type("Ana Diaz", "85010112345")
        assertTrue(save.isEnabled)

        // The message shows the name in upper case.
        assertEquals("ACEPTADO\nANA DIAZ", saveAndAwaitMessage())
        assertTrue(Host.played(fragment, "accessGrantedSoundPlayer"))
        assertFalse(Host.played(fragment, "accessDeniedSoundPlayer"))
        // A successful save clears both fields, which disables saving again.
        assertEquals("", field(R.id.textInputLayoutName).text.toString())
        assertEquals("", field(R.id.textInputLayoutCI).text.toString())
        assertFalse(save.isEnabled)
        val dao = Host.database(activity).queueDao()
        assertEquals("ANA DIAZ", runBlocking { dao.getQueueWithClients() }!!.clients.single().name)
        // After 3.1 s of main-looper time, the accepted message has gone away without being
        // dismissed.
        Host.passTime(3_100)
        assertNull(Host.message(activity))

        type("Ana Diaz", "85010112345")
        // The same CI in the same queue is refused, and the message names the last purchase.
        assertTrue(saveAndAwaitMessage().startsWith("DENEGADO - ANA DIAZ\nÚltima compra: "))
        assertTrue(Host.played(fragment, "accessDeniedSoundPlayer"))
        // The CI field is cleared after a refusal as well.
        assertEquals("", field(R.id.textInputLayoutCI).text.toString())
        // The test waits here because the refusal count can land after the message appears; the
        // queue still holds a single row, now with denied 1.
        Host.waitFor("the refusal to be counted") {
            runBlocking { dao.getQueueWithClients() }!!.clients.single().denied == 1
        }

        Host.back(activity)
        // Going back destroys the fragment, and its onDestroy releases both players.
        assertEquals(ShadowMediaPlayer.State.END, Host.player(fragment, "accessGrantedSoundPlayer"))
        assertEquals(ShadowMediaPlayer.State.END, Host.player(fragment, "accessDeniedSoundPlayer"))
    }

    @Test
    fun aCiOfThisCenturyWithinFifteenYearsIsAChildsAndOneOfTheLastIsNot() {
        // The first two digits of the CI are read as the birth year. A CI starting with the last
        // two digits of five years ago counts as a child's; one starting with 85 does not.
        val fiveYearsAgo = Calendar.getInstance().get(Calendar.YEAR) - 5
        assertTrue("%02d010112345".format(fiveYearsAgo % 100).isChild())
        assertFalse("85010112345".isChild())
    }

    @Test
    fun withNoQueueOpenATypedCardIsNeitherStoredNorAnswered() {
        Host.waitFor("the add-queue view") { activity.findViewById<android.view.View>(R.id.constraintLayoutAddQueue).isShown }
        // Navigates straight to the entry screen without opening a queue first.
        Host.screen(activity).findNavController().navigate(R.id.action_queue_dest_to_no_qr_ci_check)
        // passTime(0) drains the main looper so the navigation settles before the test types.
        Host.passTime(0)
        type("Ana Diaz", "85010112345")
        save.performClick()
        Host.passTime(3_100)
        // The screen shows no message, the fields keep what was typed, and the database holds no
        // queue at all.
        assertNull(Host.message(activity))
        assertEquals("Ana Diaz", field(R.id.textInputLayoutName).text.toString())
        assertNull(runBlocking { Host.database(activity).queueDao().getQueueWithClients() })
    }
}
