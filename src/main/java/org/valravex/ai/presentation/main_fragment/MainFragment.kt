/*
 * Builds the screen from the preferences resource and wires the logout entry to the view model. It
 * then runs two collectors for as long as the view lives. One enables or disables the eight
 * setting keys on each state, and the other navigates to login on a Logout effect.
 */
package org.valravex.ai.presentation.main_fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valravex.ai.R
import org.valravex.ai.presentation.home_screen.HomeUiEffect
import org.valravex.ai.presentation.home_screen.SharedHomeViewModel

/**
 * The settings screen: shows the tracking settings the home screen stored, editable only when the
 * server allows the user to change them, and the logout entry.
 */
@AndroidEntryPoint(PreferenceFragmentCompat::class)
class MainFragment : Hilt_MainFragment() {

    private val viewModel: SharedHomeViewModel by viewModels()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // Returning true marks the click handled; if the resource has no logout key, no listener
        // is set.
        findPreference<Preference>("logout")?.setOnPreferenceClickListener {
            viewModel.logout()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are two separate coroutines because collect suspends for as long as its flow runs,
        // so a second collect in the same block would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                SETTINGS.forEach { key ->
                    findPreference<Preference>(key)?.isEnabled = state.user_can_update_his_settings
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effect.collect { effect ->
                if (effect is HomeUiEffect.Logout) {
                    findNavController().navigate(MainFragmentDirections.actionMainFragmentToLoginFragment())
                }
            }
        }
    }

    companion object {
        /**
         * These are the keys whose editability follows the state; logout is not among them, so it
         * is never disabled here.
         */
        private val SETTINGS =
            listOf("id", "url", "accuracy", "interval", "distance", "angle", "buffer", "wakelock")
    }
}
