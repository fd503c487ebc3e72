package org.valravex.ai.presentation.home_screen

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valravex.ai.AutostartReceiver
import org.valravex.ai.BatteryOptimizationHelper
import org.valravex.ai.R
import org.valravex.ai.StatusActivity
import org.valravex.ai.TrackingService
import org.valravex.ai.databinding.FragmentHomeBinding
import org.valravex.ai.presentation.base.BaseFragment
import org.valravex.ai.presentation.utils.LocationUtils

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    override val layoutIdFragment: Int = R.layout.fragment_home

    override val viewModel: SharedHomeViewModel by viewModels()  // Use viewModels delegate
    override val TAG: String = javaClass.simpleName

    private var requestingPermissions = false
    private lateinit var alarmManager: AlarmManager
    private lateinit var alarmIntent: PendingIntent
    private lateinit var sharedPreferences: SharedPreferences

    companion object {
        /**
         * Milliseconds, so 15 seconds. It is used both as the first trigger time and as the repeat
         * interval of the alarm set below Android S.
         */
        private const val ALARM_MANAGER_INTERVAL = 15000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Once per fragment, not per view: the parameters are stored even when they arrive after
        // home has opened the shifts screen, and coming back to home does not overwrite what the
        // user changed in the settings.
        observeViewModel()
    }

    override fun setup() {
        alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(activity, AutostartReceiver::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated setup() calls reuse one
        // PendingIntent and refresh its extras. From S on, a mutability flag must be given
        // explicitly.
        alarmIntent = PendingIntent.getBroadcast(
            activity,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.status -> {
                    val intent = Intent(activity, StatusActivity::class.java)
                    startActivity(intent)
                    true
                }
                R.id.settings -> {
                    findNavController().navigate(
                        HomeFragmentDirections.actionHomeFragmentToMainFragment()
                    )
                    true
                }
                else -> false
            }
        }

        // Set the click listener for the tracking button
        binding.trackingButton.setOnClickListener {
            Log.d("HomeFragment", "Tracking button clicked")

            // When the location providers check fails, nothing changes: the stored status, the
            // button and the service are left as they are.
            if (!LocationUtils.checkLocationProviders(requireContext())) {
                return@setOnClickListener
            }

            // Retrieve the current status of tracking service
            val isTrackingActive =
                PreferenceManager.getDefaultSharedPreferences(requireActivity())
                    .getBoolean("status", false)

            // Check if location permission is granted
            val isLocationGranted = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            // The "status" preference is the single toggle state. It is written before the service
            // is started or stopped, and onStart reads it back to draw the button.
            if (isTrackingActive) {
                // If the service is already running, stop the service
                PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit()
                    .putBoolean("status", false)
                    .apply()

                stopService()
            } else {
                if (isLocationGranted) {
                    // If location permission is granted, start the tracking service
                    PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit()
                        .putBoolean("status", true)
                        .apply()

                    // Passing true makes startTrackingService check fine location itself, so the
                    // false second argument is ignored.
                    startTrackingService(true, false)
                } else {
                    // If location permission is not granted, navigate to the "Enable Location" screen
                    navigateToEnableLocationScreen()
                }
            }
        }

        // Observe effects
        viewLifecycleOwner.lifecycleScope.launch {
            // Every NavigateToShifts effect from the view model opens the tracking-stopped screen
            // while home is shown; one that comes while another screen is on top is dropped, as
            // home's navigation actions do not exist there.
            viewModel.effect.collect { effect ->
                when (effect) {
                    is HomeUiEffect.NavigateToShifts -> {
                        navigateToShiftsScreen()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun observeViewModel() {
        // Collect the ViewModel's state and store it in the preferences
        lifecycleScope.launch {
            // Each state emission rewrites every tracking preference, so the last emitted state
            // always wins.
            viewModel.state.collect { uiState ->
                updatePreferences(uiState)
            }
        }

    }

    private fun updatePreferences(uiState: HomeUiState) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        // The URL is fixed and rewritten on every emission, so any other stored value is
        // overwritten.
        editor.putString("url", "https://fleet-api.example")
        editor.putString("id", uiState.userNameDevice)
        editor.putString("accuracy", uiState.accuracy)
        // Numeric settings are stored as strings, so readers must parse them. apply() writes
        // asynchronously.
        editor.putString("interval", uiState.frequency_in_seconds.toString())
        editor.putString("distance", uiState.distance_in_meters.toString())
        editor.putString("angle", uiState.angle_in_degrees.toString())
        editor.putBoolean("buffer", uiState.offline_buffering)
        editor.putBoolean("wakelock", uiState.wake_lock)

        editor.apply()
    }

    override fun onStart() {
        super.onStart()
        // The service can stop while the fragment is hidden, so the button is redrawn from the
        // stored status on every start.
        updateTrackingButtonImage()
        if (requestingPermissions) {
            // The battery exception is asked again after returning from the request screen. The
            // result decides whether to keep asking.
            requestingPermissions = BatteryOptimizationHelper().requestException(requireActivity())
        }
    }

    /**
     * When checkPermission is false, initialPermission is used as is. When it is true, only fine
     * location is checked.
     */
    private fun startTrackingService(checkPermission: Boolean, initialPermission: Boolean) {
        var permission = initialPermission
        if (checkPermission) {
            val permissions = HashSet<String>()
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // Permission is granted when nothing is missing
            permission = permissions.isEmpty()
        }

        // Without permission, the stored status is reset to false and the service is stopped, so
        // the button and preference stay consistent.
        if (permission) {
            binding.trackingButton.setImageResource(R.drawable.tracking_start)

            // Start TrackingService
            ContextCompat.startForegroundService(
                requireContext(),
                Intent(requireActivity(), TrackingService::class.java)
            )
            // Display a toast confirming the service is running
            Toast.makeText(requireActivity(), "Service is running...", Toast.LENGTH_SHORT).show()

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // The trigger time is measured on the elapsed-realtime clock, so 15000 is nearly
                // always already past and the first broadcast comes promptly. From S on, no alarm
                // is scheduled.
                alarmManager.setInexactRepeating(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    ALARM_MANAGER_INTERVAL.toLong(),
                    ALARM_MANAGER_INTERVAL.toLong(),
                    alarmIntent
                )
            }

            // Request battery optimization exception if necessary
            requestingPermissions =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED ||
                        BatteryOptimizationHelper().requestException(requireActivity())
        } else {
            // Update service status in SharedPreferences
            PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit()
                .putBoolean("status", false).apply()

            // Stop the tracking service
            stopService()
        }
    }

    private fun updateTrackingButtonImage() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        val isTrackingActive = sharedPreferences.getBoolean("status", false)
        if (isTrackingActive) {
            binding.trackingButton.setImageResource(R.drawable.tracking_start)
        } else {
            binding.trackingButton.setImageResource(R.drawable.tracking_stop)
        }
    }

    private fun stopService() {
        // Set the tracking button image to "tracking stop"
        binding.trackingButton.setImageResource(R.drawable.tracking_stop)

        // Stop the TrackingService
        val stopIntent = Intent(requireActivity(), TrackingService::class.java)
        requireActivity().stopService(stopIntent)
        // Ends the autostart alarm that startTrackingService repeats below Android S
        alarmManager.cancel(alarmIntent)

        // Display a toast confirming the service is stopping
        Toast.makeText(requireActivity(), "Service is stopping...", Toast.LENGTH_SHORT).show()
    }

    private fun navigateToShiftsScreen() {
        findNavController().navigate(
            HomeFragmentDirections.actionHomeFragmentToTrackingStoppedFragment()
        )
    }

    private fun navigateToEnableLocationScreen() {
        findNavController().navigate(
            HomeFragmentDirections.actionHomeFragmentToEnableLocationFragment()
        )
    }
}
