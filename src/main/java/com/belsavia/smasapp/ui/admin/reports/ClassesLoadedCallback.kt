/*
 * Returns a callback that stores the loaded class figures in state and clears the loading flag in
 * the same step.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

internal fun classesLoadedCallback(
    classes: MutableState<List<StudentClassFigures>>,
    isLoadingClasses: MutableState<Boolean>,
): (List<StudentClassFigures>) -> Unit = { loaded ->
    classes.value = loaded
    isLoadingClasses.value = false
}
