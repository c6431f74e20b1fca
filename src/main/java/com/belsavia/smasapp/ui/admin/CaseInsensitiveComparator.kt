/*
 * Sorts gradebook student rows alphabetically by full name, lowercasing both names with the root
 * locale so letter case never affects order.
 */
package com.belsavia.smasapp.ui.admin

import java.util.Locale
import app.dto.AdminSubjectGradebookStudentRow

// Orders rows by full name, ignoring case.
class CaseInsensitiveComparator : java.util.Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // Any argument that is not a gradebook row throws ClassCastException here.
        val lhs = (o1 as AdminSubjectGradebookStudentRow)
            .full_name.lowercase(Locale.ROOT)
        val rhs = (o2 as AdminSubjectGradebookStudentRow)
            .full_name.lowercase(Locale.ROOT)
        return compareValues(lhs, rhs)
    }
}
