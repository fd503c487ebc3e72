/*
 * Decides at startup whether to send the user to the main screen or the login screen. Creating the
 * view model runs checkToken, which first needs a stored domain; without one it sets isNoDomain
 * and sends the login effect. With a domain, the repository's token check runs through
 * tryToExecute. Success clears the loading and error flags and sends the main effect. An error
 * reads the domain again and then maps the error type to UI state or to logout.
 */
package org.valravex.ai.presentation.splash_screen

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.valravex.ai.data.local.SharedPreferencesManager
import org.valravex.ai.data.local.TokenManagerImp
import org.valravex.ai.data.remote.network.ErrorHandler
import org.valravex.ai.data.repository.TraccarRepository
import org.valravex.ai.presentation.base.BaseViewModel

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val traccarRepository: TraccarRepository,
    private val tokenManagerImp: TokenManagerImp,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BaseViewModel<SplashUiState, SplashUiEffect>(SplashUiState()) {

    override val TAG: String = javaClass.simpleName

    /**
     * The check starts as soon as the view model is created; checkToken stays public, so it can be
     * called again later.
     */
    init {
        checkToken()
    }

    fun checkToken() {
        val domain = sharedPreferencesManager.getDomain()
        if (domain == null) {
            handleNoDomain()
            return
        }

        _state.update { it.copy(isNoDomain = false) }

        tryToExecute(

            function = { traccarRepository.checkToken() },
            onSuccess = { onCheckTokenSuccess() },
            onError = ::onCheckTokenError
        )
    }

    private fun onCheckTokenSuccess() {
        updateUiState(false, false, false)
        navigateToMain()
    }

    private fun onCheckTokenError(error: ErrorHandler) {
        // The domain is read again instead of reused, so a domain cleared in the meantime still
        // leads to login rather than to error handling.
        val domain = sharedPreferencesManager.getDomain()
        if (domain == null) {
            handleNoDomain()
            return
        }

        handleTokenError(error)
    }

    private fun handleNoDomain() {
        log("No domain stored")
        _state.update { it.copy(isNoDomain = true) }
        navigateToLogin()
    }

    private fun handleTokenError(error: ErrorHandler) {
        // Unknown and InternalServerError both show the connection message; any error other than
        // these and Unauthorized changes no state and sends no effect.
        if (error == ErrorHandler.Unknown || error == ErrorHandler.InternalServerError) {
            updateUiState(false, true, true, "Check your internet connection. Please try again.")
        } else if (error == ErrorHandler.Unauthorized) {
            handleUnauthorizedError()
        }
    }

    private fun handleUnauthorizedError() {
        // Sets isError with internetConnected false and no message, before the stored session is
        // wiped.
        updateUiState(false, true, false)
        // The clearing runs in a coroutine, so clearDomain does not wait for it to finish; the
        // navigation does, as leaving the screen clears this view model and cancels the clearing.
        viewModelScope.launch {
            tokenManagerImp.clearToken()
            tokenManagerImp.clearUserData()
            navigateToLogin()
        }
        sharedPreferencesManager.clearDomain()
    }

    /**
     * All four fields are written together, and errorMessage defaults to null, so a call without a
     * message also clears any earlier one.
     */
    private fun updateUiState(
        isLoading: Boolean,
        isError: Boolean,
        internetConnected: Boolean,
        errorMessage: String? = null
    ) {
        _state.update {
            it.copy(
                isLoading = isLoading,
                isError = isError,
                errorMessage = errorMessage,
                internetConnected = internetConnected
            )
        }
    }

    private fun navigateToMain() {
        effectActionExecutor(_effect, SplashUiEffect.MainScreen)
    }

    private fun navigateToLogin() {
        effectActionExecutor(_effect, SplashUiEffect.LoginScreen)
    }
}
