/*
 * Renders the confirm button of a question-delete dialog: an error-colored button whose click runs
 * a DeleteQuestionAction built from the draft list, the index to remove, and the pending-delete,
 * open-question and validation state holders.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
internal fun DeleteQuestionDialogContent(
    pendingDeleteQuestionIndex: MutableState<Int?>,
    draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    deleteIndex: Int,
    openQuestionIndex: MutableState<Int?>,
    validationError: MutableState<String?>,
) {
    Button(
        onClick = remember(
            pendingDeleteQuestionIndex,
            draftQuestions,
            deleteIndex,
            openQuestionIndex,
            validationError,
        ) {
            DeleteQuestionAction(
                draftQuestions,
                deleteIndex,
                pendingDeleteQuestionIndex,
                openQuestionIndex,
                validationError,
            )
        },
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
        content = { MarkDroppedButtonContent() },
    )
}
