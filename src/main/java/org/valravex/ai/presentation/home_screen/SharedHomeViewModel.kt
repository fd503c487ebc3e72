/*
 * Loads the home screen's state from the tracking server and turns results into one-off UI
 * effects. Creating the view model starts two requests, tracking parameters and permissions,
 * through the base class's tryToExecute, which routes each result to a success or error callback.
 * Each request sets isLoading to true, and each of its callbacks sets it back to false. Every
 * callback writes into the shared HomeUiState with copy, so fields written by one request are kept
 * when the other callback runs. Logout always ends by clearing the stored domain and emitting the
 * Logout effect, whether the server call succeeds or fails.
 */
package org.valravex.ai.presentation.home_screen

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import org.valravex.ai.data.local.SharedPreferencesManager
import org.valravex.ai.data.local.TokenManagerImp
import org.valravex.ai.data.remote.model.Permissions
import org.valravex.ai.data.remote.model.TrackingParameters
import org.valravex.ai.data.remote.network.ErrorHandler
import org.valravex.ai.data.repository.TraccarRepository
import org.valravex.ai.presentation.base.BaseViewModel

@HiltViewModel
class SharedHomeViewModel @Inject constructor(
    private val traccarRepository: TraccarRepository,
    private val tokenManagerImp: TokenManagerImp,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BaseViewModel<HomeUiState, HomeUiEffect>(HomeUiState()), HomeInteractionListener {

    override val TAG: String
        get() = SharedHomeViewModel::class.java.simpleName

    init {
        init()
    }

    /**
     * Public, so the screen can call it again to reload both tracking parameters and permissions.
     */
    fun init() {
        getTrackingParams()
        getPermissions()
    }

    private fun getTrackingParams(){
        // The domain comes from local preferences, so it is in state before the remote request
        // returns.
        _state.update {
            it.copy(
                domain = sharedPreferencesManager.getDomain(),
                isLoading = true
            )
        }
        tryToExecute(
            { traccarRepository.getTrackingParameters() },
            ::onGetTrackingParamsSuccess,
            ::onGetTrackingParamsError
        )
    }
    /**
     * Besides copying the server's tracking settings, this reads the display name and username
     * from the token manager, so they show once either request succeeds.
     */
    private fun onGetTrackingParamsSuccess(trackingParams: TrackingParameters) {
        _state.update {
            it.copy(
                accuracy = trackingParams.accuracy,
                frequency_in_seconds = trackingParams.frequencyInSeconds,
                distance_in_meters = trackingParams.distanceInMeters,
                angle_in_degrees = trackingParams.angleInDegrees,
                offline_buffering = trackingParams.offlineBuffering,
                wake_lock = trackingParams.wakeLock,
                name = tokenManagerImp.getName(),
                userNameDevice = tokenManagerImp.getUsername(),
                isError = false,
                isLoading = false,
                showErrorMessage = false
            )
        }
        log("onGetTrackingParamsSuccess: ${_state.value.internetConnected}")
    }

    /**
     * Only Unknown and InternalServerError set a visible message; any other error just sets
     * isError and stops loading.
     */
    internal fun onGetTrackingParamsError(error: ErrorHandler) {
        when (error) {
            ErrorHandler.Unknown, ErrorHandler.InternalServerError -> _state.update {
                it.copy(
                    errorMessage =  "Unable to get tracking parameters",
                    showErrorMessage = true
                )
            }
            else -> {}
        }
        _state.update {
            it.copy(
                isError = true,
                isLoading = false
            )
        }
        log("onGetTrackingParamsError: ${_state.value.internetConnected}")
    }

    private fun getPermissions() {
        _state.update { it.copy(isLoading = true) }
        tryToExecute(
            { traccarRepository.getPermissions() },
            ::onGetPermissionsSuccess,
            ::onGetPermissionsError
        )
    }

    /**
     * The same name and username refresh happens here, so whichever of the two requests finishes
     * first fills them in.
     */
    private fun onGetPermissionsSuccess(permission: Permissions) {
        _state.update {
            it.copy(
                user_can_update_his_settings = permission.userCanUpdateHisSettings,
                turn_on_tracking_automatically = permission.turnOnTrackingAutomatically,
                name = tokenManagerImp.getName(),
                userNameDevice = tokenManagerImp.getUsername(),
                isError = false,
                isLoading = false,
                showErrorMessage = false
            )
        }
        // When the server says tracking starts automatically, the screen is sent to shifts without
        // waiting for user action.
        if (_state.value.turn_on_tracking_automatically){
            effectActionExecutor(_effect,HomeUiEffect.NavigateToShifts)
        }
        log("onGetPermissionsSuccess: ${_state.value.internetConnected}")
    }

    /**
     * The message asks the user to check their connection, but it is shown only for Unknown and
     * InternalServerError.
     */
    internal fun onGetPermissionsError(error: ErrorHandler) {
        when (error) {
            ErrorHandler.Unknown, ErrorHandler.InternalServerError -> _state.update {
                it.copy(
                    errorMessage =  "Check your internet connection",
                    showErrorMessage = true
                )
            }
            else -> {}
        }
        _state.update { it.copy(isError = true, isLoading = false) }
        log("onGetPermissionsError: ${_state.value.internetConnected}")
    }

    /**
     * The server's logout result carries no data, so success is wrapped in a lambda that ignores
     * it.
     */
    fun logout() {
        _state.update { it.copy(isLoading = true) }
        tryToExecute(
            { traccarRepository.logout() },
            { onLogoutSuccess() },
            ::onLogoutError
        )
    }

    private fun onLogoutSuccess() {
        _state.update {
            it.copy(
                isLogoutError = false,
                isError = false,
                isLoading = false,
                showErrorMessage = false
            )
        }
        sharedPreferencesManager.clearDomain()
        onLogoutClicked()
    }

    /**
     * A failed server logout still logs the user out locally; isLogoutError records the failure so
     * the UI can tell it apart from a successful logout.
     */
    internal fun onLogoutError(error: ErrorHandler) {
        _state.update {
            it.copy(
                isLogoutError = true
            )
        }
        sharedPreferencesManager.clearDomain()
        onLogoutClicked()
    }

    /**
     * Also called by the UI through HomeInteractionListener, so it emits Logout at once and does
     * not call the server or clear the domain.
     */
    override fun onLogoutClicked() {
        effectActionExecutor(_effect, HomeUiEffect.Logout)
    }

}
