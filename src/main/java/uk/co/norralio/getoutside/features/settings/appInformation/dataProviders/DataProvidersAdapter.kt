/*
 * Binds a list of URL strings to rows that each consist of a single TextView. Each row's click
 * listener passes its own URL to the callback. submit replaces the whole list and redraws every
 * row, and getItemCount always follows the latest list.
 */
package uk.co.norralio.getoutside.features.settings.appInformation.dataProviders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.os.getoutside.R

/** The data providers' websites, one row each; a tapped row hands its link to [onUrlClicked]. */
class DataProvidersAdapter(
    private val onUrlClicked: (String) -> Unit
) : RecyclerView.Adapter<DataProvidersAdapter.UrlViewHolder>() {

    private var urls: List<String> = emptyList()

    fun submit(urls: List<String>) {
        this.urls = urls
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = urls.size

    /**
     * The row layout's root has to be a TextView, or this cast fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrlViewHolder =
        UrlViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_data_provider, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: UrlViewHolder, position: Int) {
        val url = urls[position]
        holder.textView.text = url
        // The listener is set again on every bind, so a recycled row sends the URL it currently
        // shows.
        holder.textView.setOnClickListener { onUrlClicked(url) }
    }

    class UrlViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
