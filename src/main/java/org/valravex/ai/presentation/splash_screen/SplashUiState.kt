/*
 * Splash-screen state; by default every flag is false and the error message is null.
 */
package org.valravex.ai.presentation.splash_screen

data class SplashUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val isNoDomain: Boolean = false,
    val internetConnected : Boolean = false,
)
