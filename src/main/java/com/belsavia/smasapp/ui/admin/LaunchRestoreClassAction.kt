/*
 * Starts a class restore in the background. On invocation it launches a coroutine in the given
 * scope that builds a RestoreClassCoroutine from the captured class and state holders and runs it.
 * The holders for restore progress, archived and active class lists, load errors and success
 * messages are passed through as the same instances, so whatever the coroutine writes lands in the
 * Compose state the screen reads.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchRestoreClassAction(private val scope: CoroutineScope,
    private val currentClass: StudentClassSummary,
    private val onClassListChanged: Function0<Unit>,
    private val restoreLoading: MutableState<Boolean>,
    private val restoreError: MutableState<String?>,
    private val restoreClass: MutableState<StudentClassSummary?>,
    private val archivedClassesLoading: MutableState<Boolean>,
    private val archivedClassesError: MutableState<String?>,
    private val archivedClasses: MutableState<List<StudentClassSummary>>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val classes: MutableState<List<StudentClassSummary>>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>
): Function0<Unit> {
    public override fun invoke() {
        // invoke returns as soon as the coroutine is launched. The work lives in scope, so
        // cancelling that scope cancels a restore in progress, and each call launches a separate
        // coroutine.
        scope.launch { RestoreClassCoroutine(currentClass,
                onClassListChanged,
                restoreLoading,
                restoreError,
                restoreClass,
                archivedClassesLoading,
                archivedClassesError,
                archivedClasses,
                isLoading,
                loadError,
                classes,
                classActionSuccessTitle,
                classActionSuccessMessage)() }
    }
}
