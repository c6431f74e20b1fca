/*
 * Forwards a submission row with its score and feedback text to the save callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminTaskSubmissionRow
import kotlin.jvm.internal.Lambda

/** Saves the entered score and feedback for a submission row. */
class SaveGradeAction(
    val onSaveGrade: (AdminTaskSubmissionRow, String, String) -> Unit,
    val row: AdminTaskSubmissionRow,
    val scoreText: MutableState<String>,
    val feedbackText: MutableState<String>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Reads both texts at click time and passes them unparsed, so empty or non-numeric score
        // text reaches onSaveGrade exactly as typed.
        onSaveGrade(row, scoreText.value, feedbackText.value)
    }
}
