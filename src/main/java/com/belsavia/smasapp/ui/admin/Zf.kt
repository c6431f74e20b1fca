/*
 * Starts deletion of one class on the given coroutine scope when invoked. The class, the
 * list-changed callback and the deletion, success, loading, error and class list state objects are
 * all handed to the deletion block that runs in the launched coroutine. Invoke returns as soon as
 * the coroutine is launched, without waiting for the deletion to finish.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchDeleteClassAction(
    private val scope: CoroutineScope,
    private val currentClass: ClassInfo,
    private val onClassListChanged: () -> Unit,
    private val deleteLoading: MutableState<Boolean>,
    private val deleteError: MutableState<String?>,
    private val deleteConfirmationCode: MutableState<String>,
    private val deleteClass: MutableState<ClassInfo?>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val classes: MutableState<List<ClassInfo>>
) : () -> Unit {
    override fun invoke() {
        // Each call builds a new block and launches its own coroutine on the scope.
        scope.launch(
            block = DeleteClassLambda(
                currentClass, onClassListChanged,
                deleteLoading, deleteError, deleteConfirmationCode,
                deleteClass, classActionSuccessTitle,
                classActionSuccessMessage, isLoading, loadError, classes,
            )
        )
    }
}
