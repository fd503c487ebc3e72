/*
 * Immutable snapshot of the login screen: progress and error flags, connectivity, and entered
 * credentials, defaulting to idle, disconnected and empty.
 */
package org.valravex.ai.presentation.login_screen

data class LoginUiState(
    val loading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val alreadyLoggedResponse: Boolean = false,
    val internetConnected: Boolean = false,
    val username: String = "",
    val password: String = "",
    val xCompany: String = "")
