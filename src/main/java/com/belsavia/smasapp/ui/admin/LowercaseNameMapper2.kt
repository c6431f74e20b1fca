/*
 * Returns a student item's student_id in lowercase, or an empty string when it is null.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookAssessmentScoreSheetStudentItem

private fun AdminGradebookAssessmentScoreSheetStudentItem.toLowerLabel(): String =
    (student_id ?: "").lowercase()
