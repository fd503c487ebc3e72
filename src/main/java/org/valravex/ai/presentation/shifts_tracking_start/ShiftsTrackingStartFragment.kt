/*
 * Shows the current shift's start and end times and counts down to its end, then stops the
 * tracking service and moves to the tracking-stopped screen. On view creation it takes an
 * activity-scoped ShiftsEndViewModel, asks it for shifts and collects its state for the view's
 * lifetime; each non-loading state restarts the countdown from the remaining minutes. The toolbar
 * leads to the main screen or StatusActivity, and onStart checks location providers.
 */
package org.valravex.ai.presentation.shifts_tracking_start

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valravex.ai.R
import org.valravex.ai.StatusActivity
import org.valravex.ai.TrackingService
import org.valravex.ai.databinding.FragmentShiftsTrackingStartBinding
import org.valravex.ai.presentation.tracking_stopped.ShiftsEndViewModel
import org.valravex.ai.presentation.utils.LocationUtils

/**
 * Hilt generates the Hilt_ base class; extending it lets the annotation work without the
 * bytecode-rewriting Gradle plugin.
 */
@AndroidEntryPoint(Fragment::class)
class ShiftsTrackingStartFragment : Hilt_ShiftsTrackingStartFragment() {

    lateinit var binding: FragmentShiftsTrackingStartBinding

    private lateinit var shiftsEndViewModel: ShiftsEndViewModel
    private var endCountDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentShiftsTrackingStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    private fun setup() {

        val activity = requireActivity()

        // Scoping to the activity means fragments in the same activity share this view model and
        // its state.
        shiftsEndViewModel = ViewModelProvider(activity).get(ShiftsEndViewModel::class.java)
        shiftsEndViewModel.getShifts()

        binding.apply {
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.settings -> {
                        findNavController().navigate(
                            ShiftsTrackingStartFragmentDirections.actionShiftsTrackingStartFragmentToMainFragment()
                        )
                        true
                    }
                    R.id.status -> {
                        val intent = Intent(this@ShiftsTrackingStartFragment.activity, StatusActivity::class.java)

                        startActivity(intent)

                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        // Collecting in the view lifecycle scope stops when the view is destroyed, so the binding
        // is never touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            shiftsEndViewModel.state.collect {
                // Until the shift is fetched the remaining time reads 0, which would end tracking
                // at once.
                if (it.loading) return@collect

                // For example, 90 remaining minutes become 5,400,000 milliseconds.
                val millisUntilEnd = convertMinutesToMillis(it.durationUntilEnd)

                // Every state emission replaces the running countdown, so a changed end time takes
                // effect at once.
                endTimer(millisUntilEnd)

                binding.apply {
                    txtTimeStart.text = it.startTimeText
                    txtTimeEnd.text = it.endTimeText
                }
            }
        }
    }

    private fun navigateToTrackingStopped() {

        stopTrackingService()

        findNavController().navigate(
            R.id.action_shiftsTrackingStartFragment_to_trackingStoppedFragment
        )
    }

    private fun endTimer(durationInMillis: Long) {

        // Cancelling first keeps only one timer alive, so onFinish cannot run twice and navigate
        // twice.
        endCountDownTimer?.cancel()

        endCountDownTimer = object : CountDownTimer(durationInMillis, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                // For 5,400,000 ms left this gives 1 hour, then 30 minutes and 0 seconds from the
                // remainders.
                val hours = millisUntilFinished / (1000 * 60 * 60)

                val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)

                val seconds = (millisUntilFinished % (1000 * 60)) / 1000

                val formattedDuration = String.format("Tracking will end after %02d hours and %02d minutes %02d seconds", hours, minutes, seconds)

                binding.txtDuration.text = formattedDuration

            }

            // A zero or negative duration makes the timer finish almost at once, which ends
            // tracking.
            override fun onFinish() {

                navigateToTrackingStopped()

            }
        }.start()
    }

    private fun stopTrackingService() {
        val stopIntent = Intent(requireActivity(), TrackingService::class.java)
        requireActivity().stopService(stopIntent)
    }

    override fun onStart() {
        super.onStart()

        LocationUtils.checkLocationProviders(requireContext())
    }

    /**
     * Cancelling here stops ticks from writing to a view that is gone and keeps onFinish from
     * navigating afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        endCountDownTimer?.cancel()
    }

    private fun convertMinutesToMillis(totalMinutes: Int): Long {
        // The Long literal makes the product a Long, so large minute counts do not overflow Int.
        return totalMinutes * 60_000L
    }
}
