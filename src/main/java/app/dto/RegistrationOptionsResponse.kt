/*
 * Registration choices, where the course mapping, semesters, schedules and instructors each
 * default to empty.
 */
package app.dto

data class RegistrationOptionsResponse(
    val success: Boolean,
    val course_mapping: Map<String, String> = emptyMap(),
    val semesters: List<String> = emptyList(),
    val class_schedules: List<String> = emptyList(),
    val instructors: List<RegistrationInstructorOption> = emptyList()
)
