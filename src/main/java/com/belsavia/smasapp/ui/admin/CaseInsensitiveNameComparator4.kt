/*
 * Orders gradebook summary rows by student name, ignoring case by lowercasing both names with
 * Locale.ROOT before a plain string comparison.
 */
package com.belsavia.smasapp.ui.admin

import java.util.Comparator
import java.util.Locale

private class CaseInsensitiveNameComparator : Comparator<GradebookSummaryRow> {
    override fun compare(a: GradebookSummaryRow, b: GradebookSummaryRow): Int {
        return a.student.name.lowercase(Locale.ROOT)
            .compareTo(b.student.name.lowercase(Locale.ROOT))
    }
}
