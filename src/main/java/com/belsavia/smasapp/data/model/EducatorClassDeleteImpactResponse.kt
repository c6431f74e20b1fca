/*
 * Reply carrying a success flag, optional class summary and deletion counts.
 */
package com.belsavia.smasapp.data.model

data class EducatorClassDeleteImpactResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: StudentClassSummary? = null,
    val impact: EducatorClassDeleteImpact = EducatorClassDeleteImpact()
)
