/*
 * Holds an immutable snapshot of shift timing, day lists, loading, error and tracking flags, with
 * a default for every field.
 */
package org.valravex.ai.presentation.tracking_stopped

/**
 * Calling ShiftsEndUiState() with no arguments gives a blank state of false, null, zero and empty
 * lists; as a data class it gets copy(), so a single field can change while the others keep their
 * values.
 */
data class ShiftsEndUiState(
    val loading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val internetConnected: Boolean = false,
    val shiftsEnd: List<String> = emptyList(),
    val shiftsStart: List<String> = emptyList(),
    val daysOfWeek: List<String> = emptyList(),
    val daysOfWeekFromApi: List<String> = emptyList(),
    val durationStartText: String? = null,
    val durationEndText: String? = null,
    val startTimeText: String? = null,
    val endTimeText: String? = null,
    val durationUntilStart: Int = 0,
    val durationUntilEnd: Int = 0,
    val totalMinutesShiftsStart: Int = 0,
    val totalMinutesShiftsEnd: Int = 0,
    val totalMinutesCurrentTime: Int = 0,
    val isTrackingStarted: Boolean = false,
    val isTrackingEnded: Boolean = false
)
