package cu.control.queue

import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import cu.control.queue.di.AppModule

import java.time.Duration

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Robolectric as this app's host: the facts a phone gives about its media, the app's own start,
 * a wait for the work the app hands to Room's threads, and what a person sees and taps.
 */
object Host {

    fun start(): ActivityController<MainActivity> {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    /** Opens a new queue from the current-queue screen, as a person taps it. */
    fun openQueue(activity: MainActivity) {
        waitFor("the add-queue view") { activity.findViewById<View>(R.id.constraintLayoutAddQueue).isShown }
        click(activity, R.id.imageViewAddQueue)
        waitFor("the new queue") { activity.findViewById<View>(R.id.imageViewScan).isShown }
    }

    fun passTime(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The app's own database, opened a second time on the same file. */
    fun database(activity: Activity) = AppModule().providesDataBase(activity.application)

    fun screen(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The options menu the action bar holds, as last prepared. */
    fun optionsMenu(activity: MainActivity): Menu {
        fun toolbar(view: View): Toolbar? = view as? Toolbar
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { toolbar(group.getChildAt(it)) } }
        return toolbar(activity.window.decorView)!!.menu
    }

    fun select(activity: MainActivity, item: MenuItem) {
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item)
    }

    /** The Snackbar message on screen, if any. */
    fun message(activity: Activity): TextView? =
        activity.findViewById(com.google.android.material.R.id.snackbar_text)

    /** The state of the screen's player of that name. */
    fun player(fragment: Fragment, name: String) =
        shadowOf(fragment.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(fragment) as MediaPlayer).state

    /** Whether the screen's player of that name has been started since it was prepared. */
    fun played(fragment: Fragment, name: String) = player(fragment, name) != ShadowMediaPlayer.State.PREPARED

    /** Leaves the current screen as the back button does. */
    fun back(activity: Activity) {
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * What a person sees: each shown text, and each shown image by its description.
     */
    fun describe(view: View, lines: MutableList<String> = mutableListOf()): List<String> {
        if (!view.isShown) return lines
        when (view) {
            is TextView -> if (view.text.isNotBlank()) lines += view.text.toString()
            is ImageView -> view.contentDescription?.let { lines += "[$it]" }
            is ViewGroup -> (0 until view.childCount).forEach { describe(view.getChildAt(it), lines) }
        }
        return lines
    }
}
