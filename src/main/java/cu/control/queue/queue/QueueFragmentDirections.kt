/*
 * Builds argument-free NavDirections for the two actions that leave the queue screen; the private
 * constructor leaves the companion factories as the only entry points.
 */
package cu.control.queue.queue

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cu.control.queue.R

class QueueFragmentDirections private constructor() {
  companion object {
    fun actionQueueFragmentToScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_queueFragment_to_scannerFragment)

    fun actionQueueDestToNoQrCiCheck(): NavDirections =
        ActionOnlyNavDirections(R.id.action_queue_dest_to_no_qr_ci_check)
  }
}
