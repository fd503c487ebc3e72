package org.valravex.ai.presentation.enable_location

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.valravex.ai.R

/**
 * Asks for fine location; once it is granted the home screen opens.
 */
@AndroidEntryPoint(Fragment::class)
class EnableLocationFragment : Hilt_EnableLocationFragment(R.layout.fragment_enable_location) {

    // From Android 12 on, the system ignores a request for fine location made without coarse
    // location, so both are asked for; only fine location opens home.
    private val requestLocation =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                findNavController().navigate(R.id.action_enableLocationFragment_to_homeFragment)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<Button>(view, R.id.enabled_button).setOnClickListener {
            requestLocation.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }
}
