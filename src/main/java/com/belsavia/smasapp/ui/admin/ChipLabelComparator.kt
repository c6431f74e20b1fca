/*
 * Orders student-row pairs by full name, lowercased on both sides so case does not matter; the
 * pair's second element is ignored.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookStudentRow
import java.util.Comparator

class ChipLabelComparator : Comparator<Pair<AdminSubjectGradebookStudentRow, *>> {
    override fun compare(a: Pair<AdminSubjectGradebookStudentRow, *>, b: Pair<AdminSubjectGradebookStudentRow, *>): Int {
        val first = a.first.full_name.lowercase()
        val second = b.first.full_name.lowercase()
        return compareValues(first, second)
    }
}
