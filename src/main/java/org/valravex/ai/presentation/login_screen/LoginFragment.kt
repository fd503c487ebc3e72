/*
 * Hosts the login form: it validates the domain, username and password locally, then passes them
 * to LoginViewModel with force set to false. Two collectors drive the UI. The state flow shows the
 * progress bar, a force-login dialog or an error toast. The effect flow shows a success toast, or
 * stops the tracking service and opens either home or the enable-location screen. The
 * isConfirmationDialogShown flag carries over between state emissions so that repeated
 * alreadyLoggedResponse states open only one dialog. The action bar is hidden in setup and shown
 * again in onDestroyView.
 */
package org.valravex.ai.presentation.login_screen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valravex.ai.R
import org.valravex.ai.TrackingService
import org.valravex.ai.databinding.FragmentLoginBinding
import org.valravex.ai.presentation.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment :
    Hilt_LoginFragment<FragmentLoginBinding>() {

    /**
     * Set when the force-login dialog opens and cleared by Yes, No or dismissal, so re-emitted
     * states do not open a second dialog.
     */
    private var isConfirmationDialogShown = false

    override val TAG: String = javaClass.simpleName

    override val layoutIdFragment: Int
        get() = R.layout.fragment_login

    override val viewModel: LoginViewModel by viewModels()

    override fun setup() {
        // Hide the action bar while this fragment is displayed
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.hide()

        observeEffects()
        observeViewModel()

        // Text is passed as typed and is not trimmed; whitespace-only values are caught by isBlank
        // in validateInputs.
        binding.loginButton.setOnClickListener {
            val xCompany = binding.domainEditText.text.toString()
            val username = binding.usernameEditText.text.toString()
            val password = binding.passwordEditText.text.toString()

            if (validateInputs(xCompany, username, password)) {
                // The last argument false asks for a normal login; only the confirmation dialog's
                // Yes sends true.
                viewModel.login(xCompany, username, password, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Show the action bar again when this fragment is no longer displayed
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.show()
    }

    private fun observeEffects() {
        lifecycleScope.launch {
            viewModel.effect.collect {
                handleUiEffect(it)
            }
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                handleState(it)
            }
        }
    }

    private fun handleUiEffect(effect: LoginUiEffect) {
        // Checked each time an effect arrives, so ClickLoginEffect picks its destination from the
        // permission held at that moment.
        val hasLocationPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        when (effect) {
            LoginUiEffect.ClickLoginEffect -> {
                // Any running tracking service is stopped before leaving the login screen,
                // whichever destination follows.
                stopTrackingServiceIfNeeded()
                if (hasLocationPermission) {
                    navigateToMainScreen()
                } else {
                    navigateToEnableLocationScreen()
                }
            }
            LoginUiEffect.ShowToastEffect -> {
                showToast("Login successful!")
            }
        }
    }

    /**
     * Loading takes precedence over the other flags. The progress bar is hidden on the error
     * branch and by the confirmation dialog's No, not when the dialog opens.
     */
    private fun handleState(state: LoginUiState) {
        if (state.loading) {
            binding.progressBar.visibility = View.VISIBLE
        } else if (state.alreadyLoggedResponse) {
            // The dialog keeps the credentials from this state, so a forced retry uses those
            // values and not the current field text.
            showConfirmationDialog(state)
        } else if (state.isError) {
            binding.progressBar.visibility = View.GONE
            // With a null errorMessage no toast appears, but the progress bar is still hidden.
            state.errorMessage?.let { showToast(it) }
        }
    }

    private fun showConfirmationDialog(state: LoginUiState) {
        if (!isConfirmationDialogShown) {
            isConfirmationDialogShown = true
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Confirmation")
            builder.setMessage("Do you want to force login?")
            // Yes starts a forced login with the stored credentials and leaves the progress bar
            // unchanged.
            builder.setPositiveButton("Yes") { _, _ ->
                viewModel.login(state.xCompany, state.username, state.password, true)
                isConfirmationDialogShown = false
            }
            builder.setNegativeButton("No") { _, _ ->
                isConfirmationDialogShown = false
                binding.progressBar.visibility = View.GONE
            }
            // Back and outside taps cannot close the dialog, so only Yes or No end it; the dismiss
            // listener also clears the flag after either button.
            builder.setCancelable(false)
            builder.setOnDismissListener {
                isConfirmationDialogShown = false
            }
            builder.show()
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun validateInputs(xCompany: String, username: String, password: String): Boolean {
        // Every field is checked and flagged before returning, so all errors show at once instead
        // of stopping at the first.
        var isValid = true

        // Clear any existing errors
        binding.domainTextInputLayout.error = null
        binding.usernameTextInputLayout.error = null
        binding.passwordTextInputLayout.error = null

        if (xCompany.isBlank()) {
            binding.domainTextInputLayout.error = "Domain cannot be empty"
            isValid = false
        }

        if (username.isBlank()) {
            binding.usernameTextInputLayout.error = "Username cannot be empty"
            isValid = false
        }

        // The else-if means a blank password shows only the empty message. For example, "abc" gets
        // the length message and "abcdefgh" passes.
        if (password.isBlank()) {
            binding.passwordTextInputLayout.error = "Password cannot be empty"
            isValid = false
        } else if (!isValidPassword(password)) {
            binding.passwordTextInputLayout.error = "Password must be at least 8 characters long"
            isValid = false
        }

        return isValid
    }

    private fun isValidPassword(password: String): Boolean {
        // matches must cover the whole string, and "." does not match line terminators, so seven
        // characters fail and eight pass.
        val regex = Regex(".{8,}")
        return regex.matches(password)
    }

    private fun stopTrackingServiceIfNeeded() {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // If no "status" value is stored, the default false applies and the service is not
        // stopped.
        val isTracking = sharedPref.getBoolean("status", false)
        if (isTracking) {
            stopTrackingService()
        }
    }

    private fun stopTrackingService() {
        val intent = Intent(requireActivity(), TrackingService::class.java)
        requireActivity().stopService(intent)
    }

    private fun navigateToMainScreen() {
        val action = LoginFragmentDirections.actionLoginFragmentToHomeFragment()
        findNavController().navigate(action)
    }

    private fun navigateToEnableLocationScreen() {
        val action = LoginFragmentDirections.actionLoginFragmentToEnableLocationFragment()
        findNavController().navigate(action)
    }
}
