/*
 * Click action that saves the current exam revision draft for one quiz. When a draft exists, it
 * starts a SaveTosDraft operation through launchTosEditorOperation on the given coroutine scope.
 * The busy, info and error state holders are shared between the launcher and the operation.
 */
package com.belsavia.smasapp.ui.admin.tos

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class SaveDraftAction(
    private val draft: MutableState<app.dto.ExamRevisionVersion?>,
    private val quizId: Int,
    private val questions: MutableState<List<app.dto.TosExamQuestion>>,
    private val check: MutableState<app.dto.TosExamCheckResponse?>,
    private val serverErrors: MutableState<List<String>>,
    private val infoMessage: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val isBusy: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // With no draft loaded, the click does nothing. The draft is read once here, so the
        // operation receives this snapshot as draft and also receives the holder itself as
        // draftState.
        draft.value?.let { current ->
            launchTosEditorOperation(
                coroutineScope = coroutineScope,
                isBusy = isBusy,
                errorMessage = errorMessage,
                infoMessage = infoMessage,
                operation = SaveTosDraft(
                    quizId = quizId,
                    draft = current,
                    questions = questions,
                    draftState = draft,
                    check = check,
                    serverErrors = serverErrors,
                    infoMessage = infoMessage,
                    errorMessage = errorMessage,
                ),
            )
        }
    }
}
