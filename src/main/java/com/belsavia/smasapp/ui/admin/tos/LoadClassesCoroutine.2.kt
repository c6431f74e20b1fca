/*
 * Refreshes the classes through loadCurrentClasses with the shared progress, error and class
 * states, then opens the create dialog.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class LoadClassesCoroutine(
    private val classesRefreshInProgress: MutableState<Boolean>,
    private val classesRefreshError: MutableState<String?>,
    private val currentClasses: MutableState<Any?>,
    private val showCreateDialog: MutableState<Boolean>,
) {
    suspend fun run() {
        loadCurrentClasses(classesRefreshInProgress, classesRefreshError, currentClasses)
        // Runs only after the load returns normally; an exception from it leaves showCreateDialog
        // unchanged.
        showCreateDialog.value = true
    }
}
