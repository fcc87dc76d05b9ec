package cu.control.queue

import android.view.View

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start on this machine (README): Robolectric hosts App and launches MainActivity to
 * resumed, and the first screen is printed as a person would read it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val activity = Host.start().get()
        Host.waitFor("the current queue") {
            activity.findViewById<View>(R.id.constraintLayoutAddQueue).isShown ||
                activity.findViewById<View>(R.id.constraintLayoutCounter).isShown
        }
        val endQueue = Host.optionsMenu(activity).findItem(R.id.action_end_queue)
        println("== ${activity.supportActionBar?.title}   menu: ${endQueue.title} (${if (endQueue.isEnabled) "on" else "off"})")
        Host.describe(activity.findViewById(R.id.nav_host_fragment)).forEach { println("   $it") }
        println("== " + Host.describe(activity.findViewById(R.id.bottom_nav_view)).joinToString(" | "))
    }
}
