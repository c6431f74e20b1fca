/*
 * Maps a gradebook student row to its full name in lower case, using Locale.ROOT so the result
 * does not depend on the device locale.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminSubjectGradebookStudentRow
import java.util.Locale

object ToLowerCaseMapper : (AdminSubjectGradebookStudentRow) -> String {
    override fun invoke(it: AdminSubjectGradebookStudentRow): String = it.full_name.lowercase(Locale.ROOT)
}
