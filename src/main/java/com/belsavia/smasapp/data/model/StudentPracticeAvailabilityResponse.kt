/*
 * Practice availability reply; classes defaults to an empty list when absent.
 */
package com.belsavia.smasapp.data.model

data class StudentPracticeAvailabilityResponse(
    val success: Boolean,
    val message: String? = null,
    val classes: List<StudentPracticeClassAvailability> = emptyList()
)
