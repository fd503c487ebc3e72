/*
 * Holds a screen's state in a StateFlow and one-off effects in a SharedFlow, and runs suspend work
 * in viewModelScope, turning failures into ErrorHandler values. Subclasses update _state and call
 * tryToExecute, which launches on a dispatcher, logs the result and passes it to onSuccess, or
 * sends a caught exception through handleException to onError. Effects are emitted in their own
 * coroutine by effectActionExecutor.
 */
package org.valravex.ai.presentation.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.valravex.ai.data.remote.network.ErrorHandler
import org.valravex.ai.data.remote.network.UserException
import retrofit2.HttpException

abstract class BaseViewModel<T, E> (initialState: T) : ViewModel() {

    protected val _state: MutableStateFlow<T> = MutableStateFlow(initialState)
    val state: StateFlow<T> = _state

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, and emit
     * suspends until collectors take it.
     */
    protected val _effect: MutableSharedFlow<E> = MutableSharedFlow()
    val effect: SharedFlow<E> = _effect.asSharedFlow()

    abstract val TAG: String

    protected open fun log(message: String) {
        Log.v(TAG, message)
    }

    /**
     * Emits into whichever flow is passed in, not necessarily _effect; launching lets a
     * non-suspending caller emit even when emit must wait for collectors.
     */
    protected fun <T : BaseUiEffect> effectActionExecutor(
        _effect: MutableSharedFlow<T>,
        effect: T
    ) {
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }


    protected fun <T> tryToExecute(
        function: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: (ErrorHandler) -> Unit,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        // onSuccess and onError run inside this coroutine, so on Dispatchers.IO by default rather
        // than on the main thread.
        viewModelScope.launch(dispatcher) {
            handleException(
                onError,
                action = {
                    val result = function()
                    log("tryToExecute: $result ")
                    onSuccess(result)
                }
            )
        }
    }

    private suspend fun handleException(
        onError: (ErrorHandler) -> Unit,
        action: suspend () -> Unit
    ) {
        // Only Exception subclasses are caught; other Throwables propagate out of the launched
        // coroutine.
        try {
            action()
        } catch (e: Exception) {
            log("tryToExecute error: $e")

            when (e) {
                // A cancelled call (the ViewModel cleared) is no failure to report.
                is CancellationException -> throw e
                is UserException -> onError(ErrorHandler.fromUserException(e))
                is HttpException -> {
                    val errorCode = e.code()
                    // Retrofit's status code is matched against the integer values of Ktor's
                    // status constants; for example 401 gives Unauthorized, while 404 and any
                    // unlisted code both give Unknown.
                    when (errorCode) {
                        HttpStatusCode.NoContent.value -> onError(ErrorHandler.NoContent)
                        HttpStatusCode.UnprocessableEntity.value -> onError(ErrorHandler.UnprocessableEntity)
                        HttpStatusCode.Unauthorized.value -> onError(ErrorHandler.Unauthorized)
                        HttpStatusCode.Forbidden.value -> onError(ErrorHandler.YouAreCurrentlyLoggedIn)
                        HttpStatusCode.NotFound.value -> onError(ErrorHandler.Unknown)
                        HttpStatusCode.InternalServerError.value -> onError(ErrorHandler.InternalServerError)
                        else -> onError(ErrorHandler.Unknown)
                    }
                }
                else -> onError(ErrorHandler.Unknown)

            }

        }
    }
}
