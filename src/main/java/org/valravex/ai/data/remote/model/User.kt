/*
 * Gson fills this user profile from remote JSON by snake_case key.
 */
package org.valravex.ai.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only cover is nullable, but Gson skips the constructor, so any absent string still arrives null.
 */
data class User(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("cover") val cover: String?,
    @SerializedName("designation_id") val designationId: Int
)
