/*
 * Gson maps one shift timing from remote JSON onto this record via the snake_case SerializedName
 * keys.
 */
package org.valravex.ai.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Times stay unparsed strings; breaks is Any?, so Gson yields maps, lists, primitives or null.
 */
data class ShiftTiming(
    @SerializedName("id") val id: Int,
    @SerializedName("days_of_week") val daysOfWeek: List<String>,
    @SerializedName("starts_at") val startsAt: String,
    @SerializedName("ends_at") val endsAt: String,
    @SerializedName("arrival_grace_period") val arrivalGracePeriod: Int,
    @SerializedName("leaving_grace_period") val leavingGracePeriod: Int,
    @SerializedName("breaks") val breaks: Any?,
    @SerializedName("shift_id") val shiftId: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
