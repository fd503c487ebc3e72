/*
 * Gson fills these tracking settings from remote JSON by snake_case key.
 */
package org.valravex.ai.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only accuracy is nullable; Gson skips the constructor, so an absent key leaves 0 or false.
 */
data class TrackingParameters(
    @SerializedName("accuracy") val accuracy: String?,
    @SerializedName("angle_in_degrees") val angleInDegrees: Int,
    @SerializedName("distance_in_meters") val distanceInMeters: Int,
    @SerializedName("frequency_in_seconds") val frequencyInSeconds: Int,
    @SerializedName("offline_buffering") val offlineBuffering: Boolean,
    @SerializedName("wake_lock") val wakeLock: Boolean
)
