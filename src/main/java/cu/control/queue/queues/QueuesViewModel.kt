/*
 * Loads queues through QueueUseCase and turns the result into view state. getQueues runs the load
 * in viewModelScope and sends a LoadQueuesSuccess action. onReduceState copies the current state
 * with loading turned off and the new list.
 */
package cu.control.queue.queues

import androidx.lifecycle.viewModelScope
import cu.control.queue.base.BaseAction
import cu.control.queue.base.BaseViewModel
import cu.control.queue.base.BaseViewState
import cu.control.queue.db.queue.Queue
import cu.control.queue.db.queue.QueueDomainModel
import cu.control.queue.db.queue.QueueUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class QueuesViewModel @Inject constructor(
    private val queueUseCase: QueueUseCase
) : BaseViewModel<QueuesViewModel.ViewState, QueuesViewModel.Action>(ViewState()) {

    private var queue: Queue? = null

    override fun onLoadQueue() {
        this.getQueues()
    }

    private fun getQueues() {
        viewModelScope.launch {
            val list = queueUseCase.executeLoadQueues()
            // A null result becomes an empty list, so the screen still leaves the loading state
            // and shows no rows.
            sendAction(Action.LoadQueuesSuccess(list ?: emptyList()))
        }
    }

    override fun onReduceState(viewAction: Action): ViewState {
        // The when covers the sealed Action with no else branch, so any new Action subtype needs
        // its own branch here.
        return when (viewAction) {
            is Action.LoadQueuesSuccess -> {
                state.copy(
                    isLoading = false,
                    queues = viewAction.queues
                )
            }
        }
    }

    /**
     * The defaults make a new screen start in loading with no rows until the first success action
     * is reduced.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val queues: List<QueueDomainModel> = emptyList()
    ) : BaseViewState

    sealed class Action : BaseAction {
        class LoadQueuesSuccess(val queues: List<QueueDomainModel>) : Action()
    }
}
