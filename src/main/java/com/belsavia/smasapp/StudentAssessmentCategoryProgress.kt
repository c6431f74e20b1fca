/*
 * Turns a category's average percentage into a fraction clamped to zero through one.
 */
package com.belsavia.smasapp

internal class StudentAssessmentCategoryProgress(
    private val category: StudentAssessmentCategoryStat,
) : Function0<Float> {
    override fun invoke(): Float {
        return (category.averagePercentage / 100.0).toFloat().coerceIn(0.0f, 1.0f)
    }
}
