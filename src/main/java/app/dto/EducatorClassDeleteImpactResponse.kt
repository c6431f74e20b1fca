/*
 * Wraps a success flag, optional message and class summary with an impact that defaults to
 * EducatorClassDeleteImpact().
 */
package app.dto

data class EducatorClassDeleteImpactResponse(
    val success: Boolean,
    val message: String? = null,
    val `class`: StudentClassSummary? = null,
    val impact: EducatorClassDeleteImpact = EducatorClassDeleteImpact()
)
