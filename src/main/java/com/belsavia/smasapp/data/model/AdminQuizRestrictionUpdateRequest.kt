/*
 * Holds a single course_code string, passed as given with no checks on its value.
 */
package com.belsavia.smasapp.data.model

data class AdminQuizRestrictionUpdateRequest(
    val course_code: String,
)
