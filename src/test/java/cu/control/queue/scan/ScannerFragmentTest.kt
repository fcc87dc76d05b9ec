/*
 * Drives the scanner screen under Robolectric through the shared Host helper. Each test opens a
 * queue, taps the scan icon, and passes decoded results straight to the fragment's handleResult
 * instead of using the camera. It then checks the message bar's text and color, which sound player
 * ran, what the queue DAO stored, and that the message clears on time. The field scannedAt is set
 * by scan and read by assertClearsAfterTwoSeconds, so a clearing check must follow a scan.
 */
package cu.control.queue.scan

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View

import androidx.core.content.ContextCompat

import cu.control.queue.Host
import cu.control.queue.R

import kotlinx.coroutines.runBlocking

import me.dm7.barcodescanner.zbar.BarcodeFormat
import me.dm7.barcodescanner.zbar.Result

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class ScannerFragmentTest {

    /**
     * JUnit 4 creates a new test-class instance for each test, so every test starts its own
     * activity.
     */
    private val activity = Host.start().get()

    private fun openScanner(): ScannerFragment {
        Host.openQueue(activity)
        Host.click(activity, R.id.imageViewScan)
        return Host.screen(activity) as ScannerFragment
    }

    private var scannedAt = 0L

    /**
     * The uptime is recorded before the result is delivered, so the clearing check measures from
     * the moment of the scan.
     */
    private fun scan(fragment: ScannerFragment, contents: String, format: BarcodeFormat = BarcodeFormat.QRCODE) {
        scannedAt = SystemClock.uptimeMillis()
        fragment.handleResult(Result().apply { this.contents = contents; barcodeFormat = format })
    }

    private fun awaitMessage(): String {
        Host.waitFor("a message") { Host.message(activity) != null }
        return Host.message(activity)!!.text.toString()
    }

    /**
     * The color is read from the background of the message view's grandparent. This depends on
     * that nesting and on the background being a ColorDrawable.
     */
    private fun barColor() = ((Host.message(activity)!!.parent.parent as View).background as ColorDrawable).color

    private fun assertClearsAfterTwoSeconds() {
        // The clock is moved to 1.9 s after the scan, where the message must still show, then to
        // 2.5 s, where it must be gone. For example, if waiting took 300 ms, passTime gets 1600.
        Host.passTime(scannedAt + 1_900 - SystemClock.uptimeMillis())
        assertTrue(Host.message(activity) != null)
        Host.passTime(600)
        assertNull(Host.message(activity))
    }

    @Test
    fun aFirstCardIsAcceptedAndStoredAndARepeatIsRefusedAndCounted() {
        val fragment = openScanner()
        // Opening the scanner must request the camera permission and attach the scanner view.
        assertTrue(Manifest.permission.CAMERA in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertTrue(fragment.scannerView.parent != null)

        scan(fragment, "N:PEREZ\nA:JUAN\nCI:85010112345\nFV:AAA123")
        assertEquals("ACEPTADO\nPEREZ JUAN", awaitMessage())
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), barColor())
        assertTrue(Host.played(fragment, "accessGrantedSoundPlayer"))
        assertFalse(Host.played(fragment, "accessDeniedSoundPlayer"))
        val dao = Host.database(activity).queueDao()
        val stored = runBlocking { dao.getQueueWithClients() }!!.clients.single()
        assertEquals("85010112345", stored.ci)
        assertEquals("AAA123", stored.fv)
        assertEquals(0, stored.denied)
        assertClearsAfterTwoSeconds()

        // The same card with CRLF line endings must match the stored client, so the parsing has to
        // ignore the carriage returns.
        scan(fragment, "N:PEREZ\r\nA:JUAN\r\nCI:85010112345\r\nFV:AAA123\r")
        assertTrue(awaitMessage().startsWith("DENEGADO - PEREZ JUAN\nÚltima compra: "))
        assertEquals(ContextCompat.getColor(activity, R.color.colorRed), barColor())
        assertTrue(Host.played(fragment, "accessDeniedSoundPlayer"))
        // The denied count is written asynchronously, so the test polls for it instead of
        // asserting once.
        Host.waitFor("the refusal to be counted") {
            runBlocking { dao.getQueueWithClients() }!!.clients.single().denied == 1
        }
        assertClearsAfterTwoSeconds()

        // Leaving the screen must release both media players.
        Host.back(activity)
        assertEquals(ShadowMediaPlayer.State.END, Host.player(fragment, "accessGrantedSoundPlayer"))
        assertEquals(ShadowMediaPlayer.State.END, Host.player(fragment, "accessDeniedSoundPlayer"))
    }

    @Test
    fun aBarcodeThatIsNotAQrAndAQrThatIsNotAnIdCardEachGetTheirOwnMessageAndNothingIsStored() {
        val fragment = openScanner()
        scan(fragment, "7501234567893", BarcodeFormat.EAN13)
        assertEquals("El código escaneado no es un QR", awaitMessage())
        assertFalse(Host.played(fragment, "accessGrantedSoundPlayer") || Host.played(fragment, "accessDeniedSoundPlayer"))
        assertClearsAfterTwoSeconds()

        // Not starting with N, empty, and a line without its "key:" all fail the same way.
        for (contents in listOf("https://example.test", "", "N:PEREZ\nJUAN")) {
            scan(fragment, contents)
            assertEquals("El QR no es de un carnet de identidad", awaitMessage())
            assertClearsAfterTwoSeconds()
        }
        // None of the rejected scans in this test may add a client.
        assertTrue(runBlocking { Host.database(activity).queueDao().getQueueWithClients() }!!.clients.isEmpty())
    }
}
