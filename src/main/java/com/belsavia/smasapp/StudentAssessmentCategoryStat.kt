/*
 * Holds a quiz type's label, its average percentage and a count.
 */
package com.belsavia.smasapp

data class StudentAssessmentCategoryStat(
    val quizType: String,
    val label: String,
    val averagePercentage: Double,
    val count: Int,
)
