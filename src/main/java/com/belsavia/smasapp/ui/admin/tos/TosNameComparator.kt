/*
 * Comparator for sorting class summaries by title.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.StudentClassSummary
import java.util.Comparator

/** Orders classes by their resolved title, ignoring case. */
private class TosNameComparator : Comparator<StudentClassSummary> {

    override fun compare(o: StudentClassSummary, o1: StudentClassSummary): Int {
        // Kotlin's lowercase() uses the root locale, so "Biology" and "algebra" sort as algebra
        // first, and titles that differ only in case compare as 0.
        val firstTitle = resolveItemTitle(o).lowercase()
        val secondTitle = resolveItemTitle(o1).lowercase()


        return compareValues(firstTitle, secondTitle)
    }
}
