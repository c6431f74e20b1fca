/*
 * Callback that, when invoked, starts an ArchiveClassTask coroutine in the given scope, passing
 * along the current class, the class-list change callback and all of the shared loading, error,
 * archive, success-message and class-list states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LoadClassesAction(
    private val scope: CoroutineScope,
    private val currentClass: ClassInfo?,
    private val onClassListChanged: () -> Unit,
    private val archiveLoading: MutableState<Boolean>,
    private val archiveError: MutableState<String?>,
    private val archiveClass: MutableState<ClassInfo?>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val classes: MutableState<List<ClassInfo>>,
) : () -> Unit {

    override fun invoke() {
        // launch returns at once without waiting, so invoke never blocks the caller; the task runs
        // as the coroutine body and writes to the same MutableState objects that the UI reads.
        scope.launch(
            block = ArchiveClassTask(
                currentClass,
                onClassListChanged,
                archiveLoading,
                archiveError,
                archiveClass,
                classActionSuccessTitle,
                classActionSuccessMessage,
                isLoading,
                loadError,
                classes,
            ),
        )
    }
}
