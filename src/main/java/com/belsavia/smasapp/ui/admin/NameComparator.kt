/*
 * Comparator that orders gradebook summary rows alphabetically by student name, ignoring letter
 * case.
 */
package com.belsavia.smasapp.ui.admin

import java.util.Comparator
import java.util.Locale

public class NameComparator : Comparator<GradebookSummaryRow> {
    override fun compare(p1: GradebookSummaryRow, p2: GradebookSummaryRow): Int {
        val left: GradebookSummaryRow = p1
        val right: GradebookSummaryRow = p2
        // Lowercasing with Locale.ROOT keeps the order independent of the device locale, so "bob"
        // and "Bob" compare equal.
        return compareValues(
            left.student.name.lowercase(Locale.ROOT),
            right.student.name.lowercase(Locale.ROOT)
        )
    }
}
