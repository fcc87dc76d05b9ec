/*
 * Shows the clients of one queue, chosen by the queueId navigation argument, and lets the user
 * narrow them with filters from the options menu. In onCreate it reads the id, builds its view
 * model through the injected factory and starts observing state. Once the list view exists it asks
 * for the full list, and each filter chosen in the menu asks again with that filter's title. Each
 * state the view model posts sets the progress bar, the empty message, the adapter's clients and
 * the action bar title.
 */
package cu.control.queue.queues.queuedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cu.control.queue.R
import cu.control.queue.di.ViewModelProviderFactory
import cu.control.queue.extensions.observe
import cu.control.queue.queues.queuedetails.recyclerview.QueueDetailsAdapter

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class QueueDetailsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    private lateinit var queueDetailsViewModel: QueueDetailsViewModel
    /**
     * The adapter is created with the fragment, so it outlives view recreation; onViewCreated
     * attaches it to each new list.
     */
    private val queueDetailsAdapter = QueueDetailsAdapter()
    /**
     * Stays zero until onCreate reads the argument, and every load passes it along.
     */
    private var queueId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        queueId = QueueDetailsFragmentArgs.fromBundle(requireArguments()).queueId
        // The view model is taken from the factory directly, not through ViewModelProvider, so no
        // ViewModelStore keeps it; what comes back depends on the bound provider.
        queueDetailsViewModel = viewModelFactory.create(QueueDetailsViewModel::class.java)
        observe(queueDetailsViewModel.stateLiveData, stateObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call onCreateOptionsMenu is not called, and no filters appear.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_queue_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.client_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = queueDetailsAdapter
        }
        // Every new view starts from the unfiltered list, whatever filter was chosen before.
        queueDetailsViewModel.loadQueue(queueId, QueueDetailsViewModel.FILTER_ALL)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Items are added by title alone, with no ids, so the selection below is matched by title.
        FILTERS.forEach { menu.add(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item whose title is not a filter goes to the default handling.
        if (item.title.toString() !in FILTERS) return super.onOptionsItemSelected(item)
        // The title itself is the filter value; choosing the FILTER_ALL title, for example,
        // reloads the unfiltered list.
        queueDetailsViewModel.loadQueue(queueId, item.title.toString())
        return true
    }

    private val stateObserver = Observer<QueueDetailsViewModel.ViewState> { state ->
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
            if (state.isLoading) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.textViewNoClients).visibility =
            if (state.noClients) View.VISIBLE else View.GONE
        // A null queue empties the list rather than leaving the previous clients shown.
        queueDetailsAdapter.clients = state.queue?.clients ?: emptyList()
        (requireActivity() as AppCompatActivity).supportActionBar?.title = state.fragmentTitle
    }

    companion object {
        /**
         * This order is the order of the menu items.
         */
        private val FILTERS = listOf(
            QueueDetailsViewModel.FILTER_ALL,
            QueueDetailsViewModel.FILTER_CHILD,
            QueueDetailsViewModel.FILTER_YOUNGSTER,
            QueueDetailsViewModel.FILTER_GROWN_UP,
            QueueDetailsViewModel.FILTER_ELDER
        )
    }
}
