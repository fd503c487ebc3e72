/*
 * Loads the work-shift schedule from TraccarRepository and turns it into ShiftsEndUiState for the
 * screen that follows a tracking stop. getShifts raises the loading flag and runs the request
 * through tryToExecute, which hands the result to either the success or the error callback. On
 * success, each timing's start and end are grouped by lowercased day name. They are then flattened
 * into three index-aligned lists ordered Sunday to Saturday. Today's first timing is picked from
 * those lists, and its start and end are turned into minute offsets from the current time.
 */
package org.valravex.ai.presentation.tracking_stopped

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import org.valravex.ai.data.remote.model.Shift
import org.valravex.ai.data.remote.network.ErrorHandler
import org.valravex.ai.data.repository.TraccarRepository
import org.valravex.ai.presentation.base.BaseViewModel
import org.valravex.ai.presentation.utils.LocalTime

@HiltViewModel
class ShiftsEndViewModel @Inject constructor(
    private val traccarRepository: TraccarRepository
) : BaseViewModel<ShiftsEndUiState, Int>(ShiftsEndUiState()) {
    override val TAG = this::class.java.simpleName

    fun getShifts() {
        // loading is set before the request starts. Both onGetShiftsSuccess and onGetShiftsError
        // clear it.
        _state.update {
            it.copy(loading = true)
        }
        tryToExecute(
            function = { traccarRepository.getShifts() },
            onSuccess = ::onGetShiftsSuccess,
            onError = ::onGetShiftsError
        )
    }

    /**
     * The start and end strings are stored as given and are only parsed for today's timing.
     */
    private fun onGetShiftsSuccess(response: Shift) {

        // Group timings by day
        val map = mutableMapOf<String, MutableList<Pair<String, String>>>()

        response.timings.forEach { timing ->
            timing.daysOfWeek.forEach { day ->
                val normalizedDay = day.lowercase(Locale.ROOT)
                // A timing listing two days adds one entry under each day, and entries for the
                // same day accumulate rather than replace each other.
                map.getOrPut(normalizedDay) { mutableListOf() }
                    .add(Pair(timing.startsAt, timing.endsAt))
            }
        }

        // Define day order
        val dayOrder =
            listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

        val shiftStartList = mutableListOf<String>()
        val shiftEndList = mutableListOf<String>()
        // One day name per timing, so a day's index is that of its first timing in the lists above
        val sortedDaysOfWeek = mutableListOf<String>()

        // Flatten map into sorted start/end time lists based on logical day order
        for (day in dayOrder) {
            // Days whose names are not in dayOrder never reach the start/end lists.
            val times = map[day] ?: continue
            // Start strings are compared character by character, so zero-padded values such as
            // 08:30 and 13:00 come out in clock order.
            val sortedTimes = times.sortedBy { it.first }
            for ((startTime, endTime) in sortedTimes) {
                shiftStartList.add(startTime)
                shiftEndList.add(endTime)
                // Adding to all three lists in this one place keeps them the same length, so one
                // index addresses the same timing in each.
                sortedDaysOfWeek.add(day)
            }
        }

        // LocalTime here is the project's presentation.utils helper, not java.time.LocalTime.
        val navbarCurrentTime = LocalTime.currentTimeHHMM
        val todayDayOfWeek = LocalDate.now().dayOfWeek

        // Get today's day name in the format matched with sortedDaysOfWeek
        val currentDayName =
            todayDayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH).lowercase(Locale.ROOT)

        // Get index of today's first timing
        val todayIndex = sortedDaysOfWeek.indexOf(currentDayName)
        // This is -1 when no timing lists today's name.
        if (todayIndex == -1) {
            _state.update {
                it.copy(
                    durationStartText = "No shifts scheduled for today",
                    startTimeText = "No Shift",
                    endTimeText = "No Shift"
                )
            }
        } else {
            // todayIndex comes from a list as long as these, so it is in range. The null and empty
            // check still catches timings whose start or end string is empty.
            val navbarStartTime = shiftStartList.getOrNull(todayIndex)
            val navbarEndTime = shiftEndList.getOrNull(todayIndex)

            if (navbarStartTime.isNullOrEmpty() || navbarEndTime.isNullOrEmpty()) {
                _state.update {
                    it.copy(
                        durationStartText = "No shifts scheduled for today",
                        startTimeText = "No Shift",
                        endTimeText = "No Shift"
                    )
                }
            } else {
                // Parse shift and current times
                val shiftStartTimePair = LocalTime.parseTimeToHHMM(navbarStartTime)
                val shiftEndTimePair = LocalTime.parseTimeToHHMM(navbarEndTime)
                val currentTimePair = LocalTime.parseTimeToHHMM(navbarCurrentTime)

                // Convert shift times and current time to minutes since midnight
                val navbarStartMinutes = shiftStartTimePair.first * 60 + shiftStartTimePair.second
                val navbarEndMinutes = shiftEndTimePair.first * 60 + shiftEndTimePair.second
                val navbarCurrentMinutes = currentTimePair.first * 60 + currentTimePair.second

                // Example: a start of 09:00 gives 540, a current time of 10:15 gives 615 and an
                // end of 17:00 gives 1020. That makes the time until start -75, where a negative
                // value means the shift has already begun, and the time until end 405. Later
                // timings on the same day are not considered.
                val minutesUntilStart = (navbarStartMinutes - navbarCurrentMinutes)
                val minutesUntilEnd = (navbarEndMinutes - navbarCurrentMinutes)

                _state.update {
                    it.copy(
                        startTimeText =
                            LocalTime.formatTime(navbarStartTime),
                        endTimeText =
                            LocalTime.formatTime(navbarEndTime),
                        durationUntilStart = minutesUntilStart,
                        durationUntilEnd = minutesUntilEnd,
                        totalMinutesShiftsStart = navbarStartMinutes,
                        totalMinutesShiftsEnd = navbarEndMinutes,
                        totalMinutesCurrentTime = navbarCurrentMinutes,
                    )
                }
            }
        }
        // Update the state with shift times and daysOfWeek
        _state.update {
            it.copy(
                loading = false,
                isError = false,
                internetConnected = false,
                shiftsEnd = shiftEndList,
                shiftsStart = shiftStartList,
                daysOfWeekFromApi = sortedDaysOfWeek,
                daysOfWeek = dayOrder
            )
        }
        log("work timings: $map${_state.value.daysOfWeek}${_state.value.daysOfWeekFromApi}${_state.value.shiftsEnd}${_state.value.shiftsStart}")

    }

    /**
     * Only the flags and a fixed message change, so shift lists from an earlier successful load
     * stay in the state.
     */
    private fun onGetShiftsError(error: ErrorHandler) {
        _state.update {
            it.copy(
                loading = false,
                isError = true,
                internetConnected = true,
                errorMessage = "Something went wrong!"
            )
        }
    }
}
