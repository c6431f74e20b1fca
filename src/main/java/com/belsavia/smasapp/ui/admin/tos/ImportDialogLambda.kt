/*
 * Renders a text button whose click handler is an ActionConfirmCallback. That callback is built
 * from the wizard action, the quiz id, both callbacks and the shared state holders this class
 * receives, so pressing the button hands all of them over. The button content is the given label,
 * drawn through TextButtonLabel2 inside the button's RowScope. The class only forwards its
 * constructor values and reads none of the states itself.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ImportDialogLambda(
    private val action: WizardAction,
    private val onDismiss: () -> Unit,
    private val confirm: MutableState<Boolean>,
    private val quizId: Int,
    private val onChanged: (Int) -> Unit,
    private val infoMessage: MutableState<String?>,
    private val isBusy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val listing: MutableState<Any?>,
    private val draft: MutableState<Any?>,
    private val check: MutableState<Any?>,
    private val questions: MutableState<Any?>,
    private val serverErrors: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val label: String
) {
    @Composable
    operator fun invoke() {
        // The callback is rebuilt on each recomposition, but it receives the caller's MutableState
        // objects themselves, not snapshots of their values.
        TextButton(
            onClick = ActionConfirmCallback(
                action = action,
                onDismiss = onDismiss,
                confirm = confirm,
                quizId = quizId,
                onChanged = onChanged,
                infoMessage = infoMessage,
                isBusy = isBusy,
                errorMessage = errorMessage,
                listing = listing,
                draft = draft,
                check = check,
                questions = questions,
                serverErrors = serverErrors,
                coroutineScope = coroutineScope
            )
        ) {
            TextButtonLabel2(label)(this)
        }
    }
}
