/*
 * Carries schedule settings as plain strings and as item objects; both lists default to empty.
 */
package app.dto

data class AdminScheduleSettingsUpdateRequest(
    val class_schedules: List<String> = emptyList(),
    val class_schedule_items: List<AdminClassScheduleItem> = emptyList()
)
