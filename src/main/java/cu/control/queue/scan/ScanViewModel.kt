/*
 * Turns each scanned barcode into a queue decision shown on screen. onHandleResult passes the
 * result to processScan, which rejects non-QR codes and QR text not starting with 'N'. Otherwise
 * it reads four fields from the first four lines: last name, first name, ci and fv. getClient then
 * loads the current queue and either saves a new client (can buy) or raises the denied count of
 * the stored client with the same ci (cannot buy). onReduceState maps each Action onto ViewState,
 * and every handled scan posts ClearState two seconds later.
 */
package cu.control.queue.scan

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
import kotlinx.coroutines.launch
import me.dm7.barcodescanner.zbar.Result
import org.ocpsoft.prettytime.PrettyTime
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ScanViewModel @Inject constructor(
    private val clientUseCase: ClientUseCase,
    private val queueUseCase: QueueUseCase
):
    BaseViewModel<ScanViewModel.ViewState,ScanViewModel.Action>(ViewState()) {



    /**
     * Set to the last queue loaded by getClient; stays null until a scan is handled, or if the
     * queue load returned null.
     */
    internal var queue: QueueWithClients? = null
    /**
     * Formats client timestamps as relative Spanish phrases for ViewState.date.
     */
    private val prettyTime = PrettyTime(Locale("es"))

    override fun onHandleResult(rawResult: Result) {
        processScan(rawResult)
    }

    private fun processScan(rawResult: Result?){
        if(rawResult != null) {
            // Only the format name "QRCODE" is accepted; any other symbology gets NotQR.
            if (rawResult.barcodeFormat.name != "QRCODE") {
                sendAction(Action.NotQR)
                // Handler() binds to the calling thread's Looper, so ClearState runs on that
                // thread after 2000 ms.
                Handler().postDelayed({ sendAction(Action.ClearState) }, 2000)
            }
            else {
                try {
                    // Empty contents make contents[0] throw, which the catch below turns into
                    // NotValidQR.
                    if (rawResult.contents[0] == 'N') {
                        val clientData = rawResult.contents.split("\n")
                        var firstName = ""
                        var lastName = ""
                        var ci = ""
                        var fv = ""
                        // Each line keeps the text between its first and second colon, cut at a
                        // carriage return, so "X:Perez\r" gives "Perez". A line with no colon
                        // throws and is caught. Lines past index 3 are ignored. Missing lines
                        // leave their field empty.
                        clientData.forEachIndexed { index, s ->
                            when (index) {
                                0 -> {
                                    lastName = s.split(":")[1].split("\r")[0]
                                }
                                1 -> {
                                    firstName = s.split(":")[1].split("\r")[0]
                                }
                                2 -> {
                                    ci = s.split(":")[1].split("\r")[0]
                                }
                                3 -> {
                                    fv = s.split(":")[1].split("\r")[0]
                                }
                            }
                        }
                        // The name is stored as "lastName firstName", and the scan time is the
                        // client's timestamp.
                        onLoadData(ci,
                            "$lastName $firstName",
                            fv,
                            Date()
                        )
                    }
                    else {
                        sendAction(Action.NotValidQR)
                        Handler().postDelayed({ sendAction(Action.ClearState) }, 2000)
                    }
                }
                catch (ex: Exception){
                    sendAction(Action.NotValidQR)
                    Handler().postDelayed({ sendAction(Action.ClearState) }, 2000)
                }
            }
        }
    }

    override fun onClearState() {
        sendAction(Action.ClearState)
    }

    override fun onLoadData(ci: String, name: String, fv: String?, date: Date) {
        getClient(ci, name, fv, date)
    }

    private fun getClient(ci: String, name: String, fv: String?, date: Date) {
        viewModelScope.launch {
            // A null queue skips saving and any verdict; only the delayed ClearState still runs.
            val queue = queueUseCase.executeLoadQueue()
            this@ScanViewModel.queue = queue
            if (queue != null) {
                val newClient = ClientDomainModel(
                    ci = ci,
                    queueId = queue.queue.queueId,
                    name = name,
                    fv = fv,
                    timestamp = date
                )
                // A repeat is any client already in the loaded queue with the same ci.
                val client = queue.clients.firstOrNull { it.ci == ci }
                if(client != null) {
                    // The verdict shows the stored client's name and earlier timestamp, not this
                    // scan's, and is sent before the update runs.
                    sendAction(Action.ClientCannotBuy(client))
                    viewModelScope.launch {
                        // Overwrites the stored row with this scan's name, fv and date and adds
                        // one to denied, so denied 2 becomes 3.
                        clientUseCase.executeUpdateClient(
                            Client(
                                clientId = client.clientId,
                                ci = ci,
                                queueId = queue.queue.queueId,
                                name = name,
                                fv = fv,
                                timestamp = date,
                                denied = client.denied + 1
                            )
                        )
                    }
                }
                else {
                    // ClientCanBuy is sent only after executeSaveClient returns inside this
                    // coroutine.
                    viewModelScope.launch {
                        clientUseCase.executeSaveClient(newClient)
                        sendAction(Action.ClientCanBuy(newClient))
                    }
                }
            }
            // Posted without waiting for the save or update coroutines, so ClearState can arrive
            // before a slow ClientCanBuy.
            Handler().postDelayed({ sendAction(Action.ClearState) }, 2000)
        }
    }

    override fun onReduceState(viewAction: Action) = when (viewAction) {
        is Action.ClientCanBuy -> {
            state.copy(
                canBuy = true,
                name = viewAction.client.name,
                ci = viewAction.client.ci,
                date = prettyTime.format(viewAction.client.timestamp),
                notQR = false,
                notValidQR = false,
                clearMessage = false
            )
        }
        is Action.ClientCannotBuy -> {
            state.copy(
                canBuy = false,
                name = viewAction.client.name,
                ci = viewAction.client.ci,
                date = prettyTime.format(viewAction.client.timestamp),
                notQR = false,
                notValidQR = false,
                clearMessage = false
            )
        }
        is Action.NotQR -> {
            // Leaves name, ci and date from the previous scan; only the flags change.
            state.copy(
                canBuy = null,
                notQR = true,
                notValidQR = false,
                clearMessage = false
            )
        }
        is Action.NotValidQR -> {
            state.copy(
                canBuy = null,
                notQR = false,
                notValidQR = true,
                clearMessage = false
            )
        }
        is Action.ClearState -> {
            // Only raises clearMessage; the last verdict and client fields stay in state.
            state.copy(
                clearMessage = true
            )
        }
    }

    /**
     * A canBuy of null means no verdict. clearMessage starts true, so nothing is shown before the
     * first scan.
     */
    data class ViewState(
        val canBuy: Boolean? = null,
        val name: String = "",
        val ci: String = "",
        val date: String = "",
        val clearMessage: Boolean = true,
        val notQR: Boolean = false,
        val notValidQR: Boolean = false): BaseViewState

    /** USER INTENTION **/
    sealed class Action: BaseAction {
        class ClientCanBuy(val client: ClientDomainModel) : Action()
        /**
         * Carries the stored Client row, while ClientCanBuy carries the ClientDomainModel built
         * from the scan.
         */
        class ClientCannotBuy(val client: Client) : Action()
        object NotQR: Action()
        object NotValidQR: Action()
        object ClearState: Action()
    }
}
