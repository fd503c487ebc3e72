/*
 * Immutable home screen state holding tracking settings, account fields and loading, error and
 * connectivity flags, each defaulted so HomeUiState() is a complete starting value.
 */
package org.valravex.ai.presentation.home_screen

/**
 * As a data class, changes come from copy(); by default accuracy is "medium", frequency 30
 * seconds, distance and angle 0.
 */
data class HomeUiState(
    val startService: Boolean = false,
    val accuracy: String? = "medium",
    val frequency_in_seconds: Int = 30,
    val distance_in_meters: Int = 0,
    val angle_in_degrees: Int = 0,
    val offline_buffering: Boolean = false,
    val wake_lock: Boolean = false,
    val user_can_update_his_settings: Boolean = false,
    val turn_on_tracking_automatically: Boolean = false,
    val name: String? = null,
    val domain: String? = null,
    val userNameDevice: String? = null,
    val logout: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String = "",
    val isLoading: Boolean = false,
    val internetConnected: Boolean = false,
    val showErrorMessage: Boolean = false,
    val isLogoutError: Boolean = false,
)
