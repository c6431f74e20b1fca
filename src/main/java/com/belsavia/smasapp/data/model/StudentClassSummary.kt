/*
 * Holds one class's details, including its educator and its schedules as plain strings.
 */
package com.belsavia.smasapp.data.model

/**
 * Every field has a default, allowing construction with no arguments.
 */
data class StudentClassSummary(
    val class_id: String = "",
    val class_name: String = "",
    val section: String = "",
    val subject: String = "",
    val subject_code: String = "",
    val class_code: String = "",
    val status: String = "",
    val semester: String = "",
    val school_year: String = "",
    val educator_username: String = "",
    val educator_name: String = "",
    val schedules: List<String> = emptyList()
)
