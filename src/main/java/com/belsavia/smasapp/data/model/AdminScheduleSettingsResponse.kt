/*
 * Models the schedule-settings reply: a success flag, plain and structured schedule lists, and an
 * optional message.
 */
package com.belsavia.smasapp.data.model

import com.google.gson.annotations.JsonAdapter

data class AdminScheduleSettingsResponse(
    val success: Boolean,
    @JsonAdapter(FlexibleStringListAdapter::class)
    val class_schedules: List<String> = emptyList(),
    val class_schedule_items: List<AdminClassScheduleItem> = emptyList(),
    val message: String? = null
)
