/*
 * Body of a quiz settings dialog. It edits the duration text and, for quizzes that are not
 * class-scoped, a restriction message, both held in MutableState objects owned by the caller.
 * Cancel and Save go through ConfirmButtons, with handlers built under remember so recomposition
 * reuses them. Save hands the quiz, both update callbacks, both text states and settingsQuiz to
 * SaveQuizSettingsAction2, which does the parsing and sending.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dto.QuizItem

@Composable
private fun QuizSettingsContent(
    durationText: MutableState<String>,
    isClassScopedQuiz: Boolean,
    restrictionText: MutableState<String>,
    quiz: QuizItem,
    onUpdateQuizDuration: (QuizItem, Int?) -> Unit,
    onUpdateQuizRestriction: (QuizItem, Boolean) -> Unit,
    settingsQuiz: MutableState<QuizItem?>,
) {
    // A blank duration is described as unlimited, and Save below stays enabled while it is blank.
    OutlinedTextField(
        value = durationText.value,
        onValueChange = remember(durationText) { DurationTextChangeHandler(durationText) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Duration (minutes, blank = unlimited)") },
        singleLine = true,
        colors = adminTextFieldColors(),
    )
    // Class-scoped quizzes get no restriction message field.
    if (!isClassScopedQuiz) {
        OutlinedTextField(
            value = restrictionText.value,
            onValueChange = remember(restrictionText) { RestrictionTextUpdater(restrictionText) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Custom restriction message (optional)") },
            singleLine = true,
            supportingText = { Text("Shown in the app when the quiz is locked for students.") },
            colors = adminTextFieldColors(),
        )
    }
    ConfirmButtons(
        onDismissRequest = remember {
            // With no keys, this handler is built once and keeps the settingsQuiz state it first
            // received.
            ClearSettingsQuizAction(settingsQuiz)
        },
        confirmButton = remember(
            durationText,
            quiz,
            onUpdateQuizDuration,
            isClassScopedQuiz,
            restrictionText,
            onUpdateQuizRestriction
        ) {
            // Rebuilt whenever any listed key changes. settingsQuiz is passed in but is not one of
            // the keys.
            SaveQuizSettingsAction2(
                quiz = quiz,
                onUpdateQuizDuration = onUpdateQuizDuration,
                isClassScopedQuiz = isClassScopedQuiz,
                onUpdateQuizRestriction = onUpdateQuizRestriction,
                durationText = durationText,
                restrictionText = restrictionText,
                settingsQuiz = settingsQuiz,
            )
        },
        cancelText = "Cancel",
        acceptText = "Save",
        isEnabled = true,
    )
}
