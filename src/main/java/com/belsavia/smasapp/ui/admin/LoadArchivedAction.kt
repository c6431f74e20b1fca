/*
 * Click handler that launches LoadArchivedClassesLambda in the given scope, handing it the loading
 * flag, error and class-list states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadArchivedAction(
    private val scope: CoroutineScope,
    private val archivedClassesLoading: MutableState<Boolean>,
    private val archivedClassesError: MutableState<String?>,
    private val archivedClasses: MutableState<List<StudentClassSummary>>
) : () -> Unit {

    /**
     * Returns at once; each call launches another coroutine.
     */
    override fun invoke() {
        scope.launch {
            LoadArchivedClassesLambda(
                archivedClassesLoading,
                archivedClassesError,
                archivedClasses
            )
        }
    }
}
