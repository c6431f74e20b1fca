/*
 * Refreshes the current classes through loadCurrentClasses, which fills the shared progress, error
 * and list states, and then opens the create dialog.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

class TosClassesLoader(
    private val classesRefreshInProgress: MutableState<Boolean>,
    private val classesRefreshError: MutableState<String?>,
    private val currentClasses: MutableState<List<StudentClassSummary>>,
    private val showCreateDialog: MutableState<Boolean>,
) {
    suspend fun load() {
        loadCurrentClasses(classesRefreshInProgress, classesRefreshError, currentClasses)
        // This line runs only after the suspending load returns, so if the load throws, the dialog
        // stays closed.
        showCreateDialog.value = true
    }
}
