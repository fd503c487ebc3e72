/*
 * Receives the full string of the day row that was tapped in the days adapter.
 */
package org.valravex.ai.presentation.tracking_stopped

interface ShiftItemClickListener {
    fun onDayClicked(dayOfWeek: String)
}
