/*
 * Holds one student record parsed by Gson; snake_case property names mirror the JSON keys, and
 * class_schedules uses FlexibleStringListAdapter.
 */
package com.belsavia.smasapp.data.model

import com.google.gson.annotations.JsonAdapter

/**
 * Optional fields default to empty strings or lists; avatar position defaults to 50, 50 and scale
 * to 1.
 */
data class AdminStudentItem(
    val username: String,
    val full_name: String,
    val email: String = "",
    val student_id: String = "",
    val course: String = "",
    val semester: String = "",
    val school_year: String = "",
    @JsonAdapter(FlexibleStringListAdapter::class)
    val class_schedules: List<String> = emptyList(),
    val enrolled_subject_codes: List<String> = emptyList(),
    val enrolled_class_schedules: List<String> = emptyList(),
    val avatar_url: String? = null,
    val avatar_pos_x: Float = 50f,
    val avatar_pos_y: Float = 50f,
    val avatar_scale: Float = 1f,
)
