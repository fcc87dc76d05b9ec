/*
 * Shows the queues in a list, driven by the state that QueuesViewModel publishes, and opens a
 * details screen when an item is clicked. onCreate builds the view model through the injected
 * factory and attaches stateObserver to its state LiveData. Each state toggles the progress bar
 * and replaces the adapter's queues. onViewCreated sets up the list, asks the view model to load,
 * and subscribes to the adapter's click stream. onDestroyView drops that subscription, so each new
 * view subscribes again.
 */
package cu.control.queue.queues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cu.control.queue.R
import cu.control.queue.di.ViewModelProviderFactory
import cu.control.queue.extensions.observe
import cu.control.queue.queues.recycleview.QueuesAdapter
import dagger.android.support.DaggerFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class QueuesFragment : DaggerFragment() {

    private lateinit var queuesViewModel: QueuesViewModel
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    private val queuesAdapter = QueuesAdapter()

    private val stateObserver = object : Observer<QueuesViewModel.ViewState> {
        override fun onChanged(state: QueuesViewModel.ViewState) {
            // The progress bar shows only while isLoading is true; otherwise it is GONE, so it
            // takes no layout space.
            view!!.findViewById<ProgressBar>(R.id.progressBar)
                .visibility = if (state.isLoading) View.VISIBLE else View.GONE

            queuesAdapter.queues = state.queues
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        queuesViewModel =
            viewModelFactory.create(QueuesViewModel::class.java)
        observe(queuesViewModel.stateLiveData, stateObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_queues, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.queue_list).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = queuesAdapter
        }

        // Load initial state
        queuesViewModel.loadQueue()

        // Subscribe to adapter action click observable
        disposables.add(
            queuesAdapter.itemClickActionsObservable
                .subscribe(this::itemClickAction)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the CompositeDisposable usable, so the subscription
        // added by the next onViewCreated is kept instead of being disposed at once.
        disposables.clear()
    }

    private fun itemClickAction(queueId: Int) {
        val destination = findNavController().currentDestination
        if (destination != null) {
            // Navigation happens only from the list destination. A second quick click after the
            // screen has already moved would ask the controller for an action it cannot resolve
            // from the details destination.
            if (destination.id == R.id.queue_list_dest) {
                findNavController().navigate(
                    QueuesFragmentDirections.actionQueuesFragmentToQueuesDetailsFragment(queueId)
                )
            }
        }
    }
}
