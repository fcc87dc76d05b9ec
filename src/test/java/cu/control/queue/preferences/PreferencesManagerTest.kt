/*
 * Checks the first-run flag. It is true on a fresh install and false once setFirstRun is called.
 * It stays false for a new PreferencesManager on the same context, so the flag lives outside the
 * instance.
 */
package cu.control.queue.preferences

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesManagerTest {

    @Test
    fun firstRunHoldsOnAFreshInstallAndEndsForLaterInstancesOnceSet() {
        val context = RuntimeEnvironment.getApplication()
        val first = PreferencesManager(context)
        assertTrue(first.isFirstRun)
        first.setFirstRun()
        assertFalse(first.isFirstRun)
        assertFalse(PreferencesManager(context).isFirstRun)
    }
}
