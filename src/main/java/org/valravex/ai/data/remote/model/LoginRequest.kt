package org.valravex.ai.data.remote.model

// Request
data class LoginRequest(
    val username: String,
    val password: String,
    val xCompany: String,
    val xAppClient: String,
    val force: Boolean
)
