/*
 * Callback that clears the gradebook score sheet by setting the shared state to null, so observers
 * see no sheet.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminGradebookAssessmentScoreSheetResponse

class ClearGradebookScoreSheet(
    private val adminGradebookScoreSheet: MutableState<AdminGradebookAssessmentScoreSheetResponse?>
) : Function0<Unit> {
    override fun invoke() {
        adminGradebookScoreSheet.value = null
    }
}
