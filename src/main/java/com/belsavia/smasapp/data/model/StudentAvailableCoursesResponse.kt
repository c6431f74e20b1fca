/*
 * Every field has a default, so a bare instance reports failure with no courses.
 */
package com.belsavia.smasapp.data.model

data class StudentAvailableCoursesResponse(
    val success: Boolean = false,
    val courses: List<String> = emptyList(),
    val message: String? = null
)
