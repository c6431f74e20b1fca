/*
 * Compares pairs only by the first element's full_name, ignoring letter case; the second element
 * is never read.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookStudentRow

private class CaseInsensitiveNameComparator3 : Comparator<Pair<AdminSubjectGradebookStudentRow, *>> {
    override fun compare(a: Pair<AdminSubjectGradebookStudentRow, *>, b: Pair<AdminSubjectGradebookStudentRow, *>): Int =
        compareValues(a.first.full_name.lowercase(), b.first.full_name.lowercase())
}
