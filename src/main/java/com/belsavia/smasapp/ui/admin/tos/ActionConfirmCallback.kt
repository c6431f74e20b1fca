/*
 * Builds the handler a confirmation dialog runs once the user accepts a wizard action. The handler
 * maps the action to a save coroutine and hands it to launchSave with the shared busy, error and
 * info state. CLOSE_UNSAVED only dismisses, and any other action does nothing.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.ExamRevisionVersion

// Clears the pending confirmation, then runs the confirmed action.
internal fun ActionConfirmCallback(
    action: WizardAction,
    onDismiss: () -> Unit,
    confirm: androidx.compose.runtime.MutableState<Any?>,
    quizId: Int,
    onChanged: (Any?) -> Unit,
    infoMessage: androidx.compose.runtime.MutableState<Any?>,
    isBusy: androidx.compose.runtime.MutableState<Any?>,
    errorMessage: androidx.compose.runtime.MutableState<Any?>,
    listing: androidx.compose.runtime.MutableState<Any?>,
    draft: androidx.compose.runtime.MutableState<ExamRevisionVersion?>,
    check: androidx.compose.runtime.MutableState<Any?>,
    questions: androidx.compose.runtime.MutableState<Any?>,
    serverErrors: androidx.compose.runtime.MutableState<Any?>,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
) = fun() {
    // This runs before the when, so the pending confirmation is cleared even when a branch below
    // returns early on a null draft.
    confirm.value = null
    when (action) {
        // CREATE needs no existing draft, unlike PUBLISH and DISCARD.
        WizardAction.CREATE -> launchSave(coroutineScope, isBusy, errorMessage, infoMessage, QuizSubmitCoroutine(quizId, onChanged, infoMessage, isBusy, errorMessage, listing, draft, check, questions, serverErrors))

        WizardAction.PUBLISH -> {
            // With no draft loaded, nothing is published and the anonymous function just returns.
            val head = draft.value ?: return
            launchSave(coroutineScope, isBusy, errorMessage, infoMessage, VersionUpdateCoroutine(quizId, head, onChanged, onDismiss, serverErrors, errorMessage))
        }

        WizardAction.DISCARD -> {
            // This is the same null guard as PUBLISH; the draft is passed on to
            // LoadListingCoroutine.
            val head = draft.value ?: return
            launchSave(coroutineScope, isBusy, errorMessage, infoMessage, LoadListingCoroutine(quizId, head, onChanged, listing, draft, check, questions, serverErrors, infoMessage, errorMessage))
        }

        // No coroutine is launched here, and the busy state is left untouched.
        WizardAction.CLOSE_UNSAVED -> onDismiss()

        else -> Unit
    }
}
