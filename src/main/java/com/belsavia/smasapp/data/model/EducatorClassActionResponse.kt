/*
 * Carries a success flag, an optional message and an optional class summary for a class action.
 */
package com.belsavia.smasapp.data.model

data class EducatorClassActionResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: StudentClassSummary? = null
)
