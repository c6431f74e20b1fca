/*
 * Request body carrying both schedule forms, each defaulting to an empty list.
 */
package com.belsavia.smasapp.data.model

data class AdminScheduleSettingsUpdateRequest(
    val class_schedules: List<String> = emptyList(),
    val class_schedule_items: List<AdminClassScheduleItem> = emptyList()
)
