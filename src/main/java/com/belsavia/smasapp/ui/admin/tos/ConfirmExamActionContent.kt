/*
 * Draws the button that carries out a confirmed exam action. A click hands the action, the tosId
 * and every shared screen holder to runExamAction. These holders are the confirm dialog, mutation
 * and loading flags, messages, compliance, TOS detail, correction count and quiz detail. They are
 * passed as MutableState rather than as values, so runExamAction can write to them.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Composable
private fun ConfirmExamActionButton(
    action: ConfirmAction,
    confirmExamAction: MutableState<ConfirmAction?>,
    coroutineScope: CoroutineScope,
    examState: MutableState<TosExamState?>,
    tosId: Int,
    isMutating: MutableState<Boolean>,
    mutationMessage: MutableState<String?>,
    examMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    compliance: MutableState<TosComplianceDto?>,
    tosDetail: MutableState<TosDetailDto?>,
    correctionCount: MutableState<Int>,
    quizDetail: MutableState<QuizDetailDto?>
) {
    // Every argument goes on in the same order as this function's parameters, so runExamAction's
    // parameter list must stay matched to it.
    Button(
        onClick = {
            runExamAction(
                action,
                confirmExamAction,
                coroutineScope,
                examState,
                tosId,
                isMutating,
                mutationMessage,
                examMessage,
                isLoading,
                errorMessage,
                compliance,
                tosDetail,
                correctionCount,
                quizDetail
            )
        }
    ) {
        // When ACTION_LABELS holds an entry for the action, its text is used. Otherwise the else
        // branch repeats the lookup and falls back to "Confirm".
        val label = ACTION_LABELS[action]
        when {
            action != null && label != null -> {
                val actionLabel = label
                Text(actionLabel)
            }
            else -> {
                val selectedActionLabel = ACTION_LABELS[action]
                Text(
                    if (action != null && selectedActionLabel != null) {
                        selectedActionLabel
                    } else {
                        "Confirm"
                    }
                )
            }
        }
    }
}
