/*
 * Holds a device as Gson reads it from JSON; lastUpdate is the only nullable field.
 */
package org.valravex.ai.data.remote.model

import com.google.gson.annotations.SerializedName

data class Device(
    @SerializedName("name")
    val name: String,

    @SerializedName("uniqueId")
    val uniqueId: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("lastUpdate")
    val lastUpdate: String?
)
