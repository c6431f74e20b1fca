/*
 * Holds strongest-area and needs-attention stats plus a progress delta, all nullable.
 */
package com.belsavia.smasapp

private data class StudentPerformanceInsights(
    val strongestArea: StudentAssessmentCategoryStat?,
    val needsAttention: StudentAssessmentCategoryStat?,
    val progressDelta: Double?,
)
