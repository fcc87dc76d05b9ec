/*
 * Checks a person by CI against the stored queue and publishes whether they may buy. getClient
 * loads the queue into the shared queue field and then looks the CI up among its clients. An
 * unknown CI is saved and reported with ClientCanBuy. A known CI is reported with ClientCannotBuy
 * and rewritten with its denied count raised by one. Three seconds later ClearState resets the
 * flags, and onReduceState turns each action into a new ViewState.
 */
package cu.control.queue.noQRCIcheck

import android.os.Handler
import androidx.lifecycle.viewModelScope
import cu.control.queue.base.BaseAction
import cu.control.queue.base.BaseViewModel
import cu.control.queue.base.BaseViewState
import cu.control.queue.db.QueueWithClients
import cu.control.queue.db.client.Client
import cu.control.queue.db.client.ClientDomainModel
import cu.control.queue.db.client.ClientUseCase
import cu.control.queue.db.queue.QueueUseCase
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.ocpsoft.prettytime.PrettyTime

class ChildCheckViewModel @Inject constructor(private val clientUseCase: ClientUseCase,
                                  private val queueUseCase: QueueUseCase
) : BaseViewModel<ChildCheckViewModel.ViewState, ChildCheckViewModel.Action>(
    ViewState()
) {
    /**
     * Overwritten by every lookup. If it is null after loading, no client is saved or reported.
     */
    private var queue: QueueWithClients? = null
    /**
     * Formats client timestamps as relative times in Spanish for the date field.
     */
    private val prettyTime = PrettyTime(Locale("es"))

    override fun onClearState() {
        sendAction(Action.ClearState)
    }

    override fun onLoadData(ci: String, name: String, fv: String?, date: Date) {
        getClient(ci, name, fv, date)
    }


    private fun getClient(ci: String, name: String, fv: String?, date: Date){
        viewModelScope.launch {

            queue = queueUseCase.executeLoadQueue()
            queue?.let {
                val clientModel = ClientDomainModel(
                    ci,
                    it.queue.queueId,
                    name,
                    fv,
                    date
                )

                // With no clients the CI cannot already be present, so the person is saved as the
                // queue's first client.
                if (it.clients.isEmpty()){
                    clientUseCase.executeSaveClient(clientModel)
                    sendAction(Action.ClientCanBuy(clientModel))
                } else {
                    // Matching is by CI only. The first stored client with that CI is used.
                    val client = it.clients.find { storedClient ->
                        storedClient.ci == ci
                    }
                    if (client == null){
                        clientUseCase.executeSaveClient(clientModel)
                        sendAction(Action.ClientCanBuy(clientModel))
                    } else {
                        // The view is shown the stored client, so its date is the earlier visit's
                        // timestamp. The update then writes the new name, fv and date, raising
                        // denied from 2 to 3 for example.
                        sendAction(Action.ClientCannotBuy(client))
                        clientUseCase.executeUpdateClient(
                            Client(
                                client.clientId,
                                ci,
                                it.queue.queueId,
                                name,
                                fv,
                                date,
                                client.denied + 1
                            )
                        )
                    }
                }
            }
            // Posted on every call, even when the queue was null, so any result stays visible for
            // 3000 ms before being cleared.
            Handler().postDelayed({ sendAction(Action.ClearState)}, 3000L)

        }
    }


    /**
     * Both client actions set clearMessage to false so a result is shown. ClearState and NotChild
     * null canBuy and leave name, ci and date unchanged.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.ClientCanBuy -> state.copy(
            canBuy = true,
            name = viewAction.client.name,
            ci = viewAction.client.ci,
            date = prettyTime.format(viewAction.client.timestamp),
            clearMessage = false
        )
        is Action.ClientCannotBuy -> state.copy(
            canBuy = false,
            name = viewAction.client.name,
            ci = viewAction.client.ci,
            date = prettyTime.format(viewAction.client.timestamp),
            clearMessage = false
        )
        is Action.ClearState -> state.copy(canBuy = null, notChildAge = null,clearMessage = true)
        is Action.NotChild -> state.copy(canBuy = null, notChildAge = true, clearMessage = false)
    }

    /**
     * A null canBuy or notChildAge means no verdict of that kind is shown.
     */
    data class ViewState(
        val canBuy: Boolean? = true,
        val notChildAge: Boolean? = true,
        val name: String = "",
        val ci: String = "",
        val date: String = "",
        val clearMessage: Boolean = true
    ) : BaseViewState

    sealed class Action : BaseAction {
        class ClientCanBuy(val client: ClientDomainModel) : Action()
        class ClientCannotBuy(val client: Client) : Action()
        object NotChild : Action()
        object ClearState : Action()
    }

}
