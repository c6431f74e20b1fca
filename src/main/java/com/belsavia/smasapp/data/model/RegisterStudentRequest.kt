/*
 * Carries the fields of a student registration, including the chosen instructors and class
 * schedules as string lists.
 */
package com.belsavia.smasapp.data.model

/**
 * Email, student_id, both lists and agree_terms have defaults; agree_terms is the string "true",
 * not a Boolean.
 */
data class RegisterStudentRequest(
    val username: String,
    val password: String,
    val confirm_password: String,
    val full_name: String,
    val email: String = "",
    val course: String,
    val semester: String,
    val school_year: String,
    val student_id: String = "",
    val selected_instructors: List<String> = emptyList(),
    val class_schedules: List<String> = emptyList(),
    val agree_terms: String = "true"
)
