/*
 * Orders gradebook student rows by full name, ignoring letter case.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookStudentRow
import java.util.Comparator
import java.util.Locale

internal class NameComparator3 : Comparator<AdminSubjectGradebookStudentRow?> {
    override fun compare(
        o1: AdminSubjectGradebookStudentRow?,
        o2: AdminSubjectGradebookStudentRow?,
    ): Int {
        // Null rows throw NullPointerException, and lowercasing with Locale.ROOT makes "Bob" sort
        // after "alice".
        val a = (o1!!).full_name.lowercase(Locale.ROOT)
        val b = (o2!!).full_name.lowercase(Locale.ROOT)
        return compareValues(a, b)
    }
}
