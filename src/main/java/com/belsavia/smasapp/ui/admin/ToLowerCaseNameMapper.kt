/*
 * Maps a score-sheet student to full_name lowercased with Locale.ROOT, so the result does not vary
 * with the device's locale.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookAssessmentScoreSheetStudentItem
import java.util.Locale
import kotlin.jvm.internal.Lambda

public object ToLowerCaseNameMapper : Lambda<String>(1), Function1<AdminGradebookAssessmentScoreSheetStudentItem, String> {
    public override operator fun invoke(student: AdminGradebookAssessmentScoreSheetStudentItem): String {
        return student.full_name.lowercase(Locale.ROOT)
    }
}
