/*
 * Shows a waiting screen while location tracking is off. It asks ShiftsEndViewModel for shifts,
 * then on every state emission rebuilds the working-days list and compares the current minute of
 * day with the shift window. Inside the window it starts TrackingService and navigates to the
 * tracking-start screen. Before the window it runs a one-second countdown that does the same when
 * it finishes, and after the window it stops the service and shows an ended message. Tapping a day
 * in DaysAdapter calls back into onDayClicked to show that day's shift times, and the countdown
 * timer is the only mutable state, cancelled when the view is destroyed.
 */
package org.valravex.ai.presentation.tracking_stopped

import android.content.Intent
import android.os.CountDownTimer
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valravex.ai.R
import org.valravex.ai.TrackingService
import org.valravex.ai.databinding.FragmentTrackingStoppedBinding
import org.valravex.ai.presentation.base.BaseFragment
import org.valravex.ai.presentation.utils.LocalTime
import org.valravex.ai.presentation.utils.LocationUtils

@AndroidEntryPoint(BaseFragment::class)
class TrackingStoppedFragment : Hilt_TrackingStoppedFragment<FragmentTrackingStoppedBinding>(),
    ShiftItemClickListener {

    override val TAG = javaClass.simpleName
    override val layoutIdFragment = R.layout.fragment_tracking_stopped
    override val viewModel by viewModels<ShiftsEndViewModel>()

    private lateinit var adapter: DaysAdapter

    private var startTimer: CountDownTimer? = null  // Counts down until tracking starts

    override fun setup() {
        // Triggers loading; the results arrive through the state flow collected just below.
        viewModel.getShifts()

        // Collecting in the view lifecycle scope ends the loop when the view is destroyed, so
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                initRecyclerView(state)

                // Total minutes since midnight for work hours start, end, and current time
                val workHoursStartTotalMinutes = state.totalMinutesShiftsStart
                val workHoursEndTotalMinutes = state.totalMinutesShiftsEnd
                val currentTimeTotalMinutes = state.totalMinutesCurrentTime

                // Start is inclusive and end exclusive: with start 540 (09:00) and end 1020
                // (17:00), current 540 starts tracking while current 1020 falls through to the
                // last branch.
                if (workHoursStartTotalMinutes <= currentTimeTotalMinutes && currentTimeTotalMinutes < workHoursEndTotalMinutes) {
                    // Working hours, start tracking service
                    navigateToTrackingStarted()
                } else if (state.totalMinutesCurrentTime < state.totalMinutesShiftsStart) {
                    // Before work hours, show the time until start
                    val remainingStartMilliseconds = convertMinutesToMillis(state.durationUntilStart)
                    // Each emission before the start restarts the countdown, because
                    // startStartTimer cancels the previous timer first.
                    startStartTimer(remainingStartMilliseconds)
                } else {
                    // Only a negative remaining duration stops the service and sets the message;
                    // otherwise the text is left as it was.
                    if(state.durationUntilEnd < 0){
                        stopTrackingService()
                        // Work hours are over, show message
                        binding.txtDuration.text = "Tracking has already ended"
                    }
                }
            }
        }
    }


    // Convert minutes to milliseconds for the timer
    private fun convertMinutesToMillis(totalMinutes: Int): Long {
        // Multiplying by a Long widens the result, so 90 minutes gives 5,400,000 ms without Int
        // overflow.
        return totalMinutes * (60 * 1000L)
    }



    // Start the countdown timer for when work starts
    private fun startStartTimer(durationInMillis: Long) {
        startTimer?.cancel()  // Cancel any existing timer

        // Ticks every 1000 ms until durationInMillis has elapsed.
        startTimer = object : CountDownTimer(durationInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For 3,725,000 ms left this yields 1 hour, 2 minutes and 5 seconds.
                val hours = millisUntilFinished / (1000 * 60 * 60)
                val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
                val seconds = (millisUntilFinished % (1000 * 60)) / 1000
                binding.txtDuration.text =
                    String.format("Tracking will start after %02d hours and %02d minutes %02d seconds",
                        hours,
                    minutes,
                    seconds
                )
            }

            override fun onFinish() {
                // Start tracking when the timer finishes
                navigateToTrackingStarted()
            }
        }.start()
    }

    private fun navigateToTrackingStarted() {
        startTrackingService()
        findNavController().navigate(TrackingStoppedFragmentDirections.actionTrackingStoppedFragmentToShiftsTrackingStartFragment())
    }

    private fun stopTrackingService() {
        Intent(requireActivity(), TrackingService::class.java).apply {
            requireActivity().stopService(this)
        }
    }

    private fun startTrackingService() {
        Intent(requireActivity(), TrackingService::class.java).apply {
            requireActivity().startService(this)
        }
    }


    /**
     * Replaces the adapter on every state emission so the list reflects the latest days.
     */
    private fun initRecyclerView(state: ShiftsEndUiState) {
        adapter = DaysAdapter(state.daysOfWeek, state.daysOfWeekFromApi, this)
        log("" + state.daysOfWeek + state.daysOfWeekFromApi)
        binding.recyclerViewWorkingDays.adapter = adapter
    }

    override fun onDayClicked(dayOfWeek: String) {
        val workingHoursEndTime = viewModel.state.value.shiftsEnd  // Shift end times, indexed like daysOfWeekFromApi
        val workingHoursStartTime = viewModel.state.value.shiftsStart
        val daysOfWeekFromApi = viewModel.state.value.daysOfWeekFromApi

        // Relies on shiftsStart and shiftsEnd sharing the order of daysOfWeekFromApi; a day absent
        // from that list gives -1 and is shown as a weekend.
        val index = daysOfWeekFromApi.indexOf(dayOfWeek)

        if (index != -1) {
            val start = workingHoursStartTime[index]
            val end = workingHoursEndTime[index]
            binding.txtTimeShiftsStart.text = LocalTime.formatTime(start)
            binding.txtTimeShiftsEnd.text = LocalTime.formatTime(end)
        } else {
            binding.txtTimeShiftsStart.text = "Weekend"
            binding.txtTimeShiftsEnd.text = "Weekend"
            binding.txtDuration.text = "Weekend!"
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the provider check repeats whenever the screen becomes visible
        // again.
        LocationUtils.checkLocationProviders(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks and onFinish, which write to binding and navigate, once the view is
        // gone.
        startTimer?.cancel()
    }
}
