package com.belsavia.smasapp.ui.admin.reports

/**
 * PrintAssessments
 * - Holds key statistics of assessments for printing
 *
 * Outputs    : Taken count, average, highest, lowest, and percentages.
 */
internal data class PrintAssessments(
    val taken: Int,
    val average: Double?,
    val highest: Pair<*, *>?,
    val lowest: Pair<*, *>?,
    val percentages: List<Double>
)
