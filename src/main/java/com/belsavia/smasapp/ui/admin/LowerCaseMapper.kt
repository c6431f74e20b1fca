/*
 * Maps a student class summary to its section name in lower case.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.StudentClassSummary
import java.util.Locale

internal object LowerCaseMapper : Function1<StudentClassSummary, String> {
    override fun invoke(summary: StudentClassSummary): String {
        val section = summary.section
        // Locale.ROOT gives the same result whatever the device locale is.
        val locale = Locale.ROOT
        return section.lowercase(locale)
    }
}
