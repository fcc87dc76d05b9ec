/*
 * Records whether the app is on its first run in a private shared-preferences file, reading true
 * until setFirstRun writes false and commits it synchronously.
 */
package cu.control.queue.preferences

import android.content.Context
import android.content.SharedPreferences

class PreferencesManager(context: Context) {

    companion object {
        private const val PREFERENCE_CONFIGURATION_NAME = "configuration"
        private const val PRIVATE_MODE = Context.MODE_PRIVATE
        private const val FIRST_TIME = "isFirstRun"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_CONFIGURATION_NAME, PRIVATE_MODE)
    private val editor = preferences.edit()

    /**
     * Returns true whenever the key has never been written.
     */
    val isFirstRun: Boolean
        get() = preferences.getBoolean(FIRST_TIME, true)

    fun setFirstRun() {
        editor.putBoolean(FIRST_TIME, false).commit()
        editor.commit()
    }
}
