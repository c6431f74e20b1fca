/*
 * Supplies the content of the class delete dialog's confirm control. It passes N.j2_2.q a
 * LaunchDeleteClassAction holding every dialog and class-list state holder, an enabled flag, and
 * DeletePermanentlyButtonContent keyed on whether the typed code matches.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private fun ClassDeleteDialogContent(
    codeMatches: Boolean,
    deleteLoading: MutableState<Boolean>,
    deleteImpactLoading: MutableState<Boolean>,
    deleteError: MutableState<String?>,
    scope: CoroutineScope,
    currentClass: ClassInfo,
    onClassListChanged: Function0<Unit>,
    deleteConfirmationCode: MutableState<String>,
    deleteClass: MutableState<ClassInfo?>,
    classActionSuccessTitle: MutableState<String?>,
    classActionSuccessMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    loadError: MutableState<String?>,
    classes: MutableState<List<ClassInfo>>
): @Composable () -> Unit = {
    val enabled = if (codeMatches) {
        // All three must hold. For example, a matching code with deleteError still set stays
        // disabled until something clears deleteError.
        !deleteLoading.value && !deleteImpactLoading.value && deleteError.value == null
    } else {
        // A mismatched confirmation code disables the action no matter what the loading or error
        // state is.
        false
    }
    N.j2_2.q(
        onClick = LaunchDeleteClassAction(
            scope = scope,
            currentClass = currentClass,
            onClassListChanged = onClassListChanged,
            deleteLoading = deleteLoading,
            deleteError = deleteError,
            deleteConfirmationCode = deleteConfirmationCode,
            deleteClass = deleteClass,
            classActionSuccessTitle = classActionSuccessTitle,
            classActionSuccessMessage = classActionSuccessMessage,
            isLoading = isLoading,
            loadError = loadError,
            classes = classes
        ),
        enabled = enabled,
        content = DeletePermanentlyButtonContent(codeMatches)
    )
}
