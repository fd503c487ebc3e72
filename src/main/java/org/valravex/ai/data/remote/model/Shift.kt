/*
 * Describes a work shift as Gson reads it from snake_case JSON, with its work days, ShiftTiming
 * entries and assignees.
 */
package org.valravex.ai.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only minHours, maxHours and cycle are nullable; assignees has element type Any, so its items
 * carry no declared structure.
 */
data class Shift(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("min_hours")
    val minHours: Int?,

    @SerializedName("max_hours")
    val maxHours: Int?,

    @SerializedName("cycle")
    val cycle: String?,

    @SerializedName("is_hourly")
    val isHourly: Boolean,

    @SerializedName("work_days")
    val workDays: List<String>,

    @SerializedName("shift_type_id")
    val shiftTypeId: Int,

    @SerializedName("is_default")
    val isDefault: Boolean,

    @SerializedName("timings")
    val timings: List<ShiftTiming>,

    @SerializedName("assignees")
    val assignees: List<Any>
)
