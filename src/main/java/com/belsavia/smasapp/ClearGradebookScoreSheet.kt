package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ClearGradebookScoreSheet(
    private val adminGradebookScoreSheet: MutableState<AdminGradebookScoreSheet?>
) : Function0<Unit> {
    /**
     * Setting the sheet to null closes the score sheet.
     */
    override fun invoke() {
        adminGradebookScoreSheet.value = null
    }
}
