/*
 * Two quiz dialogs: QuizActionDialog chooses its buttons from the quiz's taken, canRetake and
 * retakePending flags, and QuizLoadStatus shows a blocking progress dialog followed by an error
 * alert. The error text and retry action live in caller-owned MutableState, so closing the alert
 * clears both. A Retry click clears the state before running the captured action.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The actions on a quiz picked on the dashboard (SelectQuizAction sets it): take it, or review the
 * result of a quiz already taken or request a retake of it.
 */
@Composable
internal fun QuizActionDialog(
    quiz: Quiz,
    onTakeQuiz: () -> Unit,
    onViewResult: () -> Unit,
    onDismiss: () -> Unit,
    onRequestRetake: (() -> Unit)? = null,
) {
    // An untaken quiz, or a taken one with canRetake, gets Take Quiz; otherwise View Results,
    // preceded by Request Retake only when a callback was passed and no retake is pending. For
    // example, taken=true, canRetake=false and retakePending=true show only View Results, and a
    // null score reads "Score: --".
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(quiz.title) },
        text = { Text(if (quiz.taken) "Score: ${quiz.score ?: "--"}" else "${quiz.totalItems} items · ${quiz.duration}") },
        confirmButton = {
            if (!quiz.taken || quiz.canRetake) TextButton(onClick = onTakeQuiz) { Text("Take Quiz") }
            else Row {
                // A taken quiz with no retake granted or pending can ask the instructor for one
                // (QuizRetakeClickHandler opens the retake dialog).
                if (onRequestRetake != null && !quiz.retakePending) TextButton(onClick = onRequestRetake) { RequestRetakeLabel() }
                TextButton(onClick = onViewResult) { Text("View Results") }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

/**
 * What the quiz loaders and the submission report: a progress dialog while they run, then their
 * error under its title, with Retry where they left a retry action.
 */
@Composable
internal fun QuizLoadStatus(
    isLoadingQuiz: Boolean,
    loadingQuizMessage: String?,
    quizErrorTitle: String,
    quizLoadError: MutableState<String?>,
    quizErrorRetryAction: MutableState<(() -> Unit)?>,
) {
    if (isLoadingQuiz) {
        // The empty dismiss handler keeps back presses and outside taps from hiding the progress
        // dialog, which goes away only when isLoadingQuiz turns false.
        Dialog(onDismissRequest = {}) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator()
                Spacer(Modifier.width(12.dp))
                Text(loadingQuizMessage ?: "Loading Quiz...")
            }
        }
    }
    // With no error the function returns here, so the progress dialog can show alone, and both
    // dialogs can show at once.
    val error = quizLoadError.value ?: return
    val retry = quizErrorRetryAction.value
    // Calling close before retry lets the retry store a new error or action without having it
    // wiped right after.
    val close = { quizLoadError.value = null; quizErrorRetryAction.value = null }
    AlertDialog(
        onDismissRequest = close,
        title = { Text(quizErrorTitle) },
        text = { Text(error) },
        confirmButton = {
            if (retry != null) TextButton(onClick = { close(); retry() }) { Text("Retry") }
            else TextButton(onClick = close) { Text("OK") }
        },
        dismissButton = { if (retry != null) TextButton(onClick = close) { Text("Cancel") } },
    )
}
