package org.valravex.ai.presentation.utils

import java.time.format.DateTimeFormatter

/**
 * Times of day as the server sends them ("09:00:00" or "09:00") and as the screens show them
 * ("09:00").
 */
object LocalTime {

    private val HH_MM: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    val currentTimeHHMM: String
        get() = java.time.LocalTime.now().format(HH_MM)

    /**
     * Hours and minutes of a time such as "09:00:00" or "09:00".
     */
    fun parseTimeToHHMM(time: String): Pair<Int, Int> {
        val parts = time.trim().split(":")
        return Pair(parts[0].toInt(), parts[1].toInt())
    }

    fun formatTime(time: String): String {
        val (hours, minutes) = parseTimeToHHMM(time)
        return java.time.LocalTime.of(hours, minutes).format(HH_MM)
    }
}
