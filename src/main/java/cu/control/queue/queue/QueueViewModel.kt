/*
 * Tracks one queue and turns it into strings for display: creation date, creation time and
 * customer count. onLoadQueue, onNewQueue and onEndQueue each start a coroutine that calls
 * QueueUseCase and then reloads the queue through getQueue. getQueue is the only place that sets
 * the cached queue, and it sends one Action, which onReduceState maps to a new ViewState. Ending a
 * queue only works after a load has filled that cache.
 */
package cu.control.queue.queue

import androidx.lifecycle.viewModelScope
import cu.control.queue.base.BaseAction
import cu.control.queue.base.BaseViewModel
import cu.control.queue.base.BaseViewState
import cu.control.queue.db.QueueWithClients
import cu.control.queue.db.queue.Queue
import cu.control.queue.db.queue.QueueDomainModel
import cu.control.queue.db.queue.QueueUseCase
import cu.control.queue.db.toDomainModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class QueueViewModel @Inject constructor(
    private val queueUseCase: QueueUseCase
): BaseViewModel<QueueViewModel.ViewState, QueueViewModel.Action>(QueueViewModel.ViewState()) {

    data class ViewState(
        val creationDate: String = "",
        val creationTime: String = "",
        val totalCustomers: String = "",
        val noActiveQueue: Boolean = false,
    ): BaseViewState

    sealed class Action: BaseAction {
        object NoActiveQueue: Action()
        class LoadQueueSuccess(val queueDomainModel: QueueDomainModel) : Action()
    }

    /**
     * Filled only by getQueue. finishQueue reads it to know which queue to close.
     */
    private var queue: QueueWithClients? = null
    private val timeFormat = SimpleDateFormat("h:mm a", Locale("es", "CU"))
    private val dateFormat = SimpleDateFormat("d 'de' MMM 'del' yyyy", Locale("es", "CU"))

    override fun onLoadQueue() {
        getQueue()
    }

    override fun onEndQueue() {
        finishQueue()
    }

    override fun onNewQueue() {
        createQueue()
    }

    /**
     * For LoadQueueSuccess, one createdAt value fills both the date and time fields, and a domain
     * model with three clients yields totalCustomers "3".
     */
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.LoadQueueSuccess ->
                state.copy(
                    creationDate = dateFormat.format(viewAction.queueDomainModel.createdAt),
                    creationTime = timeFormat.format(viewAction.queueDomainModel.createdAt),
                    totalCustomers = viewAction.queueDomainModel.clients.size.toString(),
                    noActiveQueue = false
                )
            // Blanks every text field, so nothing from an earlier queue stays on screen.
            Action.NoActiveQueue ->
                state.copy(
                    creationDate = "",
                    creationTime = "",
                    totalCustomers = "",
                    noActiveQueue = true
                )
        }
    }

    /**
     * getQueue runs only after the save call returns, so the reload sees the new queue.
     */
    private fun createQueue() {
        viewModelScope.launch{
            queueUseCase.executeSaveQueue(
                QueueDomainModel(
                    createdAt = Date()
                )
            )
            getQueue()
        }
    }

    /**
     * If no queue has been loaded yet, nothing is launched. The update keeps the id and createdAt
     * and sets only endedAt.
     */
    private fun finishQueue() {
        this.queue?.let {
            viewModelScope.launch {
                queueUseCase.executeUpdateQueue(
                    Queue(
                        queueId = it.queue.queueId,
                        createdAt = it.queue.createdAt,
                        endedAt = Date()
                    )
                )
                getQueue()
            }
        }
    }


    private fun getQueue() {
        viewModelScope.launch {
            queueUseCase.executeLoadQueue()?.let { queue ->
                this@QueueViewModel.queue = queue

                // A queue that has ended is shown the same way as having no queue at all.
                if(queue.queue.endedAt != null)
                    sendAction(Action.NoActiveQueue)
                else
                    sendAction(
                        Action.LoadQueueSuccess(queue.toDomainModel())
                    )

            } ?: sendAction(Action.NoActiveQueue)
        }
    }
}
