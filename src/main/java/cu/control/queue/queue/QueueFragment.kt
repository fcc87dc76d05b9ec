/*
 * Runs the queue screen: it gets a QueueViewModel from the injected factory, asks it to load the
 * queue once the view exists, and redraws the widgets on each ViewState it emits. The state's
 * noActiveQueue flag decides what shows: the counter, scan, keyboard and time views when a queue
 * is active, or the add-queue panel when none is. The same flag is copied into activeQueue, and
 * the options menu is invalidated so that onPrepareOptionsMenu can enable or disable the end-queue
 * item. The scan and keyboard icons navigate to other screens, while the add and end actions go to
 * the view model.
 */
package cu.control.queue.queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import cu.control.queue.R
import cu.control.queue.di.ViewModelProviderFactory
import cu.control.queue.extensions.observe
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class QueueFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    private var activeQueue = false

    private lateinit var queueViewModel: QueueViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        queueViewModel = viewModelFactory.create(QueueViewModel::class.java)
        // The observer calls requireView, which throws if a state is delivered while the fragment
        // has no view.
        observe(queueViewModel.stateLiveData, stateObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_queue, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        queueViewModel.loadQueue()
        requireView().findViewById<ImageView>(R.id.imageViewScan).setOnClickListener {findNavController().navigate(
                R.id.action_queueFragment_to_scannerFragment
            )
        }
        requireView().findViewById<ImageView>(R.id.imageViewKeyBoard).setOnClickListener {findNavController().navigate(
                R.id.action_queue_dest_to_no_qr_ci_check
            )
        }
        requireView().findViewById<ImageView>(R.id.imageViewAddQueue).setOnClickListener {
            queueViewModel.newQueue()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_end_queue) {
            queueViewModel.endQueue()
        }
        // Default handling still runs after ending the queue, so the item is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Holds the value from the last observed state, so the item stays disabled until a state
        // with an active queue arrives.
        menu.findItem(R.id.action_end_queue).isEnabled = activeQueue
    }

    private val stateObserver = Observer<QueueViewModel.ViewState> { state ->
        activeQueue = !state.noActiveQueue
        // Makes onPrepareOptionsMenu run again, so the end-queue item picks up the new activeQueue
        // value.
        requireActivity().invalidateOptionsMenu()
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutCounter).visibility =
            if (!state.noActiveQueue) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutAddQueue).visibility =
            if (state.noActiveQueue) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.imageViewScan).visibility = if (!state.noActiveQueue) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.imageViewKeyBoard).visibility = if (!state.noActiveQueue) View.VISIBLE else View.INVISIBLE
        // The date and customer total are set in both states; of the text views, only the time is
        // hidden when no queue is active.
        requireView().findViewById<TextView>(R.id.textViewQueueDate).text =
            state.creationDate
        requireView().findViewById<TextView>(R.id.textViewQueueTime).text =
            getString(R.string.queue_time, state.creationTime)
        requireView().findViewById<TextView>(R.id.textViewQueueTime).visibility =
            if (!state.noActiveQueue) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<TextView>(R.id.textViewQueueCustomersTotalValue).text =
            state.totalCustomers
    }
}
