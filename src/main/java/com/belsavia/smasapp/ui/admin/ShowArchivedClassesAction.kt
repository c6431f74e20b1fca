/*
 * Turns the archived-classes view on and clears any old error synchronously, then launches a
 * coroutine in scope that passes the loading, error and list states to LoadArchivedClassesLambda.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows the archived classes and starts loading them. */
class ShowArchivedClassesAction(
    private val scope: CoroutineScope,
    private val showArchivedClasses: MutableState<Boolean>,
    private val archivedClassesError: MutableState<String?>,
    private val archivedClassesLoading: MutableState<Boolean>,
    private val archivedClasses: MutableState<List<app.dto.StudentClassSummary>>,
) : () -> Unit {
    override fun invoke() {
        showArchivedClasses.value = true
        archivedClassesError.value = null
        // invoke returns at once; the launched work runs later in scope and ends if scope is
        // cancelled.
        scope.launch {
            LoadArchivedClassesLambda(
                archivedClassesLoading = archivedClassesLoading,
                archivedClassesError = archivedClassesError,
                archivedClasses = archivedClasses,
            )
        }
    }
}
