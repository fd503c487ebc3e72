/*
 * Login reply that Gson fills from JSON; all four fields are nullable, so any may be absent.
 */
package org.valravex.ai.data.remote.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token")
    val token: String?,

    @SerializedName("user")
    val user: User?,

    @SerializedName("device")
    val device: Device?,

    @SerializedName("display_errors")
    val displayErrors: List<String>?
)
