/*
 * Connects the action bar and the bottom bar to the navigation controller of the nav host fragment
 * in the activity's layout.
 */
package cu.control.queue

import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView

import dagger.android.support.DaggerAppCompatActivity

/**
 * Hosts the navigation graph; the bottom bar switches between the current queue and the history.
 */
class MainActivity : DaggerAppCompatActivity() {

    /**
     * Both bottom-bar destinations are top level, so neither shows an up arrow.
     */
    private val appBarConfiguration = AppBarConfiguration(setOf(R.id.queue_dest, R.id.queue_list_dest))

    /**
     * This is a getter, not a stored value, because the host fragment exists only after
     * setContentView has inflated it; the cast fails if it is absent.
     */
    private val navController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupActionBarWithNavController(navController, appBarConfiguration)
        findViewById<BottomNavigationView>(R.id.bottom_nav_view).setupWithNavController(navController)
    }

    /**
     * The navigation controller handles up first, and the activity's default runs only when that
     * returns false.
     */
    override fun onSupportNavigateUp() = navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
}
