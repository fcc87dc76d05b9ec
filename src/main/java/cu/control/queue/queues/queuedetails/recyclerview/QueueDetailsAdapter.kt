/*
 * Shows a list of clients in a RecyclerView, one row per entry in clients. Assigning clients
 * redraws the whole list. onCreateViewHolder inflates each row from view_item_client, and bind
 * fills its three text views with formatted resource strings for the client's name, ci and denied
 * values.
 */
package cu.control.queue.queues.queuedetails.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cu.control.queue.R
import cu.control.queue.db.client.Client

import kotlin.properties.Delegates

class QueueDetailsAdapter : RecyclerView.Adapter<QueueDetailsAdapter.MyViewHolder>() {

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged and rebinds every row.
     * Changing a mutable list's contents in place does not go through the setter, so the view is
     * not refreshed.
     */
    var clients: List<Client> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are looked up again on every bind rather than cached in the holder. Each value
         * is put into its format string, so the layout of each label comes from the resources.
         */
        fun bind(client: Client) {
            itemView.findViewById<TextView>(R.id.textViewClientName).apply {
                text = itemView.context.resources.getString(R.string.client_name, client.name)
            }

            itemView.findViewById<TextView>(R.id.textViewClientCI).apply {
                text = itemView.context.resources.getString(R.string.client_ci, client.ci)
            }

            itemView.findViewById<TextView>(R.id.textViewQueueInfoDenied).apply {
                text =
                    itemView.context.resources.getString(R.string.clients_denied, client.denied)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.view_item_client, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // RecyclerView passes only positions below getItemCount, which is clients.size, so the
        // index stays in range for the current list.
        holder.bind(clients[position])
    }

    override fun getItemCount() = clients.size
}
