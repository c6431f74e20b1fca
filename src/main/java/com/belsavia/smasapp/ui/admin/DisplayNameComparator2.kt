/*
 * Names are compared by UTF-16 code unit after lower-casing, so names that differ only in case
 * compare equal and a stable sort keeps their input order.
 */
package com.belsavia.smasapp.ui.admin

import java.util.Comparator
import java.util.Locale

/** Orders gradebook rows by their lower-cased display name. */
internal class DisplayNameComparator2 : Comparator<GradebookSummaryRow> {
    override fun compare(
        a: GradebookSummaryRow,
        b: GradebookSummaryRow,
    ): Int {
        // Locale.ROOT keeps the ordering independent of the device language.
        val na = a.student.displayName.lowercase(Locale.ROOT)
        val nb = b.student.displayName.lowercase(Locale.ROOT)
        return compareValues(na, nb)
    }
}
