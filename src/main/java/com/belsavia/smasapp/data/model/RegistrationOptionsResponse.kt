/*
 * Carries a success flag plus registration choices (course mapping, semesters, class schedules and
 * instructors), each list or map empty by default.
 */
package com.belsavia.smasapp.data.model

data class RegistrationOptionsResponse(
    val success: Boolean,
    val course_mapping: Map<String, String> = emptyMap(),
    val semesters: List<String> = emptyList(),
    val class_schedules: List<String> = emptyList(),
    val instructors: List<RegistrationInstructorOption> = emptyList()
)
