/*
 * Carries a success flag, an optional message and class schedule items, which default to an empty
 * list.
 */
package com.belsavia.smasapp.data.model

data class StudentScheduleResponse(
    val success: Boolean,
    val message: String? = null,
    val class_schedule_items: List<AdminClassScheduleItem> = emptyList()
)
