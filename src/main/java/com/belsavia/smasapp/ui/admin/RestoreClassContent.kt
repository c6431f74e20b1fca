/*
 * Composable content for a Restore button. A click runs LaunchRestoreClassAction, which gets the
 * scope, the class, the change callback and all the shared state held here: restore progress and
 * error, archived and active class lists with their loading and error flags, and the success title
 * and message. The button is disabled while restoreLoading is true, so a second tap cannot start
 * another restore while one is running.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope

internal class RestoreClassContent(
    private val restoreLoading: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val currentClass: StudentClassSummary,
    private val onClassListChanged: () -> Unit,
    private val restoreError: MutableState<String?>,
    private val restoreClass: MutableState<StudentClassSummary?>,
    private val archivedClassesLoading: MutableState<Boolean>,
    private val archivedClassesError: MutableState<String?>,
    private val archivedClasses: MutableState<List<StudentClassSummary>>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val classes: MutableState<List<StudentClassSummary>>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fresh action object is built on each recomposition, but it holds the same MutableState
        // objects. Because the enabled flag reads restoreLoading.value, this button recomposes as
        // soon as the action changes that flag.
        Button(
            onClick = LaunchRestoreClassAction(
                scope,
                currentClass,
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
                classActionSuccessMessage
            ),
            enabled = !restoreLoading.value,
            content = { Text("Restore") }
        )
    }
}
