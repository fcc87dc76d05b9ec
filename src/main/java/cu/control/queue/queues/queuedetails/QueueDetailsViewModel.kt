package cu.control.queue.queues.queuedetails

import androidx.lifecycle.viewModelScope
import cu.control.queue.base.BaseAction
import cu.control.queue.base.BaseViewModel
import cu.control.queue.base.BaseViewState
import cu.control.queue.db.queue.Queue
import cu.control.queue.db.queue.QueueDomainModel
import cu.control.queue.db.queue.QueueUseCase
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

class QueueDetailsViewModel @Inject constructor(
        private val queueUseCase: QueueUseCase
): BaseViewModel<QueueDetailsViewModel.ViewState, QueueDetailsViewModel.Action>(ViewState()) {

    private var queue : Queue? = null
    private var currentFilter : String = FILTER_ALL

    //This is a triggered function to load a queue using it Id from the parent fragment.
    override fun onLoadQueue(queueId: Int, queueFilter: String) {
        // Stored before loading starts because onReduceState reads it when the result arrives.
        currentFilter = queueFilter
        getQueue(queueId)
    }

    //This starts the business logic step
    private fun getQueue(queueId : Int){
        viewModelScope.launch{
            val queue = queueUseCase.executeLoadQueue(queueId)
            sendAction(Action.LoadQueueSuccess(queue))
        }
    }

    //On finished business logic
    //Send to views the loaded queue with its clients filtered by the current filter
    override fun onReduceState(viewAction: Action) = when (viewAction) {
        is Action.LoadQueueSuccess -> {
            val clients = if(currentFilter == FILTER_ALL){
                // A null queue or client list throws rather than showing an empty screen.
                viewAction.queue?.clients ?: throw NullPointerException()
            }else{
                viewAction.queue?.clients?.filter{ it.ci.getAge() == currentFilter } ?: throw NullPointerException()
            }
            // An empty result, whether from no clients or from the filter, sets noClients for the
            // view.
            if(clients.isNotEmpty()) {
                state.copy(
                        isLoading = false,
                        queue = viewAction.queue.copy(clients = clients),
                        noClients = false,
                        fragmentTitle = currentFilter
                )
            }else{
                state.copy(
                        isLoading = false,
                        queue = viewAction.queue.copy(clients = emptyList()),
                        noClients = true,
                        fragmentTitle = currentFilter
                )
            }
        }
    }

    //This is a ViewState which the presenters (activities, fragments) can use to display data in the screen.
    data class ViewState(
            //Flag to display loading animation
            val isLoading : Boolean = true,
            //Container for the queues information in the screen
            val queue : QueueDomainModel? = null,
            val noClients : Boolean = true,
            val fragmentTitle : String = FILTER_ALL
    ) : BaseViewState

    //List of action that can be performed result of the business logic
    sealed class Action : BaseAction {
        class LoadQueueSuccess(val queue: QueueDomainModel?) : Action()
    }

    companion object{
        /**
         * These labels are both the values getAge returns and the fragment title, so filtering
         * works only while they stay identical.
         */
        const val FILTER_CHILD = "Niños"
        const val FILTER_ELDER = "Ancianos"
        const val FILTER_YOUNGSTER = "Jóvenes"
        const val FILTER_GROWN_UP = "Adultos"
        const val FILTER_ALL = "Todos"
    }
}

fun String.getAge(): String{
    // The first two characters must be digits holding the last two digits of the birth year;
    // shorter or non-numeric input throws.
    val year = this.substring(0, 2).toInt()
    val currentTwoDigitYear = Calendar.getInstance().get(Calendar.YEAR).toString().substring(2, 4).toInt()
    // A two-digit year not after the current one is taken as this century, otherwise the previous
    // one. In 2024, "05" gives 2005 (age 19, Jóvenes) and "70" gives 1970 (age 54, Adultos). Only
    // the year counts, not the birthday.
    val realAge = if (year <= currentTwoDigitYear) {
        Calendar.getInstance().get(Calendar.YEAR) - (Calendar.getInstance().get(Calendar.YEAR).toString().substring(0, 2) + this.substring(0, 2)).toInt()
    } else {
        Calendar.getInstance().get(Calendar.YEAR) - ((Calendar.getInstance().get(Calendar.YEAR) - 100).toString().substring(0, 2) + this.substring(0, 2)).toInt()
    }
    return when {
        realAge <= 15 -> QueueDetailsViewModel.FILTER_CHILD
        realAge in 16..30 -> QueueDetailsViewModel.FILTER_YOUNGSTER
        realAge in 31..65 -> QueueDetailsViewModel.FILTER_GROWN_UP
        else -> QueueDetailsViewModel.FILTER_ELDER
    }
}
