/*
 * Wraps the required queueId navigation argument: toBundle writes it under the key "queueId", and
 * fromBundle reads it back, throwing if that key is absent.
 */
package cu.control.queue.queues.queuedetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class QueueDetailsFragmentArgs(
        val queueId : Int
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("queueId", this@QueueDetailsFragmentArgs.queueId)
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QueueDetailsFragmentArgs {
            bundle.classLoader = QueueDetailsFragmentArgs::class.java.classLoader
            val __queueId : Int
            // The key is checked first because getInt returns 0 for a missing key, which would
            // otherwise pass silently as a queue id.
            if (bundle.containsKey("queueId")) {
                __queueId = bundle.getInt("queueId")
            } else {
                throw IllegalArgumentException("Required argument \"queueId\" is missing and does not have an android:defaultValue")
            }
            return QueueDetailsFragmentArgs(__queueId)
        }
    }
}
