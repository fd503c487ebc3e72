/*
 * Runs the splash screen and sends the user to the login, home or enable-location screen based on
 * what the view model emits. setup hides the action bar and then starts two collectors on
 * lifecycleScope: one for one-shot effects and one for state. Login can be reached from either
 * source: a LoginScreen effect or a state with isNoDomain set.
 */
package org.valravex.ai.presentation.splash_screen

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valravex.ai.R
import org.valravex.ai.databinding.FragmentSplashBinding
import org.valravex.ai.presentation.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>() {
    /**
     * Derived from the runtime class, so it is the simple class name used for the debug log after
     * navigating to login.
     */
    override val TAG: String = this::class.java.simpleName
    override val layoutIdFragment: Int = R.layout.fragment_splash
    override val viewModel: SplashViewModel by viewModels()

    override fun setup() {
        // The cast requires the host activity to be an AppCompatActivity, otherwise it throws
        // ClassCastException; the null-safe call skips hiding when there is no action bar.
        val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
        supportActionBar?.hide()
        observeEffects()
        observeViewModel()
    }


    private fun observeEffects() {
        lifecycleScope.launch {
            // Checked once, when the collector starts and before any effect arrives; every later
            // MainScreen effect reuses this value even if the permission changes meanwhile.
            val hasLocationPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            // collect suspends for as long as lifecycleScope is active; ShowErrorMessage reaches
            // the else branch and is ignored here.
            viewModel.effect.collect { effect ->
                when (effect) {
                    is SplashUiEffect.LoginScreen -> {
                        navigateToLoginScreen()
                    }

                    is SplashUiEffect.MainScreen -> {
                        // MainScreen opens home only when fine location is granted, otherwise the
                        // enable-location screen.
                        if (hasLocationPermission) {
                            findNavController()
                                .navigate(SplashFragmentDirections.actionSplashFragmentToHomeFragment())
                        } else {
                            navigateToEnableLocationScreen()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Every emitted state is passed to handleState, so a state that keeps isNoDomain true
            // triggers login navigation on each emission.
            viewModel.state.collect { state ->
                handleState(state)
            }
        }
    }


    private fun handleState(state: SplashUiState) {

        // Only isNoDomain causes an action; loading, error and connectivity fields are not used by
        // this fragment.
        if (state.isNoDomain) {
            navigateToLoginScreen()
        }
    }


    private fun navigateToEnableLocationScreen() {
        findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToEnableLocationFragment())
    }

    private fun navigateToLoginScreen() {
        findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToLoginFragment())
        Log.d(TAG, "Navigated to LoginFragment")
    }
}
