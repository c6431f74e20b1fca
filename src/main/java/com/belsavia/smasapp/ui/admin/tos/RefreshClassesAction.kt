/*
 * Launches a TosClassesLoader in the given coroutine scope, passing it the states for progress,
 * error, class list and create-dialog visibility. invoke returns immediately, and the outcome
 * reaches the UI only through those four states.
 */
package com.belsavia.smasapp.ui.admin.tos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class RefreshClassesAction(
    private val coroutineScope: CoroutineScope,
    private val classesRefreshInProgress: MutableState<Boolean>,
    private val classesRefreshError: MutableState<String?>,
    private val currentClasses: MutableState<List<String>>,
    private val showCreateDialog: MutableState<Boolean>
) : () -> Unit {

override fun invoke() {

    // Reloads the classes in the background.
    coroutineScope.launch(
        block = TosClassesLoader(
            classesRefreshInProgress = classesRefreshInProgress,
            classesRefreshError = classesRefreshError,
            currentClasses = currentClasses,
            showCreateDialog = showCreateDialog
        )
    )
}
}
