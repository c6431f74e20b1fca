/*
 * Schedule settings reply: a success flag, an optional message, and schedules given both as plain
 * strings and as structured items.
 */
package app.dto

import com.belsavia.smasapp.data.model.FlexibleStringListAdapter
import com.google.gson.annotations.JsonAdapter

/**
 * Gson reads class_schedules through FlexibleStringListAdapter.
 */
data class AdminScheduleSettingsResponse(
    val success: Boolean,

    // Plain string schedules
    @JsonAdapter(FlexibleStringListAdapter::class)
    val class_schedules: List<String> = emptyList(),

    // Structured schedule entries
    val class_schedule_items: List<AdminClassScheduleItem> = emptyList(),

    val message: String? = null
)
