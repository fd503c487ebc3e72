/*
 * Two permission flags that Gson reads from snake_case JSON keys into non-null Boolean fields.
 */
package org.valravex.ai.data.remote.model

import com.google.gson.annotations.SerializedName

data class Permissions(
    @SerializedName("turn_on_tracking_automatically")
    val turnOnTrackingAutomatically: Boolean,

    @SerializedName("user_can_update_his_settings")
    val userCanUpdateHisSettings: Boolean
)
