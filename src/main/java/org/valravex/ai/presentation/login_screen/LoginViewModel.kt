/*
 * Drives the login screen: login stores the company domain and user data, asks the repository to
 * log in, and turns the result into UI state and one-off effects. State lives in the inherited
 * _state flow, and effects go through effectActionExecutor on _effect. On success the token and
 * name are saved before the navigation and toast effects fire. On any error the token is cleared,
 * and for every case except already-logged-in the user data and saved domain are also wiped before
 * a message is shown.
 */
package org.valravex.ai.presentation.login_screen

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.valravex.ai.data.local.SharedPreferencesManager
import org.valravex.ai.data.local.TokenManagerImp
import org.valravex.ai.data.remote.model.LoginResponse
import org.valravex.ai.data.remote.network.ErrorHandler
import org.valravex.ai.data.repository.TraccarRepository
import org.valravex.ai.presentation.base.BaseViewModel

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val traccarRepository: TraccarRepository,
    private val tokenManagerImp: TokenManagerImp,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BaseViewModel<LoginUiState, LoginUiEffect>(LoginUiState()), LoginInteractionListener {

    override val TAG: String = javaClass.simpleName

    fun login(xCompany: String, username: String, password: String, force: Boolean) {
        // The domain is cleared and then rewritten from the state just updated, so the stored
        // domain always matches the company typed for this attempt.
        sharedPreferencesManager.clearDomain()
        _state.update { it.copy(loading = true, xCompany = xCompany, username = username,password=password) }
        sharedPreferencesManager.saveDomain(_state.value.xCompany)

        // This save runs in its own coroutine and is not awaited, so the repository call below can
        // start before the user data is stored.
        viewModelScope.launch {
            tokenManagerImp.saveUserData(_state.value.xCompany, _state.value.username)
        }
        // The repository login is handed over together with the two callbacks below, which take
        // the response or the ErrorHandler value.
        tryToExecute(
            {
                traccarRepository.login(xCompany, username, password, force)
            }, ::onGetLoginSuccess, ::onGetLoginError
        )
    }


    private fun onGetLoginSuccess(loginResponse: LoginResponse) {
        // The effects wait for the token and name to be stored: navigating away clears this view
        // model, which would cancel the saving.
        viewModelScope.launch(Dispatchers.IO) {
            tokenManagerImp.saveToken(loginResponse.token.toString()) // Store token
            // A missing user or name is stored as the text "null", since the safe call passes null
            // to toString.
            tokenManagerImp.saveName(loginResponse.user?.name.toString()) // Store user name
            // Loading and error flags are reset first, then ClickLoginEffect and finally
            // ShowToastEffect are sent in that order.
            updateUiState(isLoading = false, isError = false)
            onLoginClicked()
            effectActionExecutor(_effect, LoginUiEffect.ShowToastEffect)
        }
    }



    private fun onGetLoginError(error: ErrorHandler) {
        // Every error path drops the stored token, whatever the error kind.
        viewModelScope.launch {
            tokenManagerImp.clearToken()
        }
        when (error) {
            // Only the token is cleared here; user data and the saved domain are kept.
            ErrorHandler.YouAreCurrentlyLoggedIn -> handleAlreadyLoggedInResponse()
            ErrorHandler.InternalServerError -> handleInternalServerError()
            ErrorHandler.Unauthorized -> handleUnauthorizedError()
            ErrorHandler.UnprocessableEntity -> handleUnprocessableEntityError()
            // Both of these cases get the same domain-related message.
            ErrorHandler.Unknown, ErrorHandler.NoContent -> handleUnknownError()
        }
    }





    private fun handleAlreadyLoggedInResponse() {
        updateUiState(isLoading = false, isError = true, alreadyLoggedResponse = true,errorMessage = "You are already logged in")
    }

    private fun handleInternalServerError() {
        // Each of the four handlers below repeats this pattern: clear the token and user data
        // asynchronously, clear the domain right away, then show the message.
        viewModelScope.launch {
            tokenManagerImp.clearToken()
            tokenManagerImp.clearUserData()
        }
        sharedPreferencesManager.clearDomain()
        updateUiState(isLoading = false, isError = true, alreadyLoggedResponse = false,errorMessage = "Internal server error. Please try again later.")

    }

    private fun handleUnauthorizedError() {
        viewModelScope.launch {
            tokenManagerImp.clearToken()
            tokenManagerImp.clearUserData()
        }
        sharedPreferencesManager.clearDomain()
        updateUiState(isLoading = false , isError =  true ,alreadyLoggedResponse = false,errorMessage ="Please check your username and password")
    }

    private fun handleUnknownError(){
        viewModelScope.launch {
            tokenManagerImp.clearToken()
            tokenManagerImp.clearUserData()
        }
        sharedPreferencesManager.clearDomain()
        updateUiState(isLoading = false , isError =  true ,alreadyLoggedResponse = false,errorMessage ="Please check domain and try again.")
    }

    private fun handleUnprocessableEntityError() {
        viewModelScope.launch {
            tokenManagerImp.clearToken()
            tokenManagerImp.clearUserData()
        }
        sharedPreferencesManager.clearDomain()
        updateUiState(isLoading = false , isError =  true ,alreadyLoggedResponse = false,errorMessage ="Please check your username and password")
    }

    /**
     * Omitted arguments reset alreadyLoggedResponse to false and errorMessage to null, so the
     * success path wipes any earlier error text.
     */
    private fun updateUiState(
        isLoading: Boolean,
        isError: Boolean,
        alreadyLoggedResponse: Boolean = false,
        errorMessage: String? = null
    ) {
        _state.update {
            it.copy(
                loading = isLoading,
                isError = isError,
                errorMessage = errorMessage,
                alreadyLoggedResponse = alreadyLoggedResponse
            )
        }
    }

    /**
     * Also called internally after a successful login, so the same navigation effect serves both
     * the UI and the success path.
     */
    override fun onLoginClicked() {
        effectActionExecutor(_effect, LoginUiEffect.ClickLoginEffect)
    }

}
