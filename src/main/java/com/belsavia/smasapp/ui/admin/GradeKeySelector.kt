/*
 * Groups summary rows by rating for Grouping operations such as eachCount.
 */
package com.belsavia.smasapp.ui.admin

class GradeKeySelector(private val iterable: Iterable<GradebookSummaryRow>) : Grouping<GradebookSummaryRow, GradeFilter> {
    /**
     * The match is exact and case-sensitive, so any other rating, "passed" included, becomes
     * NoGrade.
     */
    override fun keyOf(element: GradebookSummaryRow): GradeFilter = when (element.rating) {
        "PASSED" -> GradeFilter.Passed
        "FAILED" -> GradeFilter.Failed
        else -> GradeFilter.NoGrade
    }

    override fun sourceIterator(): Iterator<GradebookSummaryRow> = iterable.iterator()
}
