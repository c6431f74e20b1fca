/*
 * Converts a category's average percentage to a fraction clamped to 0..1, so 150 gives 1.
 */
package com.belsavia.smasapp

class CategoryFractionProvider(
    private val category: StudentAssessmentCategoryStat
) : () -> Float {
    override fun invoke(): Float {
        return (category.averagePercentage / 100.0).toFloat().coerceIn(0f, 1f)
    }
}
