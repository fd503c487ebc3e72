/*
 * Lists the entries of daysOfWeek as three-letter upper-case labels. Each label is coloured by
 * whether its lowercase form appears in daysFromApi, and one selected row is drawn green over
 * either colour. The selection starts at today's English day name and moves to whichever row is
 * tapped. A tap redraws every row through notifyDataSetChanged and then passes the full day string
 * to the listener.
 */
package org.valravex.ai.presentation.tracking_stopped

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.valravex.ai.R
import org.valravex.ai.databinding.RowItemWorkDayBinding

class DaysAdapter(
    private val daysOfWeek: List<String>,
    private val daysFromApi: List<String>,
    private val itemClickListener: ShiftItemClickListener
) : RecyclerView.Adapter<DaysAdapter.ShiftViewHolder>() {

    /**
     * -1 matches no row, so no row is highlighted until init or a tap sets a real index.
     */
    private var selectedPosition = -1 // Track the selected item

    init {
        // Set the selected position to the index of the current day
        val currentDayOfWeek = LocalDate.now().dayOfWeek.getDisplayName(
            TextStyle.FULL, Locale.ENGLISH
        )
        // The lookup uses the lowercased English name, for example "Monday" becomes "monday". If
        // daysOfWeek uses other casing or another language, indexOf returns -1 and no row starts
        // selected.
        selectedPosition = daysOfWeek.indexOf(currentDayOfWeek.lowercase())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowItemWorkDayBinding.inflate(layoutInflater, parent, false)
        return ShiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShiftViewHolder, position: Int) {
        val dayOfWeek = daysOfWeek[position]

        holder.bindDayOfWeek(dayOfWeek)

    }

    override fun getItemCount(): Int {
        return daysOfWeek.size
    }

    inner class ShiftViewHolder(private val binding: RowItemWorkDayBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            // Set the click listener for the root view of the row item
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val adapterPosition = adapterPosition
            // NO_POSITION means the row has no current place in the data, so the tap is ignored
            // rather than indexing the list with -1.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val clickedDay = daysOfWeek[adapterPosition]
                selectedPosition = adapterPosition
                // Every row is redrawn, so the previously selected row loses its green at the same
                // time as the new row gains it.
                notifyDataSetChanged()
                itemClickListener.onDayClicked(clickedDay)
            }
        }

        fun bindDayOfWeek(dayOfWeek: String) {
            // Each entry needs at least three characters, or substring throws; for example
            // "tuesday" shows as "TUE".
            binding.textViewDay.text = dayOfWeek.substring(0, 3).uppercase()
            // Only the entry is lowercased before the lookup, so daysFromApi must hold lowercase
            // names to match.
            if (daysFromApi.contains(dayOfWeek.lowercase())) {
                // Display the day with the appropriate background
                binding.textViewDay.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.white)
                )
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.primary)
                )
            } else {
                // Display the day as disabled
                binding.textViewDay.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.primary)
                )
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.grey)
                )
            }

            // Set the selected state based on the selectedPosition
            if (layoutPosition == selectedPosition) {
                // Highlight the selected item
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.green)
                )
                binding.textViewDay.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.white)
                )
            }
        }
    }
}
