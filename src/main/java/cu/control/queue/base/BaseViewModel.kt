/*
 * Base for screen view models that keep one state object, derive each new state from an action
 * through the subclass's reducer, and publish it for screens to observe. Screens call the public
 * load, queue, scan and clear entry points. These forward to protected hooks that do nothing
 * unless a subclass overrides them. A subclass reports results through sendAction, which replaces
 * the state and so posts it.
 */
package cu.control.queue.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cu.control.queue.extensions.observer
import cu.control.queue.extensions.toLiveData

import java.util.Date

import me.dm7.barcodescanner.zbar.Result

abstract class BaseViewModel<ViewState : BaseViewState, Action : BaseAction>(initialState: ViewState) :
    ViewModel() {

    private val stateMutableLiveData = MutableLiveData<ViewState>()
    /**
     * Screens observe this value, and writes reach it only through the state property below.
     */
    val stateLiveData = stateMutableLiveData.toLiveData()

    /**
     * Every new state is posted to stateLiveData; the initial one is not, so screens hear only
     * what an action produced.
     */
    protected var state by observer(initialState) {
        // postValue lets a state be set from any thread; several values posted before the main
        // thread runs collapse into the last one.
        stateMutableLiveData.postValue(it)
    }

    protected fun sendAction(viewAction: Action) {
        state = onReduceState(viewAction)
    }

    protected abstract fun onReduceState(viewAction: Action): ViewState

    fun loadData(ci: String, name: String, fv: String?, date: Date) = onLoadData(ci, name, fv, date)

    fun loadQueue() = onLoadQueue()

    fun loadQueue(queueId: Int, queueFilter: String) = onLoadQueue(queueId, queueFilter)

    fun newQueue() = onNewQueue()

    fun endQueue() = onEndQueue()

    fun handleResult(rawResult: Result) = onHandleResult(rawResult)

    fun clearState() = onClearState()

    /**
     * Empty defaults let each subclass override only the entry points its screen uses.
     */
    protected open fun onLoadData(ci: String, name: String, fv: String?, date: Date) {}

    protected open fun onLoadQueue() {}

    protected open fun onLoadQueue(queueId: Int, queueFilter: String) {}

    protected open fun onNewQueue() {}

    protected open fun onEndQueue() {}

    protected open fun onHandleResult(rawResult: Result) {}

    protected open fun onClearState() {}
}
