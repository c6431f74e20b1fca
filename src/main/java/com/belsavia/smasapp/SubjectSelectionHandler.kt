/*
 * Returns a callback that stores the chosen subject code in selectedSubject and then launches
 * GradebookRefreshSequence for that subject in the given scope.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SubjectSelectionHandler(
    scope: CoroutineScope,
    selectedSubject: MutableState<String?>,
    refreshConsolidatedGradebook: suspend (String, Long?) -> Unit,
    refreshArchivedGradebookAssessments: suspend (String) -> Unit
): (String) -> Unit = { subjectCode ->
    selectedSubject.value = subjectCode
    scope.launch {
        // The state is set before the launch, so it already holds the new subject while this
        // refresh is still running.
        GradebookRefreshSequence(
            refreshConsolidatedGradebook = refreshConsolidatedGradebook,
            subjectCode = subjectCode,
            refreshArchivedGradebookAssessments = refreshArchivedGradebookAssessments
        )
    }
}
