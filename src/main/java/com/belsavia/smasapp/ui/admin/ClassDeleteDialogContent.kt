package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the class delete dialog's confirm button; the button and the delete action it
 * launches share the dialog's mutable state holders.
 */
private class ClassDeleteDialogContent(
    private val codeMatches: Boolean,
    private val deleteLoading: MutableState<Boolean>,
    private val deleteImpactLoading: MutableState<Boolean>,
    private val deleteError: MutableState<String?>,
    private val scope: CoroutineScope,
    private val currentClass: ClassInfo,
    private val onClassListChanged: Function0<Unit>,
    private val deleteConfirmationCode: MutableState<String>,
    private val deleteClass: MutableState<ClassInfo?>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val classes: MutableState<List<ClassInfo>>
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // The button only enables once the typed code matches and no delete, impact lookup or
        // error is pending, so a stale error blocks a retry until it is cleared.
        val enabled = if (codeMatches) {
            !deleteLoading.value && !deleteImpactLoading.value && deleteError.value == null
        } else {
            false
        }
        // The label still receives codeMatches, so it can differ from the enabled state when the
        // code matches but a load or error is in progress.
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
}
