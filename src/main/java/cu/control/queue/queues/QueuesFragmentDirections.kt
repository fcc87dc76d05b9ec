/*
 * Builds the navigation action from the queue list to the details screen, carrying the clicked
 * queue id as an Int argument.
 */
package cu.control.queue.queues

import android.os.Bundle
import androidx.navigation.NavDirections
import cu.control.queue.R

class QueuesFragmentDirections private constructor() {
    private data class ActionQueuesFragmentToQueuesDetailsFragment(
        val queueId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_queuesFragment_to_queuesDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The details side must read the id under this same "queueId" key.
            result.putInt("queueId", this.queueId)
            return result
        }
    }

    companion object {
        fun actionQueuesFragmentToQueuesDetailsFragment(queueId: Int): NavDirections =
            ActionQueuesFragmentToQueuesDetailsFragment(
                queueId
            )
    }
}
