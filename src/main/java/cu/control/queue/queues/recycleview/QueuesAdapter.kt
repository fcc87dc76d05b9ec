/*
 * Shows a list of queues in a RecyclerView and reports row clicks as queue ids. Assigning queues
 * calls notifyDataSetChanged. RecyclerView then calls onBindViewHolder for each visible row, which
 * passes the row's model and the adapter's single subject to bind. bind writes the creation date,
 * the client count, the denied count and the start–end times, then sets a click listener that
 * pushes queueId into that subject. Callers subscribe through itemClickActionsObservable.
 */
package cu.control.queue.queues.recycleview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cu.control.queue.R
import cu.control.queue.db.queue.QueueDomainModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.properties.Delegates

class QueuesAdapter : RecyclerView.Adapter<QueuesAdapter.MyViewHolder>() {

    var queues: List<QueueDomainModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * A PublishSubject delivers each click only to subscribers present at that moment; clicks made
     * before a subscription are not replayed.
     */
    private val itemActionsSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Exposes the subject only as an Observable, so callers can subscribe but cannot push ids
     * themselves.
     */
    val itemClickActionsObservable: Observable<Int>
        get() = itemActionsSubject

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each holder keeps its own formatter instances, so none are shared between holders.
         */
        private val timeFormat = SimpleDateFormat("h:mm a", Locale("es", "CU"))
        /**
         * Quoted text is literal, so a date is rendered in the form "5 de marzo del 2021", with
         * the month name taken from the es-CU locale.
         */
        private val dateFormat = SimpleDateFormat("d 'de' MMMM 'del' yyyy", Locale("es", "CU"))

        fun bind(queueDomainModel: QueueDomainModel, actions: PublishSubject<Int>) {
            itemView.findViewById<TextView>(R.id.textViewQueueTitle).apply {
                text = dateFormat.format(queueDomainModel.createdAt)
            }

            itemView.findViewById<TextView>(R.id.textViewQueueInfo).apply {
                text = itemView.context.getString(
                        R.string.queue_clients,
                        queueDomainModel.clients.size.toString()
                )
            }

            itemView.findViewById<TextView>(R.id.textViewQueueInfoDenied).apply {
                text = itemView.context.getString(
                        R.string.queue_clients_denied,
                        queueDomainModel.denied ?: "0"
                )
            }

            itemView.findViewById<TextView>(R.id.textViewQueueSubTitle).apply {
                val start = timeFormat.format(queueDomainModel.createdAt)
                // A null endedAt is treated as a queue that has not ended, so the subtitle shows
                // "--" in place of an end time.
                val end = when {
                    queueDomainModel.endedAt != null -> timeFormat.format(queueDomainModel.endedAt)
                    else -> "--"
                }
                text = itemView.context.getString(
                        R.string.queue_start_end_time, start, end
                )
            }

            // Setting a listener replaces the one from the row's previous bind, so a recycled row
            // emits the id of the queue it currently shows.
            itemView.setOnClickListener {
                actions.onNext(queueDomainModel.queueId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.view_item_queue, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(queues[position], itemActionsSubject)
    }

    override fun getItemCount() = queues.size
}
