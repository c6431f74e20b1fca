/*
 * Turns a click into a class-list reload by launching a LoadClassesTask, which passes the shared
 * loading, error and list state on to loadClasses.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A dedicated object responsible for handling the 'loadClasses' action.
 */
class LoadClassesClick(
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val classes: MutableState<List<StudentClassSummary>>
) {
    operator fun invoke() {
        // Returns at once; the work runs in the given scope and stops if that scope is cancelled.
        scope.launch {
            LoadClassesTask(isLoading, loadError, classes).run()
        }
    }
}
